/*
 * Hosts the Flutter UI and answers calls on a native method channel: permission checks, opening
 * settings or the app market, a privacy-agreement bottom sheet, and an in-app APK upgrade. The
 * upgrade path starts with the installApk call and goes through showUpgradeDialog. When the user
 * confirms, it runs the storage permission check, checkInstallPermission and bindService to
 * DownloadService, whose progress listener then updates the dialog. The download link is kept in a
 * field so that a storage grant arriving later in onRequestPermissionsResult can resume the same
 * download. The close button, download completion and onDestroy all share the isBindService flag,
 * so the service is unbound at most once.
 */
package com.zalratix.aifood

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.PersistableBundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zalratix.aifood.service.DownloadService
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
    /**
     * Created in configureFlutterEngine; the dialog callbacks that invoke Dart methods assert it
     * is non-null, so they rely on that having run.
     */
    private var channel: MethodChannel? = null;

    /**
     * Set only when the connection delivers its binder; it stays null until then, so the safe
     * calls on it do nothing.
     */
    private var downloadService: DownloadService? = null;
    /**
     * Checked before every unbind, because unbinding a connection that is not bound throws; every
     * unbind path clears it.
     */
    var isBindService = false;//是否已绑定服务
    /**
     * Replaced each time the upgrade dialog is shown; the progress listener and the storage-grant
     * path act on whichever view is current.
     */
    var upgradeView: UpgradeView? = null
    var upgradeViewDialog: Dialog? = null

    var TAG: String = "MainActivity"

    /**
     * One instance is reused so that the object passed to bindService is the same one later passed
     * to unbindService.
     */
    val conn = UpgradeServiceConnection()


    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        Log.e("测试", "scheme = " + this.intent.scheme)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // The name must match the channel the Dart side opens; every native call handled below
        // arrives on it.
        channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.zalratix.aifood/native")
        channel?.setMethodCallHandler { call, result ->
            // Note: this method is invoked on the main thread.
            if (call.method == "installApk") {
                // Each value is cast directly: type and status must arrive as Dart ints and the
                // other three as strings, or the cast throws.
                val arguments = call.arguments as Map<*, *>
                // Stored in the field rather than a local so that a later storage-permission grant
                // can resume with this link.
                download_link = arguments.get("downloadLink") as String
                val version = arguments.get("version") as String
                val content = arguments.get("content") as String
                val type = arguments.get("type") as Int
                val status = arguments.get("status") as Int
                // Replies with the constant 1 as soon as the dialog is shown, not when the
                // download ends.
                result.success(this.installApk(CheckUpdateBean(download_link,version, content,type,status)))
            } else if (call.method == "openMarket") {
                this.openMarket();
            } else if (call.method == "isPermission") {
                // Reports only the current grant state and never prompts the user.
                val isPermission = hasPermission(Manifest.permission.RECORD_AUDIO)
                result.success(isPermission)
                Log.e("调用结果 = ", "是否有权限" + isPermission)
            } else if (call.method == "isCameraPermission") {
                val isPermission = hasPermission(Manifest.permission.CAMERA)
                result.success(isPermission)
                Log.e("调用结果 = ", "是否有权限" + isPermission)
            } else if (call.method == "isNotify") {
                val isPermission = checkNotifySetting(this.context)
                result.success(isPermission)
                Log.e("调用结果 = ", "是否有权限" + isPermission)
            } else if (call.method == "openPermission") {
                openPermission()
            } else if (call.method == "oneClickDialog") {
                Log.e("调用结果 = ", "调用了一键登录 显示协议弹窗")
                // If the argument map or its type entry is missing, the cast to String throws. The
                // type string is echoed back to Dart when the user agrees.
                val args = call.arguments as Map<*, *>?
                var type = args?.get("type") as String
                showPrivacyDialog(type);
            } else if (call.method == "setBadeCount") {

            }  else {
                // Any method name not matched above is reported to Dart as not implemented.
                result.notImplemented()
                Log.e("原生方法 = ", "没有找到")
            }
        }
    }

    /**
     * 打开应用市场
     */
    private fun openMarket() {
        byIntentOpen(this);
    }

    /**
     * 开启APP权限管理界面
     */
    private fun openPermission() {
        // Opens this app's details page in system settings, where the user can grant permissions
        // by hand.
        val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        localIntent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(localIntent)
    }

    /**
     * 是否拥有某些权限，传Manifest.permission.CAMERA即可
     */
    private fun hasPermission(permissionName: String): Boolean {
        // Denied and never-requested permissions both give false.
        return checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 安装 apk
     */
    private fun installApk(data: CheckUpdateBean): Int {
        Log.e("原生方法 = ", "installApk")
        showUpgradeDialog(data)
        return 1
    }

    /**
     * 跳转应用市场
     * @param context
     */
    private fun byIntentOpen(context: Context) {
        try {
            // Uses the market scheme with this package's id; if no app handles it, startActivity
            // throws and the catch shows a toast instead.
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    // 检查外部存储权限
    fun checkStoragePermission(): Boolean {
        // Gates the start of the download in the dialog's confirm handler.
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /****请求权限码  */
    private val REQUEST_EXTERNAL_STORAGE_PERMISSION = 1

    // 请求外部存储权限
    fun requestStoragePermission() {
        // The answer arrives asynchronously in onRequestPermissionsResult under this request code.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_EXTERNAL_STORAGE_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request is handled here; other codes get only the superclass handling.
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION) {
            // 请求权限码
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // An empty result array counts as a denial too; the user is then sent to the app
                // details page to grant the permission by hand.
                Toast.makeText(
                    this,
                    "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。",
                    Toast.LENGTH_LONG
                ).show()
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + this.packageName)
                startActivity(intent)
            } else {
                // On a grant, resumes the install flow with the link saved by the last installApk
                // call, provided a dialog view exists.
                if (this.upgradeView != null) checkInstallPermission(download_link,this.upgradeView!!)
            }
        }
    }

    /**
     * 显示更新对话框
     * @param checkUpdateBean
     */
    private fun showUpgradeDialog(checkUpdateBean: CheckUpdateBean) {
        // A new view and dialog are built on every call, replacing the references from any earlier
        // call.
        upgradeView = UpgradeView(this)
        // Passing false makes the dialog non-cancelable, so it closes only through onClose or when
        // the download completes.
        upgradeViewDialog = createUpgradeDialog(this,upgradeView!!.create(checkUpdateBean), false)
        upgradeView!!.setPopClickListener(object : UpgradeView.OnPopClickListener {
            override fun onConfirm() {
                // Without storage permission this only requests it and returns; the download
                // resumes from onRequestPermissionsResult.
                if (!checkStoragePermission()) return requestStoragePermission()
                checkInstallPermission(checkUpdateBean.download_link,upgradeView!!)
            }

            override fun onClose() {
                // Tells Dart the update was declined before stopping any running download.
                channel!!.invokeMethod("setFirstUpdate", false);
                // Stops and unbinds only if a bind succeeded, and clears the flag so onDestroy
                // does not unbind again.
                if (isBindService) {
                    downloadService?.stopDownLoad()
                    unbindService(conn);
                    isBindService = false;
                }
                if (upgradeViewDialog != null)
                    upgradeViewDialog!!.dismiss()
            }
        })
        // Avoids calling show on a dialog that is already visible.
        if (upgradeViewDialog != null && !upgradeViewDialog!!.isShowing)
            upgradeViewDialog!!.show()
    }

    /**
     * 检测安装权限
     * @param download_link
     */
    private fun checkInstallPermission(download_link: String, uv: UpgradeView) {
        Log.e("测试哈哈哈哈哈", "执行了询问权限")
        // If the user has not allowed this app to install packages, they are sent to that settings
        // screen and must confirm in the dialog again afterwards.
        var hasRight = packageManager.canRequestPackageInstalls()
        if (hasRight) {
            // An empty link does nothing and shows no message.
            if (!TextUtils.isEmpty(download_link)) {
                // For example, an https link passes this check, while a relative path has a null
                // scheme and an ftp link is rejected with a toast.
                var scheme: String? = Uri.parse(download_link).getScheme();

                /**验证链接格式*/
                if (scheme == null || (scheme != "http" && scheme != "https")) {
                    Toast.makeText(
                        this,
                        "无效下载地址",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // Binding starts the download; progress then arrives through the connection's
                // listener.
                bindService(download_link)
                uv.setProgress("开始下载...")
            }
        } else {
            // 引导权限
            val packageURI: Uri = Uri.parse("package:" + this.getPackageName())
            // Opens the per-app screen for allowing installs from unknown sources, targeted by the
            // package URI.
            val intent: Intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                packageURI
            )
            startActivity(
                intent
            )
        }
    }

    private fun bindService(apkUrl: String) {
        val intent = Intent(this, DownloadService::class.java)
        intent.putExtra("download_url", apkUrl)
        // BIND_AUTO_CREATE creates the service if needed. The flag records whether bindService
        // reported success, and every later unbind path relies on it.
        isBindService = bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private fun createUpgradeDialog(
        context: Context,
        view: View,
        isoutside: Boolean
    ): Dialog {
        // Builds a full-screen dialog with a transparent window background, so the content view
        // itself draws the visible panel.
        val dialog = Dialog(context, R.style.customMainDialog)
        dialog.setContentView(view)
        val lp = dialog.window?.attributes
        //设置状态栏的高度
        dialog.window?.decorView?.setPadding(0, 44, 0, 0)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Changes to these attributes are applied when they are passed to setAttributes below.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.setAttributes(lp)
        // The same flag controls dismissal by the back key and by touching outside.
        dialog.setCancelable(isoutside)
        dialog.setCanceledOnTouchOutside(isoutside)
        return dialog
    }


    override fun onResume() {
        super.onResume()
        Log.e("调用了", "MainActivity调用了onResume")
    }

    override fun onDestroy() {
        // Unbinds only if still bound, since closing the dialog or completing the download may
        // already have unbound.
        if (isBindService) {
            downloadService?.stopDownLoad()
            unbindService(conn);
            isBindService = false;
        }
        super.onDestroy()
    }

    /**
     * The last link received from Dart; it starts empty, which checkInstallPermission treats as
     * nothing to download.
     */
    var download_link: String = ""

    /**
     * Receives the DownloadService binder and routes its progress callbacks to the upgrade dialog.
     */
    inner class UpgradeServiceConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // The binder is cast to DownloadService's own binder type, so this connection works
            // only with that service.
            downloadService = (binder as DownloadService.DownloadBinder).service
            downloadService?.setTargetActivity(this@MainActivity)
            downloadService?.setOnProgressListener(object : DownloadService.OnProgressListener {
                override fun onProgress(fraction: Float) {
                    Log.e(TAG, "下载进度：$fraction")
                    // A fraction of exactly 2 is the completion signal. Any other value is
                    // multiplied by 100 and truncated, so 0.376 shows as 37%.
                    if (fraction == 2f && isBindService) {
                        //下载完成
                        unbindService(conn);
                        // Clearing the flag here stops onClose and onDestroy from unbinding a
                        // second time.
                        isBindService = false;
                        Toast.makeText(context, "下载完成！", Toast.LENGTH_SHORT).show()
                        if (upgradeViewDialog != null && upgradeViewDialog!!.isShowing) {
                            upgradeViewDialog!!.dismiss()
                        }
                        this@MainActivity.finish()
                    } else {
                        // Asserts that the upgrade view exists; binding is only ever started from
                        // the dialog's flow.
                        upgradeView!!.setProgress("下载中" + (fraction * 100).toInt() + "%")
                    }
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only logs; isBindService stays set, so close or onDestroy will still unbind.
            Log.e(TAG, "\"取消下载。。\" + $name")
        }
    }

    /**
     * 显示协议弹窗
     */
    private fun showPrivacyDialog(type: String) {
        // The sheet is shown on whichever activity App reports as top; if that reference yields
        // null, only a log line is written.
        var topActivity = App.getTopActivity()
        var context : Activity? = topActivity?.get();
        if(context == null) Log.e("调用结果 = ", "调用了一键登录activity为null")
        context?.let {
            val view = View.inflate(context, R.layout.dialog_login_privacy, null)
            val pop: Dialog = createBottomDialog(it, view, true)
            pop.show()
            //立即登录
            val agreeView = view.findViewById<View>(R.id.agreeView)
            val contentView = view.findViewById<TextView>(R.id.contentView)
            // The text is 13 characters long. Indices 0 to 6 cover the first bracketed title,
            // index 6 is the separator, and 7 to 13 cover the second title.
            val agreementText = SpannableString("《用户协议》、《隐私政策》")
            val userColorSpan = ForegroundColorSpan(resources.getColor(R.color.green, null))
            val privacyColorSpan = ForegroundColorSpan(resources.getColor(R.color.green, null))
            agreementText.setSpan(UserClickableSpan(), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreementText.setSpan(PrivacyClickableSpan(), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreementText.setSpan(userColorSpan, 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            agreementText.setSpan(privacyColorSpan, 7, 13, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentView.text = agreementText;
            //使协议链接可点击
            contentView.movementMethod = LinkMovementMethod.getInstance()
            // Sends the type received from Dart back with agreeProtocol so Dart can match the
            // reply to its request, then closes the sheet.
            agreeView.setOnClickListener {
                channel!!.invokeMethod("agreeProtocol", mapOf("type" to type));
                pop.dismiss()
            }
        }
    }

    private fun createBottomDialog(context: Context?, view: View?, isoutside: Boolean):
            Dialog {
        // Unlike the upgrade dialog, this sheet is full width, sized to its content, has no
        // padding and is pinned to the bottom.
        val dialog = Dialog(context!!, R.style.customMainDialog)
        dialog.setContentView(view!!)
        //获取window窗口的参数
        val lp = dialog.window!!.attributes
        //设置dialog的宽高
        dialog.window!!.decorView.setPadding(0, 0, 0, 0)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置dialog的显示方向
        lp.gravity = Gravity.BOTTOM
        //将属性设置给窗体
        dialog.window!!.attributes = lp
        //设置点击屏幕外是否可关闭Dialog
        dialog.setCancelable(isoutside)
        dialog.setCanceledOnTouchOutside(isoutside)
        return dialog
    }


    /**
     * 用户协议
     */
    inner class UserClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            var topActivity = App.getTopActivity()
            // Starts the web view activity from the current top activity, passing a title and the
            // agreement URL as extras; nothing starts without a top activity.
            val intent = Intent(topActivity?.get(), WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "http://m.app-site.example/agreement/user")
            if (topActivity != null) {
                topActivity.get()?.startActivity(intent)
            }
        }
    }

    /**
     * 隐私协议
     */
    inner class PrivacyClickableSpan : ClickableSpan() {
        /**
         * Works like the user agreement span, but with the privacy policy title and URL.
         */
        override fun onClick(widget: View) {
            var topActivity = App.getTopActivity()
            val intent = Intent(topActivity?.get(), WebViewActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", "http://m.app-site.example/agreement/privacy")
            if (topActivity != null) {
                topActivity.get()?.startActivity(intent)
            }
        }
    }

    /**
     * 是否有系统通知权限
     */
    private fun checkNotifySetting(context: Context): Boolean {
        // Reflects whether notifications are enabled for this app.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun onBackPressed() {
        // Only logs; back handling is left to the superclass.
        Log.e("ceshi1","返回")
        super.onBackPressed()
    }
}
