/*
 * Shows the account cancellation bottom sheet, sized to its content, with a button that asks for
 * confirmation and a close button. After the user confirms, it asks the host MineFragment's
 * presenter to load the user by the phone number from SessionState. setFragment must be called
 * before the confirm path runs, since getFragment() is dereferenced with !!.
 */
package com.ps.tb.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import callback.ResultCallback
import com.google.android.material.bottomsheet.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ps.base.dialog.FaceConfirmDialog
import com.ps.tb.R
import com.ps.tb.ui.MineFragment
import app.filetools.SessionState

class LogOffDialog : BaseBottomSheetDialogFragment() {
    private var fragment: MineFragment? = null
    override fun getLayoutId(): Int {
        return R.layout.k
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ps.base.R.style.a)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView: View = view.findViewById<View>(R.id.K2)!!;
        //计算view的高度
        val viewTreeObserver = contentView.viewTreeObserver
        // Waits for the first layout pass, because contentView.height is 0 before the view is
        // measured.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means the peek height is set once, not on every
                // later layout.
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val dialog = dialog;
                    val decorView = dialog!!.getWindow();
                    // design_bottom_sheet is the Material container that holds this content, and
                    // its behavior controls how far the sheet opens.
                    val decor: View = decorView!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!;
                    val behavior: BottomSheetBehavior<View?> =
                        BottomSheetBehavior.from(decor);
                    // Setting the peek height to the content height makes the collapsed sheet show
                    // the whole content instead of a default partial height.
                    behavior.peekHeight = contentView.height;
            }



        })

        //注销申请    view.p4
        view.findViewById<TextView>(R.id.p4)!!.setOnClickListener {
            onConfirmLogOffClicked(it)
        }
        //关闭 view.t1
        view.findViewById<ImageView>(R.id.t1)!!.setOnClickListener {
            onCancelLogOffClicked(it)
        }

    }

    fun onConfirmLogOffClicked(view: View) {
        showConfirmDialog("提示", "确定申请注销账号吗?", "确定", "取消", object : ResultCallback {
            override fun onResult(result: String) {
                // Only the "ok" result from the confirm dialog sends the request; any other result
                // does nothing.
                if (result == "ok") {
                    //注销账号
                    getFragment()!!.presenter!!.loadUserByPhone(SessionState.getUserInfo()!!.phone)
                }
            }
        })
    }

    fun onCancelLogOffClicked(view: View) {
        // Allowing state loss lets the close button work even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    fun getFragment(): MineFragment? {
        return fragment;
    }

    public fun setFragment(fragment: MineFragment): LogOffDialog {
        this.fragment = fragment
        return this
    }

    fun showConfirmDialog(
        title: String,
        content: String,
        ok: String,
        cancel: String,
        handleCallBack: ResultCallback
    ) {
        // Showing a fragment after state is saved throws, so the confirm dialog is skipped
        // silently in that case, and also when the sheet has no activity.
        if (isDetached || activity == null || isStateSaved) {
            return;
        }
        val dialog: FaceConfirmDialog = FaceConfirmDialog()
            .setCancelableOnTouch(true)
            .setDefaultTheme(false)
            .setMessage(content)
            .setHeading(title)
            .setCancelText(cancel)
            .setConfirmText(ok)
            .setCallback(handleCallBack)
        dialog.show(requireFragmentManager(), null)
    }
}
