/*
 * Shows one page: the title extra goes into the header, the url extra is loaded into the WebView,
 * and tapping the back image finishes the activity.
 */
package com.zalratix.aifood

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView

/**
 * 显示协议网页，intent 传入 title 和 url
 */
class WebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        findViewById<TextView>(R.id.title_view).text = intent.getStringExtra("title")
        // A missing url extra loads an empty string.
        findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra("url") ?: "")
        findViewById<View>(R.id.left_image).setOnClickListener { finish() }
    }
}
