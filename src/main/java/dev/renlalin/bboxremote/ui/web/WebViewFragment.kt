/*
 * Shows a web page loaded from the fragment argument "url", and nothing is loaded if that argument
 * is absent. JavaScript is enabled, and a plain WebViewClient keeps navigation inside the view. A
 * key listener turns a released back key into going back in the page history while there is
 * history.
 */
package dev.renlalin.bboxremote.ui.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseFragment
import o8.WebViewBinding

class WebViewFragment: BaseFragment() {

    private lateinit var binding: WebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.also { webView ->
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            webView.setOnKeyListener { v, keyCode, event ->
                onBackKey(webView, v, keyCode, event)
            }
            arguments?.getString("url")?.let { url ->
                webView.loadUrl(url)
            }
        }
    }

    private fun onBackKey(webView: WebView, v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Acts only on the key-up, so one press goes back one page. Returning false leaves the
        // back key to the system when there is no history.
        return if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
            webView.goBack()
            true
        } else false
    }

    companion object
}
