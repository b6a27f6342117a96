/*
 * Launches MainActivity through Robolectric's full setup and plays the Dart end of its channel.
 * send hands a call to the handler the activity registered on the engine's messenger, and each
 * call the activity makes on CHANNEL is kept in received. After each send the main looper is
 * idled, so work the handler posted has run before the reply is read.
 */
package com.zalratix.aifood

import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays the Dart app for the tests and the start example: launches MainActivity as Android does
 * (Robolectric has already created App) and talks to it over the app's channel.
 */
class DartSide {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    /**
     * Non-null because setup() has run onCreate, which builds the engine.
     */
    private val messenger = activity.flutterEngine!!.dartExecutor.binaryMessenger

    /** The calls the activity made into Dart on the app's channel. */
    val received = ArrayList<MethodCall>()

    init {
        // Calls the activity makes on other channels are dropped.
        messenger.dartHandler = { channel, call -> if (channel == CHANNEL) received.add(call) }
    }

    /** Sends a call from Dart and returns the reply: the success value, NOT_IMPLEMENTED or NO_REPLY. */
    fun send(method: String, arguments: Any? = null): Any? {
        // Stays NO_REPLY if the handler answers neither at once nor during the idle below.
        var reply: Any? = NO_REPLY
        messenger.send(CHANNEL, MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) {
                reply = result
            }

            override fun notImplemented() {
                reply = NOT_IMPLEMENTED
            }
        })
        // Runs the main-thread tasks the handler posted, so a reply posted through a Handler still
        // reaches this method.
        idle()
        return reply
    }

    companion object {
        const val CHANNEL = "com.zalratix.aifood/native"
        const val NO_REPLY = "(no reply)"
        const val NOT_IMPLEMENTED = "(not implemented)"

        /**
         * Runs the tasks already queued on the main looper; tests also call it while polling for
         * work posted from other threads.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
