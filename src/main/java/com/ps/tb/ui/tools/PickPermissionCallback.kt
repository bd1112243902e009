/*
 * Handles the outcome of the image permission request made by DrawPicFragment, and sends the user
 * to settings or shows a toast when access is denied.
 */
package com.ps.tb.ui.tools

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import app.support.ToastHelper
import permission.PermissionListener
import permission.PermissionRequester

/**
 * Opens the gallery picker only when every requested permission is granted. The result comes back
 * to the fragment's onActivityResult under the given request code.
 */
class PickPermissionCallback(
    private val fragment: Fragment,
    private val requestCode: Int
) : PermissionListener {

    override fun onDenied(
        deniedList: List<String>,
        checkPermissionType: Boolean
    ) {
        super.onDenied(deniedList, checkPermissionType)
        // When checkPermissionType is true, the user goes to the settings screen with the denied
        // list; otherwise only a toast is shown.
        if (checkPermissionType) {
            PermissionRequester.openSettings(fragment.context!!, deniedList)
        } else {
            ToastHelper.showToast("获取权限失败")
        }
    }

    override fun onGranted(
        grantedList: List<String>,
        isAll: Boolean
    ) {
        if (isAll) {
            val pickImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val pickIntent = Intent(Intent.ACTION_PICK, pickImageUri)
            // setDataAndType replaces the data set by the constructor and adds the image MIME
            // type.
            pickIntent.setDataAndType(pickImageUri, "image/*")
            // A fragment detached from its activity skips the launch without any message.
            fragment.activity ?: return
            fragment.startActivityForResult(pickIntent, requestCode)
        } else {
            ToastHelper.showToast("获取权限失败")
        }
    }
}
