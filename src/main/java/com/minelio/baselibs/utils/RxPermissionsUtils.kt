/*
 * Runtime permission requests for a FragmentActivity built on RxPermissions, reduced to a
 * two-method callback. Each public helper names a fixed set of permissions and hands it to
 * permissions. That method observes on the main thread and calls hasPermission only when the
 * combined result is true, otherwise noPermission. toSetting opens the system details page for
 * this app so the user can grant permissions by hand.
 */
package com.minelio.baselibs.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object RxPermissionsUtils {

    /**
     * For each result of a request, one of these two methods is called.
     */
    interface PermissionCallback {
        fun hasPermission()
        fun noPermission()
    }


    @JvmStatic
    fun permissionCamera(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        permissions(activity, permissionCallback, Manifest.permission.CAMERA)
    }

    @JvmStatic
    fun permissionStorageRead(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        permissions(activity, permissionCallback, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    // 存储的读写权限
    @JvmStatic
    fun permissionStorage(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        permissions(activity, permissionCallback, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @JvmStatic
    fun permissionLocation(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        permissions(activity, permissionCallback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @JvmStatic
    fun permissionPhoneState(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        permissions(activity, permissionCallback, Manifest.permission.READ_PHONE_STATE)
    }

    @JvmStatic
    fun permissionRecordAudio(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        permissions(activity, permissionCallback, Manifest.permission.RECORD_AUDIO)
    }

    @JvmStatic
    fun permissionRedLogs(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        permissions(activity, permissionCallback, Manifest.permission.READ_LOGS)
    }

    // 上传视频权限，上传图片，存储的的读写，拍摄视频的录音权限
    @JvmStatic
    fun permissionCameraAudioStorage(activity: FragmentActivity, permissionCallback: PermissionCallback?) {
        // Unlike permissionStorage, this asks only for write storage, not read, alongside camera
        // and audio.
        permissions(activity, permissionCallback, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    // 设置了始终拒绝的权限，直接跳转到 应用 的权限设置页面
    @JvmStatic
    fun toSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with this app's package name selects the app's own details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        try {
            // A failure to start the settings screen is printed and ignored, so callers get no
            // signal.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun permissions(activity: FragmentActivity, callback: PermissionCallback?, vararg per: String) {
        // request emits a Boolean that is true only when every listed permission is granted. The
        // returned Disposable is not kept, which the CheckResult suppression covers. A null
        // callback still shows the request but drops its outcome.
        RxPermissions(activity).request(*per)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (!it) {
                        callback?.noPermission()
                    } else {
                        callback?.hasPermission()
                    }
                },
                {
                    // An error from the request stream is treated as a denial.
                    callback?.noPermission()
                }
            )
    }
}
