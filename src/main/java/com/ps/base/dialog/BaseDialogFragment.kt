/*
 * Dialog fragment base that keeps Rx subscriptions in one composite, running each observable on
 * the io scheduler and delivering to its subscriber on the main thread.
 */
package com.ps.base.dialog

import androidx.fragment.app.DialogFragment
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

open class BaseDialogFragment : DialogFragment() {
    var subscriptions: CompositeSubscription? = CompositeSubscription()
    open fun addSubscription(observable: Observable<Any?>, subscriber: Subscriber<Any?>) {
        subscriptions!!.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        )
    }

    override fun onDestroy() {
        // Unsubscribes everything on destroy, so pending work stops delivering to the destroyed
        // dialog.
        if (subscriptions!!.hasSubscriptions()) {
            subscriptions!!.unsubscribe()
        }
        super.onDestroy()
    }
}
