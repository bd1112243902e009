/*
 * Base activity that gives subclasses RxJava subscription tracking, a permission pre-check that
 * explains blocked permissions, and a confirm-dialog helper. addSubscription runs work on the IO
 * scheduler, delivers results on the main thread and collects each subscription in one
 * CompositeSubscription, which onDestroy unsubscribes. checkPermissions builds a text for the
 * requested permissions that are currently blocked. If there are any, it shows that text through
 * showConfirmDialog and passes the user's choice on via OkCancelCallback; otherwise it reports
 * "ok" at once.
 */
package com.ps.base.basic

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.ps.base.dialog.FaceConfirmDialog

import callback.ResultCallback

import me.yokeyword.fragmentation.SupportActivity

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import permission.PermissionRequester

open class BaseActivity : SupportActivity() {
    /**
     * Shared by every addSubscription call and unsubscribed as a whole in onDestroy, so pending
     * results do not reach a finished activity.
     */
    var subscriptions = CompositeSubscription()

    /**
     * Subscribes immediately: the observable's work runs on the IO scheduler and the subscriber's
     * callbacks run on the main thread.
     */
    open fun addSubscription(observable: Observable<Any?>, subscriber: Subscriber<Any?>) {
        subscriptions.add(
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }


    /**
     * Unsubscribing before super.onDestroy stops results from work started through addSubscription
     * from being delivered.
     */
    override fun onDestroy() {
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe()
        }
        super.onDestroy()
    }

    /**
     * Only inspects state and explains it; nothing is requested here. Permissions outside the
     * listed cases are ignored, so an array holding only such permissions calls handleCallBack
     * with "ok" directly.
     */
    open fun checkPermissions(permissions: Array<String>, handleCallBack: ResultCallback) {
        // An explanation is added whenever the permission is not granted and shouldShowRationale
        // returns false.
        fun isBan(permission: String) =
            ContextCompat.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED &&
                !PermissionRequester.shouldShowRationale(this, permission)
        // Collects one explanation per blocked permission, each followed by a blank-line
        // separator.
        val strBuilder = StringBuilder()
        for (permission in permissions) {
            when (permission) {
                android.Manifest.permission.ACCESS_FINE_LOCATION -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了提供更稳定的网络服务，我们需要获取您的精确位置信息以便提高服务器响应时间\n\n")
                    }
                }

                android.Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了提供更稳定的网络服务，我们需要获取您的大致位置信息以便提高服务器响应时间\n\n")
                    }
                }

                android.Manifest.permission.CALL_PHONE -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了拨打电话，我们需要获取您的电话权限\n\n")
                    }
                }

                android.Manifest.permission.CAMERA -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了实现相机预览功能，我们需要获取您的相机权限\n\n")
                    }
                }

                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                    // From API 30 storage access is judged by the all-files-access state; below
                    // that, only the WRITE_EXTERNAL_STORAGE grant is checked, without the
                    // rationale test that isBan applies.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val isAllowed = Environment.isExternalStorageManager()
                        if (!isAllowed) {
                            strBuilder.append("为了存储图片和文件，我们需要外部存储写入权限\n\n")
                        }
                    } else {
                        val check = ContextCompat.checkSelfPermission(
                            this@BaseActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PermissionChecker.PERMISSION_GRANTED
                        if (check) {
                            strBuilder.append("为了存储图片和文件，我们需要外部存储写入权限\n\n")
                        }
                    }
                }

                android.Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了读取外部存储的文件，我们需要外部存储读取权限\n\n")
                    }
                }

                android.Manifest.permission.RECORD_AUDIO -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了获取声音，我们需要获取您的麦克风权限\n\n")
                    }
                }

                android.Manifest.permission.READ_MEDIA_IMAGES -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了读取相册/文件，我们需要相册访问权限\n\n")
                    }
                }

                android.Manifest.permission.READ_MEDIA_VIDEO -> {
                    if (isBan(permission)) {
                        strBuilder.append("为了读取相册视频，我们需要相册视频访问权限\n\n")
                    }
                }
            }
        }
        // Example: two blocked permissions give "A\n\nB\n\n", and removing the last two characters
        // leaves "A\n\nB".
        if (!strBuilder.isEmpty()) {
            // drop the trailing "\n\n" separator
            strBuilder.delete(strBuilder.length - 2, strBuilder.length)
            val contentTip = strBuilder.toString()
            // The wrapper maps any answer other than "ok" to "cancel", so the caller only ever
            // sees those two values from the dialog.
            showConfirmDialog(
                title = "提示", content = contentTip, ok = "确定", cancel = "拒绝",
                cancelableOnTouch = false, defaultTheme = false,
                handleCallBack = OkCancelCallback(handleCallBack)
            )
            // Returning here means handleCallBack is called later from the dialog, not with "ok"
            // now.
            return
        }
        handleCallBack.onResult("ok")
    }

    /**
     * 确认提示
     *
     * @param title             标题
     * @param content           内容
     * @param ok                确定按钮文字
     * @param cancel            取消按钮文字
     * @param cancelableOnTouch 是否点击消失
     * @param defaultTheme        是否用默认主题色
     * @param handleCallBack    回调
     */
    open fun showConfirmDialog(
        title: String, content: String,
        ok: String, cancel: String,
        cancelableOnTouch: Boolean,
        defaultTheme: Boolean,
        handleCallBack: ResultCallback,
    ): FaceConfirmDialog {
        // A destroyed activity gets an unconfigured dialog that is never shown, so callers always
        // receive an object.
        if (isDestroyed) {
            return FaceConfirmDialog()
        }
        val dialog = FaceConfirmDialog().setCancelableOnTouch(cancelableOnTouch)
            .setDefaultTheme(defaultTheme)
            .setMessage(content).setHeading(title).setCancelText(cancel)
            .setConfirmText(ok).setCallback(handleCallBack)
        // Checked again just before showing, so the dialog is only attached while the activity is
        // alive; otherwise the configured dialog is returned unshown.
        if (isDestroyed) {
            return dialog
        }
        dialog.show(supportFragmentManager, null)
        return dialog
    }
}
