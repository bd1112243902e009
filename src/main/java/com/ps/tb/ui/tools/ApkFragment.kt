/*
 * Lists the device's installed applications and copies a chosen app's APK into the Documents
 * folder on external storage. onViewCreated binds an ApkAdapter to packageList and then calls
 * startLoadingApps, which builds the list on the executor and swaps it in on the UI thread. A
 * row's extract button starts a chain of callbacks: checkPermissions, then
 * ExternalStoragePermissionCallback, then a MANAGE_EXTERNAL_STORAGE request through
 * StoragePermissionListener. Once that permission is granted, a loading dialog is shown and a
 * CopyTask is submitted to the executor. The CopyTask copies the file, shows the destination path
 * on the UI thread, and always dismisses the dialog.
 */
package com.ps.tb.ui.tools

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.adapter.ApkAdapter
import com.ps.tb.databinding.FragmentFetchApkBinding
import com.ps.tb.localbean.PackageBean
import com.ps.tb.viewmodel.CommonViewModel
import callback.ResultCallback
import me.yokeyword.fragmentation.SupportFragment
import app.support.AppContext
import app.support.LoadingDialogs
import app.support.ToastHelper
import permission.PermissionListener
import permission.PermissionRequester
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class ApkFragment : BaseFragment<FragmentFetchApkBinding, CommonViewModel>() {
    /**
     * The same list instance is handed to ApkAdapter, so its contents are replaced in place rather
     * than reassigned. It is only changed on the UI thread.
     */
    private val packageList = ArrayList<PackageBean>()
    /**
     * Assigned on the executor thread inside startLoadingApps and stays null until that runs.
     */
    private var pm: PackageManager? = null


    /**
     * Receives the result of checkPermissions for one row's bean. Only the result string "ok"
     * continues to the storage permission request. Any other value ends the flow without a
     * message.
     */
    private class ExternalStoragePermissionCallback(
        private val packageBean: PackageBean,
        private val fragment: ApkFragment,
    ) : ResultCallback {
        override fun onResult(s: String) {
            if (s == "ok") {
                // AppContext.getActivity() must be non-null here; the !! throws otherwise.
                PermissionRequester.with(AppContext.getActivity()!!)
                    .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(StoragePermissionListener(packageBean, fragment))
            }
        }

        /**
         * Handles the MANAGE_EXTERNAL_STORAGE request and, once it is fully granted, starts the
         * copy for the captured bean.
         */
        private class StoragePermissionListener(
            private val packageBean: PackageBean,
            private val fragment: ApkFragment,
        ) : PermissionListener {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                // A permanent denial opens the system settings for the denied permissions; an
                // ordinary denial only shows a toast.
                if (doNotAskAgain) {
                    PermissionRequester.openSettings(fragment.context!!, permissions)
                } else {
                    ToastHelper.show("获取权限失败")
                }
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    // The destination is built from the app label, so an app labelled Notes goes
                    // to <external storage>/Documents/Notes.apk. A later extraction of an app with
                    // the same label replaces that file.
                    val path = File(Environment.getExternalStorageDirectory().path, "Documents/${packageBean.appName}.apk").path
                    // The source path is resolved here on the UI thread before the task is
                    // submitted. The dialog is handed to CopyTask, which owns its dismissal.
                    LoadingDialogs.show(fragment.fragmentManager!!, "提取中...").let { dialog ->
                        AppContext.getExecutor().submit(
                            CopyTask(
                            fragment.getSourceDirOf(packageBean.packageName),
                            path,
                            packageBean.appName,
                            dialog!!
                        ))
                    }
                } else {
                    ToastHelper.show("获取权限失败")
                }
            }
        }
    }

    /**
     * Copies sourcePath to destPath on a background thread, then reports the path in a
     * confirmation dialog.
     */
    private class CopyTask(
        private val sourcePath: String,
        private val destPath: String,
        private val appName: String,
        private val dialog: LoadingDialog,
    ) : Runnable {
        /**
         * The confirmation dialog only informs the user, so its result is ignored.
         */
        private class NoOpResultCallback : ResultCallback {
            override fun onResult(s: String) {}
        }

        override fun run() {
            try {
                var destFile = File(destPath)
                // An existing destination is deleted and recreated, so the copy always starts from
                // an empty file.
                if (destFile.exists()) {
                    destFile.delete()
                }
                if (destFile.parentFile != null) {
                    // mkdir creates only the last directory level, so the parent of Documents must
                    // already exist.
                    destFile.parentFile!!.mkdir()
                }
                destFile.createNewFile()
                val inputStream = FileInputStream(File(sourcePath))
                val outputStream = FileOutputStream(destFile)
                val inChannel: FileChannel = inputStream.channel
                val outChannel: FileChannel = outputStream.channel
                while (true) {
                    // An empty source ends the loop straight away and still reports the newly
                    // created empty file.
                    if (inChannel.position() == inChannel.size()) {
                        inChannel.close()
                        outChannel.close()
                        // The dialog has to be built on the UI thread. The top fragment is cast to
                        // BaseFragment, so it must be one.
                        AppContext.getActivity()
                            ?.runOnUiThread {
                                (AppContext.topFragment as BaseFragment<*, *>).showSimpleConfirmDialog(
                                    "提示",
                                    "文件提取地址:$destPath",
                                    "确定",
                                    false,
                                    NoOpResultCallback()
                                )
                            }
                        break
                    } else {
                        // Copy in chunks of at most 1 MiB
                        var count =
                            if (inChannel.size() - inChannel.position() <
                                1048576L
                            )
                                (inChannel.size() - inChannel.position()).toInt()
                            else 1048576
                        // transferTo with an explicit position does not move the channel's
                        // position, so the next line advances it by hand. For a 2.5 MiB file the
                        // loop moves 1048576, 1048576 and then 524288 bytes before position equals
                        // size.
                        inChannel.transferTo(inChannel.position(), count.toLong(), outChannel)
                        inChannel.position(inChannel.position() + count)
                    }
                }
            } catch (e: Exception) {
                // Failures are only logged; the user just sees the dialog disappear.
                Log.e("TAG", e.toString())
            }
            finally {
                // Runs on success and on failure, so the loading dialog never outlives the task.
                dialog.dismiss()
            }

        }

    }

    companion object {
        fun start(
            fragment: SupportFragment,
            bundle: Bundle?
        ) {
            // Navigates from the given fragment to a new ApkFragment that carries the given
            // arguments.
            fragment.start(ApkFragment().also { it.arguments = bundle })
        }
    }

    private fun startLoadingApps() {
        // Loading runs on the executor. The apps are gathered into a new list, which replaces
        // packageList's contents on the UI thread.
        LoadingDialogs.show(fragmentManager, "处理中...").let { dialog ->
            AppContext.getExecutor().execute {
                pm = requireActivity().packageManager
                Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
                // Every ApplicationInfo returned with flags 0 becomes one bean holding its label,
                // package name and icon.
                val apps = pm!!.getInstalledApplications(0)
                val loaded = ArrayList<PackageBean>()
                if (apps.size > 0) {
                    for (app in apps) {
                        val bean = PackageBean()
                        bean.appName = app.loadLabel(pm!!).toString()
                        bean.packageName = app.packageName
                        bean.icon = pm!!.getApplicationIcon(app.packageName)
                        loaded.add(bean)
                    }
                }
                // If the fragment has no activity by this point, the list is not updated and the
                // dialog is not dismissed by this block.
                activity?.runOnUiThread {
                    packageList.clear()
                    packageList.addAll(loaded)
                    // The whole list was replaced, so the adapter is told that all of its data
                    // changed.
                    binding.recyclerView.adapter!!.notifyDataSetChanged()
                    dialog.dismiss()
                }
            }
        }
    }



    override fun loadData() {
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fetch_apk
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Apk提取")
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The bind lambda fills each row from its bean. It also wires that row's extract
            // button to start the permission chain for the same bean.
            recyclerView.adapter = ApkAdapter(
                packageList, R.layout.item_apk
            ) { bean, itemView, position ->
                itemView.apply {
                    val icon = itemView.findViewById<ImageView>(R.id.iv_icon)!!
                    val appName = itemView.findViewById<TextView>(R.id.tv_app_name)!!
                    val packageName = itemView.findViewById<TextView>(R.id.tv_package_name)!!
                    icon.setImageDrawable(bean.icon)
                    appName.text = bean.appName
                    packageName.text = bean.packageName
                    itemView.findViewById<Button>(R.id.btn_extract)!!.setOnClickListener {
                        checkPermissions(imagePermissions, ExternalStoragePermissionCallback(bean,
                            this@ApkFragment))
                    }
                }
            }
            // Called after the adapter is set, because startLoadingApps later dereferences the
            // adapter with !!.
            startLoadingApps()
        }
    }

    /**
     * Returns the path of the installed package's APK. If the package is not found, the trace is
     * printed and the !! then throws a NullPointerException.
     */
    private fun getSourceDirOf(packageName: String): String {
        var sourceDir: String? = null
        try {
            sourceDir = requireActivity().packageManager.getApplicationInfo(packageName, 0).sourceDir
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return sourceDir!!
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }
}
