/*
 * Lets the user pick a PDF, uploads it for conversion to a Word document through CloudApiClient,
 * then polls for the converted file and offers its download link for copying. Button1 runs a
 * permission check and, when it is granted, opens a PDF picker. onActivityResult resolves the
 * chosen Uri to a path and starts the upload on AppContext.executor while a loading dialog is
 * shown. UploadCallback passes the returned token to queryConversion, whose PollCallback either
 * shows the link or schedules another query one second later. One LoadingDialog is handed along
 * every callback so that whichever step ends the chain can dismiss it.
 */
package com.ps.tb.ui.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import callback.ResultCallback
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.databinding.FragmentPdfToWordBinding
import com.ps.tb.viewmodel.CommonViewModel
import files.FileUriHelper
import app.filetools.CloudApiClient
import org.json.JSONObject
import permission.PermissionListener
import permission.PermissionRequester
import app.support.AppContext
import app.support.LoadingDialogs
import app.support.ToastHelper

class Pdf2WordFragment : BaseFragment<FragmentPdfToWordBinding, CommonViewModel>() {

    companion object

    /**
     * Path of the last resolved PDF; it stays empty until a pick resolves, and that emptiness is
     * what the button2 handler tests.
     */
    private var filePath = ""
    /**
     * Used both for the picker launch and for the check in onActivityResult, so a result carrying
     * any other code is ignored.
     */
    private val requestCode = 10
    override fun loadData() {}

