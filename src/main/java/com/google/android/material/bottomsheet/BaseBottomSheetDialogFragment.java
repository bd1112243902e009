package com.google.android.material.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The app's bottom sheets: each one names its layout, which becomes the sheet's content.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sheet's dialog attaches the view itself, hence attachToRoot false.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /** Subscribes on the io scheduler and delivers on the main thread, until the sheet is destroyed. */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable<?> observable, Subscriber<?> subscriber) {
        // The casts only satisfy the generics. The subscriber must accept what the observable
        // emits, or delivery fails with a ClassCastException.
        subscriptions.add(((Observable<Object>) observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Subscriber<Object>) subscriber));
    }

    @Override
    public void onDestroy() {
        // This stops deliveries to a destroyed sheet. In RxJava 1, a subscription added after this
        // is unsubscribed at once.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
