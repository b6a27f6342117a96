/*
 * Runs a single channel call chosen on the command line and prints what followed: the reply, any
 * calls the activity made into Dart, the visible texts of a showing dialog, the latest toast and
 * the next started activity. It runs as a JUnit test under Robolectric, so the app is hosted
 * exactly as in the other tests.
 */
package com.zalratix.aifood

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start example (see README): starts the app in Robolectric, sends one channel call as the Dart
 * app would, and prints what the app did.
 *   mvn -q test -Dtest=StartApp -Dcall=<method> [-Dargs=key=value,...]
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // Without -Dcall the test fails at once with this message.
        val method = System.getProperty("call") ?: error("name the channel call: -Dcall=<method>")
        // Pairs split on commas, then on the first = only, and values that parse as Int become
        // Int: type=1,name=a=b gives {type=1, name=a=b} with 1 as a number. Without -Dargs the
        // arguments are null, and a pair that has no = fails the destructuring.
        val arguments = System.getProperty("args")?.split(",")?.associate {
            val (key, value) = it.split("=", limit = 2)
            key to (value.toIntOrNull() ?: value)
        }
        val dart = DartSide()
        println("call: $method $arguments")
        println("reply: ${dart.send(method, arguments)}")
        dart.received.forEach { println("call into Dart: ${it.method} ${it.arguments}") }
        // Null when no dialog has been shown.
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) println("dialog: " + texts(dialog.window!!.decorView).joinToString(" | "))
        println("toast: ${ShadowToast.getTextOfLatestToast()}")
        // Null when nothing was started, which prints as null.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        println("started activity: " + intent?.let { "action=${it.action} data=${it.dataString} type=${it.type}" })
    }

    /**
     * Collects texts depth first, skipping any view that is not visible along with its children,
     * so a hidden cancel button's text is left out.
     */
    private fun texts(view: View): List<CharSequence> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
