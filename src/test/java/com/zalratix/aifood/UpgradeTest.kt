/*
 * Exercises the upgrade flow: installApk shows a dialog, and its upgrade button checks the install
 * and storage rights, then binds DownloadService, which fetches the APK from a local HttpServer
 * and hands it to the installer. The server sends half the APK and then waits on secondHalf, so a
 * test can watch a download in progress and then close, stop or finish it; stopServer opens the
 * latch so no exchange stays blocked. The file lands in the public Downloads folder as app.apk,
 * which downloadedApk reads back.
 */
package com.zalratix.aifood

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.zalratix.aifood.service.DownloadService
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * 64 KiB of a repeating byte pattern: several 8192-byte reads, and so several progress steps,
     * and it is compared byte for byte after the download.
     */
    private val apk = ByteArray(64 * 1024) { (it * 31).toByte() }
    /**
     * Opened by a test that wants the download to complete, or by stopServer.
     */
    private val secondHalf = CountDownLatch(1)

    /** The update server: serves the first half of [apk], then the rest once [secondHalf] opens. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The server was created on port 0, so the system picks a free port, which link reads
        // back.
        createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use {
                it.write(apk, 0, apk.size / 2)
                // Flushes so the first half reaches the client while this handler waits below.
                it.flush()
                // Waits at most ten seconds, then sends the rest anyway.
                secondHalf.await(10, TimeUnit.SECONDS)
                it.write(apk, apk.size / 2, apk.size - apk.size / 2)
            }
        }
        start()
    }
    private val link = "http://127.0.0.1:${server.address.port}/app.apk"
    private val downloadedApk
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app.apk")

    @After
    fun stopServer() {
        // Opens the latch before stopping so a handler still waiting can finish.
        secondHalf.countDown()
        server.stop(0)
    }

    /**
     * Status 1 shows a dialog the user can cancel and status 2 one with the cancel button hidden;
     * every caller expects the reply 1.
     */
    private fun showUpgrade(dart: DartSide, downloadLink: String = link, status: Int = 1): Dialog {
        val arguments = mapOf(
            "downloadLink" to downloadLink, "version" to "2.1.0", "content" to "修复若干问题",
            "type" to 1, "status" to status
        )
        assertEquals(1, dart.send("installApk", arguments))
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Grants both rights that the upgrade button checks before it starts a download.
     */
    private fun mayInstall() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
    }

    /** Taps upgrade with the rights granted and waits until the download has reported progress. */
    private fun startDownload(dart: DartSide): Dialog {
        mayInstall()
        val dialog = showUpgrade(dart)
        dialog.findViewById<View>(R.id.tv_upgrade).performClick()
        // The label changes only when progress is posted, so right after the click it still shows
        // the start text.
        assertEquals("开始下载...", dialog.text(R.id.tv_upgrade))
        waitUntil { dialog.text(R.id.tv_upgrade).startsWith("下载中") }
        return dialog
    }

    /**
     * Polls every 10 ms for up to ten seconds, idling the main looper each time so callbacks
     * posted from the download thread run; fails with timed out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            DartSide.idle()
        }
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun installApkShowsTheDialog() {
        val dialog = showUpgrade(DartSide())
        assertTrue(dialog.isShowing)
        assertEquals("发现新版本2.1.0", dialog.text(R.id.tv_version))
        assertEquals("修复若干问题", dialog.text(R.id.contentView))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_cancle).visibility)

        val forced = showUpgrade(DartSide(), status = 2)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.tv_cancle).visibility)
    }

    @Test
    fun upgradeDownloadsAndHandsTheApkToTheInstaller() {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        val dart = DartSide()
        val dialog = startDownload(dart)

        // Releasing the rest lets the download complete: the activity finishes, a toast appears,
        // the dialog closes and the install intent starts.
        secondHalf.countDown()
        waitUntil { dart.activity.isFinishing }
        assertEquals("下载完成！", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertArrayEquals(apk, downloadedApk.readBytes())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The file is handed over as a content URI under the app's file provider.
        assertEquals("content://com.zalratix.aifood.fileprovider/download/app.apk", install.dataString)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun upgradeRefusesALinkThatIsNotHttp() {
        mayInstall()
        val dart = DartSide()
        // A link that is not http is rejected before any binding.
        showUpgrade(dart, "ftp://host/app.apk").findViewById<View>(R.id.tv_upgrade).performClick()
        assertEquals("无效下载地址", ShadowToast.getTextOfLatestToast())
        assertFalse(dart.activity.isBindService)
    }

    @Test
    fun upgradeWithoutInstallPermissionOpensItsSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dart = DartSide()
        // Install rights are not granted here, so the button opens the unknown-sources settings
        // for this package instead of downloading.
        showUpgrade(dart).findViewById<View>(R.id.tv_upgrade).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.action)
        assertEquals("package:com.zalratix.aifood", intent.dataString)
        assertFalse(dart.activity.isBindService)
    }

    @Test
    fun upgradeAsksForStorageAndGoesOnOnlyWhenGranted() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val dart = DartSide()
        val dialog = showUpgrade(dart)
        dialog.findViewById<View>(R.id.tv_upgrade).performClick()
        // Storage is not granted, so the button asks for it at runtime, and the shadow records the
        // request.
        val request = shadowOf(dart.activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        assertFalse(dart.activity.isBindService)

        val write = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Denial shows a toast and opens the app's details settings, and still nothing binds.
        dart.activity.onRequestPermissionsResult(request.requestCode, write, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.zalratix.aifood", settings.dataString)
        assertFalse(dart.activity.isBindService)

        // A grant that arrives later for the same request code binds the service and starts the
        // download.
        dart.activity.onRequestPermissionsResult(request.requestCode, write, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(dart.activity.isBindService)
        assertEquals("开始下载...", dialog.text(R.id.tv_upgrade))
    }

    @Test
    fun closeTellsDartAndStopsTheDownload() {
        val dart = DartSide()
        val dialog = startDownload(dart)

        // Cancel tells Dart that this is no longer a first update, closes the dialog, unbinds and
        // stops the download.
        dialog.findViewById<View>(R.id.tv_cancle).performClick()
        assertEquals(listOf("setFirstUpdate" to false), dart.received.map { it.method to it.arguments })
        assertFalse(dialog.isShowing)
        assertFalse(dart.activity.isBindService)
        assertDownloadStopped()
        // Unlike completion, closing leaves the activity running.
        assertFalse(dart.activity.isFinishing)
    }

    @Test
    fun destroyingTheScreenUnbindsAndStopsTheDownload() {
        val dart = DartSide()
        startDownload(dart)

        // Destroying the activity must release the same connection it bound with.
        dart.controller.pause().stop().destroy()
        assertFalse(dart.activity.isBindService)
        assertTrue(dart.activity.conn in shadowOf(app).unboundServiceConnections)
        assertDownloadStopped()
    }

    /** Lets the rest of the APK arrive and checks that the download neither completed nor installed. */
    private fun assertDownloadStopped() {
        // Opens the latch so a download that was not stopped could still finish, waits half a
        // second while idling the main looper, then expects no install intent and a partial file.
        secondHalf.countDown()
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            DartSide.idle()
        }
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(downloadedApk.length() < apk.size)
    }

    @Test
    fun aDownloadDoneBeforeTheListenerIsSetStillEnds() {
        val dart = DartSide()
        secondHalf.countDown()
        val intent = Intent(app, DownloadService::class.java).putExtra("download_url", link)
        // The service is created directly and onBind is called by hand, which starts the download
        // thread without any activity binding.
        val service = Robolectric.buildService(DownloadService::class.java, intent).create().get()
        service.onBind(intent)
        waitUntil { downloadedApk.length() == apk.size.toLong() }
        // A full file does not yet mean the completion post has run, so the test sleeps and then
        // idles so it stores the finished name.
        Thread.sleep(200)
        DartSide.idle()

        val reported = ArrayList<Float>()
        service.setTargetActivity(dart.activity)
        service.setOnProgressListener(object : DownloadService.OnProgressListener {
            override fun onProgress(fraction: Float) {
                reported.add(fraction)
            }
        })
        // Progress posts found no listener, so the only call is the 2f sent by install().
        assertEquals(listOf(2f), reported)
        // Install rights are not granted in this test, so the hand-over shows the permission toast
        // and opens the unknown-sources settings.
        assertEquals("安装应用需要打开安装未知来源应用权限，请去设置中开启权限", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)
    }
}
