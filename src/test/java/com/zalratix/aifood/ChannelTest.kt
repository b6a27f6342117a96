/*
 * Checks the answers MainActivity gives on the native channel, with DartSide playing the Dart
 * caller under Robolectric. Permission and notification queries must follow what the shadows grant
 * or enable, openPermission and openMarket must start the expected intents, and an unknown method
 * must answer not implemented. Each test builds its own DartSide, and so talks to a freshly
 * launched activity.
 */
package com.zalratix.aifood

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun permissionCallsAnswerWhetherGranted() {
        val dart = DartSide()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // isPermission follows RECORD_AUDIO and isCameraPermission follows CAMERA; the grants are
        // then swapped to show that each answer tracks only its own permission.
        assertEquals(true, dart.send("isPermission"))
        assertEquals(false, dart.send("isCameraPermission"))
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(false, dart.send("isPermission"))
        assertEquals(true, dart.send("isCameraPermission"))
    }

    @Test
    fun isNotifyAnswersWhetherNotificationsAreEnabled() {
        val dart = DartSide()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(true)
        assertEquals(true, dart.send("isNotify"))
        notifications.setNotificationsEnabled(false)
        assertEquals(false, dart.send("isNotify"))
    }

    @Test
    fun openPermissionOpensTheAppDetails() {
        DartSide().send("openPermission")
        // nextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // assertion sees a new one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The settings screen is opened for this app's own package.
        assertEquals("package:com.zalratix.aifood", intent.dataString)
    }

    @Test
    fun openMarketOpensTheStoreOrToastsWithoutOne() {
        val dart = DartSide()
        dart.send("openMarket")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.zalratix.aifood", intent.dataString)

        // With this on, the shadow throws for intents that no activity resolves, so the second
        // openMarket finds no store and must fall back to a toast.
        shadowOf(app).checkActivities(true)
        dart.send("openMarket")
        assertEquals("您的手机没有安装Android应用市场", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        // A method the activity does not handle gets NOT_IMPLEMENTED, not NO_REPLY.
        assertEquals(DartSide.NOT_IMPLEMENTED, DartSide().send("nosuchcall"))
    }
}
