package com.evvalia.resumebuilder.fragments

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Holds the fragment's bar: every finished page load hides it, and the fragment's onResume shows
 * it again.
 */
class PreviewWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // Hide the loading indicator once the preview has rendered
        progressBar.visibility = View.GONE
    }
}
