package com.evvalia.resumebuilder.fragments

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import java.util.concurrent.atomic.AtomicReference

class PreviewCVFragmentOnCreateViewClosure2(private val progressBar: AtomicReference<ProgressBar?>) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // Hide the loading indicator once the preview has rendered
        progressBar.get()!!.visibility = View.GONE
    }
}
