/*
 * Installs an APK from the public Downloads directory through the system installer. On Android 8.0
 * and above it first checks whether this app may request package installs. If it may not, it shows
 * a toast and opens this package's unknown-sources settings screen instead of installing. Two
 * instance helpers report that permission and the SDK level.
 */
package com.zalratix.aifood.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.zalratix.aifood.MainActivity
import java.io.File

class AppUiUtils {

    companion object{
        /**
         * 安装APK文件
         * downloadApkPath 下载目录中的APK文件名
         */
        fun installApkO(context: Context, downloadApkPath: String?) {
            var downloadApkPath=downloadApkPath
            if (downloadApkPath==null){
                Log.e("AppUiUtils","downloadApkPath为null")
                // A null name is logged and replaced with an empty string, so installApk always
                // receives a non-null String.
                downloadApkPath=""
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
                val haveInstallPermission: Boolean = context.packageManager.canRequestPackageInstalls()
                if (haveInstallPermission) {
                    Log.e("AppUiUtils", "8.0手机已经拥有安装未知来源应用的权限，直接安装！")
                    installApk(context, downloadApkPath)
                } else {
                    Log.e("AppUiUtils", "安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                    Toast.makeText(context, "安装应用需要打开安装未知来源应用权限，请去设置中开启权限", Toast.LENGTH_LONG).show()
                    val packageURI = Uri.parse("package:" + context.packageName)
                    val intent =
                        Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                    (context as MainActivity).startActivityForResult(intent, 10086)
                }
            } else {//8.0以下
                installApk(context, downloadApkPath)
            }
        }

        private fun installApk(context: Context, apkName: String) {
            val file =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName)//设置文件路径
            Log.e("AppUiUtils", "安装地址")
            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws.
            val apkUri: Uri = FileProvider.getUriForFile(
                context, "com.zalratix.aifood.fileprovider", file
            )
            // Grants the installer read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            context.startActivity(intent)
        }
    }

    /**
     * 是否允许安装未知来源应用
     */
    fun allowPackageInstalls(context: Context): Boolean {
        return context.packageManager.canRequestPackageInstalls()
    }
    /**
     * 获取系统版本号
     */
    fun getSystemVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