    /**
     * Only an OK result for this fragment's request code with a non-null data Uri gets past the
     * checks below; any other result leaves filePath and the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode != this.requestCode || data == null || data.data == null) {
            return
        }
        // Stops with a warning when the Uri cannot be resolved to a file
        val resolvedPath = FileUriHelper.uriToFile(data.data!!, context)?.path
        if (resolvedPath == null) {
            ToastHelper.warning("请选择文件")
            return
        }
        filePath = resolvedPath
        // The dialog is created here on the UI thread and then travels through UploadCallback and
        // PollCallback as a parameter rather than a field.
        val loadingDialog: LoadingDialog = LoadingDialogs.show(fragmentManager)
        // The upload runs off the UI thread, so UploadCallback has to post back through
        // runOnUiThread before it touches the dialog or shows a toast.
        AppContext.executor.execute(Runnable {
            CloudApiClient.convertPdfToDoc(
                filePath,
                Pdf2WordFragment.UploadCallback(this@Pdf2WordFragment, loadingDialog)
            )
        })
    }

    /**
     * The remaining parameter counts attempts upward: UploadCallback starts it at 0 and each retry
     * adds 1, so queries run for 0, 1, 2 and 3, and the call with 4 dismisses the dialog without
     * any message.
     */
    fun queryConversion(token: String, remaining: Int, loadingDialog: LoadingDialog) {
        // Stop polling after a few attempts
        if (remaining > 3) {
            // With no activity attached there is nothing to post the dismissal to, so the dialog
            // is left as it is.
            if (activity == null) {
                return
            }
            activity!!.runOnUiThread(Runnable { loadingDialog.dismiss() })
            return
        }
        // The query is submitted to the executor because this method is reached on the UI thread,
        // both from UploadCallback and from the postDelayed retry.
        AppContext.executor.submit(Runnable {
            CloudApiClient.queryTask(
                token,
                PollCallback(this@Pdf2WordFragment, loadingDialog, token, remaining)
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("PDF转WORD")
        binding.button1.setOnClickListener { v: View? -> requestFilePermission(requestCode) }
        binding.button2.setOnClickListener { v: View? ->
            if (TextUtils.isEmpty(filePath)) {
                ToastHelper.warning("请选择文件")
                return@setOnClickListener
            }
        }
    }

    /**
     * Runs the base fragment's checkPermissions first and asks PermissionRequester for
     * imagePermissions only when that reports "ok"; PermissionCallback then opens the picker with
     * the given code.
     */
    fun requestFilePermission(code: Int) {
        checkPermissions(imagePermissions, object : ResultCallback {
            override fun onResult(result: String) {
                if ("ok" == result) {
                    PermissionRequester.with(
                        AppContext.activity!!
                    ).permissions(imagePermissions)
                        .request(PermissionCallback(this@Pdf2WordFragment, code))
                }
            }
        })
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_to_word
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    /**
     * Treats the literal string "error" as a failed call, a JSON code of 10000 as success, and any
     * other code as a server error whose msg is shown. A success without result.token dismisses
     * the dialog without a message.
     */
    private class UploadCallback(
        private val fragment: Pdf2WordFragment,
        private val loadingDialog: LoadingDialog
    ) : ResultCallback {
        override fun onResult(result: String) {
            // A detached fragment has no activity to post to, so the response is dropped.
            if (fragment.activity == null) {
                return
            }
            fragment.activity!!.runOnUiThread(Runnable {
                if (result != "error") {
                    val json = JSONObject(result)
                    if (json.optInt("code") == 10000) {
                        val data = json.optJSONObject("result")
                        if (data != null && data.has("token")) {
                            fragment.queryConversion(
                                data.optString("token"),
                                0,
                                loadingDialog
                            )
                        } else {
                            loadingDialog.dismiss()
                        }
                    } else {
                        loadingDialog.dismiss()
                        ToastHelper.error(json.optString("msg"))
                    }
                } else {
                    loadingDialog.dismiss()
                    ToastHelper.error("服务异常，请稍后再试")
                }
            })
        }
    }

    /**
     * Applies the same response rules as UploadCallback, except that success needs result.fileurl;
     * a code 10000 response without that key counts as not finished and triggers another query.
     */
    private class PollCallback(
        private val fragment: Pdf2WordFragment,
        private val loadingDialog: LoadingDialog,
        private val token: String,
        private val attempt: Int
    ) : ResultCallback {
        override fun onResult(result: String) {
            if (fragment.activity == null) {
                return
            }
            fragment.activity!!.runOnUiThread(Runnable {
                if (result != "error") {
                    val json = JSONObject(result)
                    if (json.optInt("code") == 10000) {
                        val data = json.optJSONObject("result")
                        if (data != null && data.has("fileurl")) {
                            loadingDialog.dismiss()
                            // The dialog shows the link, and its button hands the result object to
                            // CopyLinkCallback.
                            fragment.showSimpleConfirmDialog(
                                "转换成功",
                                "下载地址:" + data.optString("fileurl"),
                                "复制",
                                false,
                                CopyLinkCallback(fragment, data)
                            )
                        } else {
                            // Waits 1000 ms on button1's handler and then queries again with
                            // attempt + 1; for example, attempt 3 becomes 4, which queryConversion
                            // turns away.
                            fragment.binding.button1.postDelayed({
                                fragment.queryConversion(
                                    token,
                                    attempt + 1,
                                    loadingDialog
                                )
                            }, 1000)
                        }
                    } else {
                        loadingDialog.dismiss()
                        ToastHelper.error(json.optString("msg"))
                    }
                } else {
                    loadingDialog.dismiss()
                    ToastHelper.error("服务异常，请稍后再试")
                }
            })
        }
    }

    /**
     * Ignores its input and places result.fileurl on the clipboard as plain text with no label.
     */
    private class CopyLinkCallback(
        private val fragment: Pdf2WordFragment,
        private val data: JSONObject
    ) : ResultCallback {
        override fun onResult(input: String) {
            val clipboardManager =
                fragment.context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(
                ClipData.newPlainText(
                    null,
                    data.optString("fileurl")
                )
            )
            ToastHelper.success("已复制到剪切板")
        }
    }

    private class PermissionCallback(
        private val fragment: Pdf2WordFragment,
        private val code: Int
    ) : PermissionListener {
        /**
         * When allGranted is true here, the user is sent to the settings screen for the listed
         * permissions; otherwise only a warning toast appears.
         */
        override fun onDenied(selectedPermissions: List<String>, allGranted: Boolean) {
            super.onDenied(selectedPermissions, allGranted)
            if (allGranted) {
                PermissionRequester.openSettings(
                    fragment.context!!,
                    selectedPermissions
                )
            } else {
                ToastHelper.warning("获取权限失败")
            }
        }

        /**
         * Opens a content picker limited to openable application/pdf documents, and the chosen Uri
         * comes back to onActivityResult under code.
         */
        override fun onGranted(selectedPermissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/pdf")
                if (fragment.activity == null) {
                    return
                }
                fragment.startActivityForResult(intent, code)
            } else {
                ToastHelper.warning("获取权限失败")
            }
        }
    }
}
