/*
 * Receives files over Wi-Fi Direct by making this device a group owner and running
 * WifiServerService. On view creation it gets a WifiP2pManager channel, registers
 * DirectBroadcastReceiver with p2pListener and binds the service; loadData then simulates a tap on
 * the create-group button. Once connection info shows this device owns a formed group, the already
 * bound service is also started. The service's TransferCallback reports progress and finished
 * files, and these are moved to the UI thread to drive the progress dialog and the file preview.
 * onDestroy tears down the binding, the receiver, the service and the group, in that order.
 */
package com.ps.tb.ui.tools.wifip2p

import android.Manifest
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ps.base.basic.BaseFragment
import com.ps.base.dialog.LoadingDialog
import com.ps.tb.R
import com.ps.tb.databinding.FragmentReceiveFileBinding
import com.ps.tb.viewmodel.CommonViewModel
import com.ps.wifip2p.broadcast.DirectBroadcastReceiver
import com.ps.wifip2p.model.FileTransfer
import com.ps.wifip2p.service.WifiServerService
import app.filetools.BitmapUtils
import app.filetools.FileOpener
import java.io.File
import java.util.Locale
import me.yokeyword.fragmentation.SupportFragment
import app.support.ToastHelper
import wifidirect.P2pListener

class ReceiveFileFragment : BaseFragment<FragmentReceiveFileBinding, CommonViewModel>() {

    /**
     * Registered in onViewCreated and unregistered in onDestroy; it stays null when the device has
     * no P2P manager, so onDestroy skips it.
     */
    var receiver: BroadcastReceiver? = null

