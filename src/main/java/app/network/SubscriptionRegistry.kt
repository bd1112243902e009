/*
 * Holds the process-wide map of per-URL retry counts that ResponseSubscriber reads and updates. It
 * also hands an observable and subscriber to the addSubscription method of whichever screen or
 * dialog base type owns them.
 */
package app.network

import com.google.android.material.bottomsheet.BaseBottomSheetDialogFragment
import com.ps.base.basic.BaseActivity
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.BaseDialogFragment
import rx.Observable
import rx.Subscriber

abstract class SubscriptionRegistry {

    companion object {

        /**
         * 记录请求
         */
        val subscriptions = HashMap<Any?, Any?>()

        fun addSubscription2(
            observable: Observable<*>,
            subscriber: Subscriber<*>,
            fragment: Any
        ) {
            // An owner of any other type matches no branch, so nothing is subscribed and no error
            // is raised.
            when (fragment) {
                is BaseFragment<*, *> -> fragment.addSubscription(observable, subscriber)
                is BaseActivity -> fragment.addSubscription(observable as Observable<Any?>, subscriber as Subscriber<Any?>)
                is BaseDialogFragment -> fragment.addSubscription(observable as Observable<Any?>, subscriber as Subscriber<Any?>)
                is BaseBottomSheetDialogFragment -> fragment.addSubscription(observable, subscriber)
            }
        }
    }
}
