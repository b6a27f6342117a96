/*
 * Downloads one APK per binding on a background thread and reports progress on the main thread.
 * The bound client reaches the service through DownloadBinder and must call setTargetActivity
 * before setOnProgressListener, because installing dereferences the activity. The download can
 * finish before or after the listener is set; whichever comes second calls install(), which runs
 * only once because it clears finishedApk first. stopDownLoad ends the copy loop and silences
 * every callback still queued.
 */
package com.zalratix.aifood.service

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.webkit.URLUtil
import com.zalratix.aifood.utils.AppUiUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * 下载安装包到公共下载目录，进度 0..1 在主线程回调，下载完成后交给安装器并回调 2f
 */
class DownloadService : Service() {
    /**
     * Progress and completion are posted here, so listener calls and finishedApk only change on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var targetActivity: Activity? = null
    private var listener: OnProgressListener? = null
    private var finishedApk: String? = null

    /**
     * Written by stopDownLoad on the caller's thread and read by the download thread, so it is
     * volatile.
     */
    @Volatile
    private var stopped = false

    override fun onBind(intent: Intent): IBinder {
        val url = intent.getStringExtra("download_url") ?: ""
        // Each onBind call starts its own download thread.
        thread { download(url) }
        return DownloadBinder()
    }

    private fun download(url: String) {
        // The name comes from the URL's last path segment, so a link ending in app.apk is saved as
        // app.apk, replacing any file of that name.
        val name = URLUtil.guessFileName(url, null, "application/vnd.android.package-archive")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            val total = connection.contentLengthLong
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            dir.mkdirs()
            var done = 0L
            // Starts at -1 so the first whole percent reached always posts.
            var percent = -1L
            connection.inputStream.use { input ->
                File(dir, name).outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    // A stop ends this loop early and leaves the partial file on disk; the
                    // completion post below then does nothing.
                    while (!stopped) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // With an unknown length (total of -1), no progress is reported, but the
                        // copy still runs to the end.
                        if (total <= 0) continue
                        val reached = done * 100 / total
                        // Posts at most once per whole percent: with a total of 65536, 8192 bytes
                        // give 12, and later reads that still give 12 post nothing.
                        if (reached == percent) continue
                        percent = reached
                        val fraction = done.toFloat() / total
                        mainHandler.post { if (!stopped) listener?.onProgress(fraction) }
                    }
                }
            }
            connection.disconnect()
            // The name is stored before install(), so a listener set later can still pick it up.
            mainHandler.post { if (!stopped) { finishedApk = name; install() } }
        } catch (e: Exception) {
            // A failure is only logged; the listener gets no callback.
            Log.e("DownloadService", "下载失败 $url", e)
        }
    }

    /** 下载完成且监听已设置时安装并回调结束 */
    private fun install() {
        val apk = finishedApk ?: return
        val listener = listener ?: return
        finishedApk = null
        // Needs setTargetActivity to have been called first.
        AppUiUtils.installApkO(targetActivity!!, apk)
        listener.onProgress(2f)
    }

    fun setTargetActivity(activity: Activity) {
        targetActivity = activity
    }

    fun setOnProgressListener(listener: OnProgressListener) {
        this.listener = listener
        // Covers a download that finished before any listener was set: the stored name is
        // installed now.
        install()
    }

    fun stopDownLoad() {
        stopped = true
    }

    inner class DownloadBinder : Binder() {
        val service: DownloadService
            get() = this@DownloadService
    }

    interface OnProgressListener {
        fun onProgress(fraction: Float)
    }
}
