/*
 * Covers the protocol consent dialog shown for oneClickDialog and the WebViewActivity its links
 * open. The dialog must attach to App's recorded top activity, color and link the two protocol
 * names, and on agree send agreeProtocol back to Dart with the same arguments and close. Each link
 * must start WebViewActivity with a title and URL, and that activity must show the title, load the
 * URL and finish on back.
 */
package com.zalratix.aifood

import android.content.ContextWrapper
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the same intent extras the dialog's links use.
     */
    private fun webIntent(title: String, url: String) =
        Intent(app, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)

    @Test
    fun oneClickDialogShowsTheProtocolsOnTheTopActivityAndAgrees() {
        val dart = DartSide()
        // App updates its record only on resume, so the WebViewActivity resumed next becomes the
        // top activity that the dialog must use instead of MainActivity.
        dart.controller.pause()
        val top = Robolectric.buildActivity(WebViewActivity::class.java, webIntent("t", "http://x/")).setup().get()
        dart.send("oneClickDialog", mapOf("type" to "wechat"))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A Dialog wraps the context it is given, so the activity is compared through baseContext.
        assertSame(top, (dialog.context as ContextWrapper).baseContext)
        val text = dialog.findViewById<TextView>(R.id.contentView).text as Spanned
        assertEquals("《用户协议》、《隐私政策》", text.toString())
        val green = app.getColor(R.color.green)
        val colors = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Each colored span covers a name together with its brackets: the first runs from 0 to 6,
        // and after the separator at 6 the second runs from 7 to 13, with exclusive ends.
        assertEquals(listOf(0 to 6, 7 to 13), colors.map { text.getSpanStart(it) to text.getSpanEnd(it) })
        assertTrue(colors.all { it.foregroundColor == green })

        dialog.findViewById<View>(R.id.agreeView).performClick()
        // Agreeing is the only call into Dart, and it carries the arguments of oneClickDialog
        // unchanged.
        assertEquals(listOf("agreeProtocol" to mapOf("type" to "wechat")), dart.received.map { it.method to it.arguments })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun protocolLinksOpenWebViewActivity() {
        DartSide().send("oneClickDialog", mapOf("type" to "wechat"))
        val contentView: TextView = ShadowDialog.getLatestDialog().findViewById(R.id.contentView)
        val text = contentView.text as Spanned
        // Sorted by position so that the first link is the first name in the text.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val opened = links.map {
            it.onClick(contentView)
            // Each click is checked on its own, since the shadow's queue yields one started intent
            // per call.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("title") to intent.getStringExtra("url")
        }
        assertEquals(
            listOf(
                "用户协议" to "http://m.app-site.example/agreement/user",
                "隐私政策" to "http://m.app-site.example/agreement/privacy"
            ), opened
        )
    }

    @Test
    fun webViewActivityShowsTheTitleLoadsTheUrlAndGoesBack() {
        val url = "http://m.app-site.example/agreement/user"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, webIntent("用户协议", url)).setup().get()
        assertEquals("用户协议", activity.findViewById<TextView>(R.id.title_view).text.toString())
        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        activity.findViewById<View>(R.id.left_image).performClick()
        assertTrue(activity.isFinishing)
    }
}
