/*
 * Lists the files in the "transfer" folder under the app's external cache and lets the user open
 * each one. onViewCreated attaches a TransferAdapter over transferItems, then loadTransferList
 * shows a loading dialog and scans the folder on the executor. The scan posts its results back to
 * the UI thread, which appends them, dismisses the dialog and refreshes the adapter.
 * bindTransferItem then picks each row's icon and button label from the file extension.
 */
package com.ps.tb.ui.tools.wifip2p

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.adapter.TransferAdapter
import com.ps.tb.databinding.FragmentTransferListBinding
import com.ps.tb.localbean.TransferBean
import com.ps.tb.viewmodel.CommonViewModel
import app.filetools.FileOpener
import app.support.AppContext
import app.support.LoadingDialogs
import java.io.File
import java.util.Locale
import me.yokeyword.fragmentation.SupportFragment

class TransferListFragment : BaseFragment<FragmentTransferListBinding, CommonViewModel>() {

    companion object {
        /**
         * Pushes a new instance onto the caller's stack, passing args through unchanged, including
         * null.
         */
        fun start(caller: SupportFragment, args: Bundle?) {
            val fragment = TransferListFragment()
            fragment.arguments = args
            caller.start(fragment)
        }

        // Runs on a worker thread: collects the files in the "transfer" cache folder
        private fun scanTransferDirectory(fragment: TransferListFragment, dialog: LoadingDialog) {
            val context = AppContext.getActivity()!!
            val transferDir = File(context.externalCacheDir, "transfer")
            // list() returns null when the folder is missing or unreadable; the check below then
            // leaves the result empty, and the dialog is still dismissed.
            val files = transferDir.list()
            val scanned = ArrayList<TransferBean>()
            if (files != null) {
                for (filename in files) {
                    // Items are collected here and appended to the adapter's list on the UI
                    // thread. That list is never cleared.
                    scanned.add(TransferBean("${transferDir.path}/$filename"))
                }
            }
            // If the fragment has no activity by this point, the whole block is skipped: nothing
            // is appended and the dialog stays up.
            fragment.activity?.runOnUiThread {
                fragment.transferItems.addAll(scanned)
                refreshAdapter(dialog, fragment)
            }
        }

        /**
         * Dismisses the loading dialog, then tells the adapter the whole list may have changed.
         */
        private fun refreshAdapter(dialog: LoadingDialog, fragment: TransferListFragment) {
            dialog.dismiss()
            fragment.binding.recyclerView.adapter!!.notifyDataSetChanged()
        }

        /**
         * Fills one row from its bean; the name starts as the file name, and apk rows replace it
         * with the app label.
         */
        private fun bindTransferItem(fragment: TransferListFragment, bean: TransferBean, view: View, position: Int) {
            val iconView: ImageView = view.findViewById(R.id.ivIcon)
            val nameView: TextView = view.findViewById(R.id.tvName)
            val pathView: TextView = view.findViewById(R.id.tvPath)
            val actionButton: Button = view.findViewById(R.id.btnOpen)

            val file = File(bean.path)
            nameView.text = file.name
            pathView.text = file.path
            pathView.isSelected = true

            val filename = file.name
            // Takes the text after the last dot and lowercases it, so "photo.JPG" has its last dot
            // at index 5 and gives "JPG", then "jpg". A name with no dot gets lastIndexOf −1, so
            // the whole name becomes the extension.
            val extension = filename.substring(filename.lastIndexOf(".") + 1, file.name.length).lowercase(Locale.getDefault())
            when (extension) {
                "apk" -> {
                    iconView.setImageDrawable(FileOpener.loadAppIcon(file.path, fragment.context))
                    nameView.text = FileOpener.getAppLabel(file.path, fragment.context)
                    actionButton.text = "安装"
                }
                "jpg", "jpeg", "png", "gif", "bmp" -> {
                    Glide.with(fragment.context!!).load(file).into(iconView)
                    actionButton.text = "查看"
                }
                "mp4", "3gp" -> {
                    iconView.setImageResource(R.mipmap.ic_file_video)
                    actionButton.text = "播放"
                }
                "doc", "docx" -> {
                    iconView.setImageResource(R.mipmap.ic_file_doc)
                    actionButton.text = "打开"
                }
                "pdf" -> {
                    iconView.setImageResource(R.mipmap.ic_file_pdf)
                    actionButton.text = "打开"
                }
                else -> {
                    iconView.setImageResource(R.mipmap.ic_file_other)
                    actionButton.text = "查看"
                }
            }
            // Setting the listener replaces the previous one, so a recycled row opens the bean it
            // was last bound to.
            actionButton.setOnClickListener {
                openTransferItem(bean, fragment, it)
            }
        }

        private fun openTransferItem(bean: TransferBean, fragment: TransferListFragment, view: View) {
            // When FileOpener returns no intent for the path, the click does nothing.
            FileOpener.createIntentForFile(bean.path)?.let { fragment.startActivity(it) }
        }
    }

    /**
     * Passed to the adapter at creation; items are appended only in the UI-thread block posted by
     * scanTransferDirectory.
     */
    private val transferItems = ArrayList<TransferBean>()

    override val bindingVariableId: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.fragment_transfer_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("传输列表")

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = TransferAdapter(transferItems, R.layout.item_transfer, fun(item: TransferBean, view: View, position: Int) {
            bindTransferItem(this, item, view, position)
        })
        // Runs after the adapter is attached, so refreshAdapter finds it set.
        loadTransferList()
    }

    private fun loadTransferList() {
        // Created on the UI thread and handed to the worker, so the posted block can dismiss it.
        val dialog = LoadingDialogs.show(fragmentManager, "处理中...")
        val fragment = this
        AppContext.getExecutor().execute {
            scanTransferDirectory(fragment, dialog)
        }
    }

    override fun loadData() {

    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }
}