    private var manager: WifiP2pManager? = null
    private var channel: WifiP2pManager.Channel? = null
    /**
     * Set when this device owns a formed group and cleared on disconnect; onDestroy removes the
     * group only while it is set.
     */
    private var groupCreated: Boolean = false
    private var progressDialog: ProgressDialog? = null
    private var receivedFile: File? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Non-null only while bound; serviceConnection sets and clears it.
     */
    private var serverService: WifiServerService? = null

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_receive_file
    }

    override fun createViewModel(): CommonViewModel {
        return CommonViewModel()
    }

    override fun loadData() {
        // Starts group creation as soon as data loads, through the same permission check as a
        // manual tap.
        binding.firstTextView.performClick()
    }

    /**
     * Clears the service's callback before unbinding, then stops the service and removes the group
     * if this device still owns one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (serverService != null) {
            serverService?.setTransferCallback(null)
            activity?.unbindService(serviceConnection)
        }
        receiver?.let { activity?.unregisterReceiver(it) }
        activity?.stopService(Intent(requireContext(), WifiServerService::class.java))
        if (groupCreated) {
            removeGroup()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("接收文件")
        initViews()
        // Devices without Wi-Fi Direct give null here, and the fragment then closes before any
        // channel, receiver or binding exists.
        manager = requireActivity().getSystemService(Context.WIFI_P2P_SERVICE) as? WifiP2pManager
        if (manager == null) {
            pop()
            return
        }
        // Channel callbacks arrive on the main looper, and p2pListener also receives the events
        // that the broadcast receiver forwards.
        channel = manager!!.initialize(requireContext(), requireActivity().mainLooper, p2pListener)
        receiver = DirectBroadcastReceiver(manager, channel, p2pListener)
        activity?.registerReceiver(receiver, DirectBroadcastReceiver.intentFilter)
        bindServer()
    }

    /**
     * Both callbacks switch to the UI thread; if the fragment is detached, activity is null and
     * the update is dropped.
     */
    private val transferCallback: WifiServerService.TransferCallback = object : WifiServerService.TransferCallback {
        override fun onFileReceived(file: File) {
            activity?.runOnUiThread { showReceivedFile(file) }
        }

        override fun onProgress(fileTransfer: FileTransfer, progress: Int) {
            activity?.runOnUiThread {
                showTransferProgress(
                    fileTransfer, progress
                )
            }
        }
    }
    private val p2pListener: P2pListener = object : P2pListener {
        override fun onWifiEnabledChanged(wifiEnabled: Boolean) {}
        override fun onPeersChanged(wifiP2pDeviceList: Collection<WifiP2pDevice>) {}
        override fun onThisDeviceChanged(wifiP2pDevice: WifiP2pDevice) {}
        override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
            // Only the owner of a formed group acts as the receiver. The service is started only
            // if it is already bound; if connection info arrives before the binding completes,
            // nothing is started here.
            if (wifiP2pInfo.groupFormed && wifiP2pInfo.isGroupOwner) {
                groupCreated = true
                if (serverService != null) {
                    activity?.startService(
                        Intent(
                            context!!, WifiServerService::class.java
                        )
                    )
                }
            }
        }

        override fun onDisconnected() {
            groupCreated = false
        }

        override fun onChannelDisconnected() {

        }
    }

    /**
     * Relies on initViews having built progressDialog; show runs on each update, so the first
     * progress event opens the dialog.
     */
    private fun showTransferProgress(fileTransfer: FileTransfer, progress: Int) {
        progressDialog!!.setMessage("文件名： " + fileTransfer.fileName)
        progressDialog!!.progress = progress
        progressDialog!!.show()
    }

    /**
     * The progress dialog closes either way; the file row and preview appear only if the file
     * exists on disk.
     */
    private fun showReceivedFile(file: File) {
        progressDialog!!.cancel()
        if (file.exists()) {
            binding.llFile.visibility = View.VISIBLE
            ToastHelper.showSuccess("文件接收完成")
            receivedFile = file
            // Pick the preview by file extension
            when (file.name.substring(file.name.indexOf(".") + 1, file.name.length)
                .lowercase(Locale.getDefault())) {
                "jpg", "png", "gif", "bmp", "jpeg" -> {
                    // Only ".png" and ".jpg" are stripped from the saved name, so "cat.png"
                    // becomes "cat" while "cat.jpeg" keeps its extension.
                    BitmapUtils.saveImageFileWithPermission(
                        context!!,
                        file.path,
                        file.name.replace(".png", "").replace(".jpg", "")
                    )
                    Glide.with(context!!).load(file).into(binding.roundImageView)
                }

                "doc", "docx" -> binding.roundImageView.setImageResource(R.mipmap.ic_file_doc)
                "pdf" -> binding.roundImageView.setImageResource(R.mipmap.ic_file_pdf)
                "3gp", "mp4" -> {
                    BitmapUtils.scanVideoFile(context!!, file)
                    binding.roundImageView.setImageResource(R.mipmap.ic_file_video)
                }

                "apk" -> binding.roundImageView.setImageDrawable(
                    FileOpener.loadAppIcon(
                        file.path, context
                    )
                )

                else -> binding.roundImageView.setImageResource(R.mipmap.ic_file_other)
            }
            binding.secondTextView.setText(file.path)
        }
    }

    /**
     * Called by CreateGroupListener on success; does nothing when no loading dialog exists.
     */
    fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    private fun initViews() {
        // Both !! throw if the root view lacks the toolbar's right-hand TextView, which is
        // restyled here into a button that opens TransferListFragment.
        getRootView()!!.findViewById<TextView>(R.id.tv_right)!!
            .also {
                it.setText("传输列表")
                it.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                it.setTextColor(getResources().getColor(R.color.text_title))
            }.setOnClickListener {
                TransferListFragment.starter.start(
                    this@ReceiveFileFragment, null
                )
            }
        // Without fine location permission the tap returns silently; the permission is never
        // requested here.
        binding.firstTextView.setOnClickListener(View.OnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return@OnClickListener
            }
            // A fresh CreateGroupListener reports back to this fragment, dismissing loading on
            // success and calling removeGroup on failure.
            manager?.createGroup(channel, CreateGroupListener(this@ReceiveFileFragment))
        })
        // Opens the last received file only if FileOpener can build an intent for it.
        binding.llFile.setOnClickListener(View.OnClickListener {
            if (receivedFile != null) {
                val intent = FileOpener.createIntentForFile(
                    receivedFile!!.path
                )
                if (intent != null) {
                    startActivity(intent)
                }
            }
        })
        binding.thirdTextView.setOnClickListener(View.OnClickListener { removeGroup() })
        // Built once on a 0–100 scale and not user-dismissable, so only the cancel in
        // showReceivedFile closes it.
        progressDialog = ProgressDialog(context)
        progressDialog!!.progressStyle = ProgressDialog.STYLE_HORIZONTAL
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setTitle("正在接收文件")
        progressDialog!!.max = 100
    }

    /**
     * manager!! requires that onViewCreated found a P2P manager; each call uses a new
     * RemoveGroupListener for its toast.
     */
    fun removeGroup() {
        manager!!.removeGroup(channel, RemoveGroupListener())
    }

    /**
     * BIND_AUTO_CREATE creates the service for the binding; it keeps running on its own only after
     * the startService call in p2pListener.
     */
    private fun bindServer() {
        val intent = Intent(context, WifiServerService::class.java)
        activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        // The cast requires the service to run in this process and return its LocalBinder.
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val binder = iBinder as WifiServerService.LocalBinder
            serverService = binder.service
            serverService!!.setTransferCallback(transferCallback)
        }

        // Drops the stale reference and rebinds at once, so the callback is attached again when
        // the service reconnects.
        override fun onServiceDisconnected(componentName: ComponentName) {
            if (serverService != null) {
                serverService?.setTransferCallback(null)
                serverService = null
            }
            bindServer()
        }
    }


    /**
     * Creates a new fragment with the given arguments and pushes it onto the caller's stack.
     */
    class ReceiveFileLauncher {
        fun start(from: SupportFragment, args: Bundle?) {
            val to = ReceiveFileFragment()
            to.setArguments(args)
            from.start(to)
        }
    }

    companion object {
        @JvmField
        val launcher: ReceiveFileLauncher = ReceiveFileLauncher()
    }
}
