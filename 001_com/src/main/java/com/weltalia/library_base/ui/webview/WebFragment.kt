/*
 * Fragment that shows the page at the "url" argument in a WebView with a title bar. The view is
 * inflated in onCreateView, but the page load waits until the enter animation ends. The web title
 * is copied into the bar, and every link is reopened inside the same WebView. onDestroy detaches
 * and destroys the WebView.
 */
package com.weltalia.library_base.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.databinding.WebFragmentBinding
import com.weltalia.library_base.ext.setTextStroke

class WebFragment : BaseFragment() {
    private var _binding: WebFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding: WebFragmentBinding
        get() = _binding!!
    private var url = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument leaves url as the empty string.
        url = arguments?.getString("url") ?: ""
        _binding = WebFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is removed from its parent before destroy() so it is no longer attached when
        // it is torn down.
        binding.webView?.run {
            clearHistory()
            (parent as ViewGroup).removeView(this)
            destroy()
        }

        // Dropping the binding releases the view hierarchy; later reads of binding throw.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener {
            popUp()
        }
    }

    /**
     * Loading starts only after the transition finishes, not in onViewCreated.
     */
    override fun onEnterAnimEnd() {
        super.onEnterAnimEnd()
        binding.tvTitle.setTextStroke()
        url?.let {
            binding.webView.loadUrl(it)
        }
        binding.webView?.run {
            settings.javaScriptEnabled = true// 设置使用够执行JS脚本
            settings.useWideViewPort = true// 设置此属性，可任意比例缩放。大视图模式
            settings.loadWithOverviewMode = true// 和setUseWideViewPort(true)一起解决网页自适应问题
            settings.cacheMode = WebSettings.LOAD_NO_CACHE// 禁用缓存
            webViewClient = UrlOverrideClient(this)
            webChromeClient = object : WebChromeClient() {
                // A null title becomes the text "null", because toString() is called on the
                // nullable value.
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    binding.tvTitle.text = title.toString()
                }
            }
        }
    }

    /**
     * Handles every navigation request itself: it loads the requested URL in this WebView, and
     * returning true stops the default load.
     */
    class UrlOverrideClient(private val webView: WebView) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request or view makes this a no-op, yet true is still returned, so no
            // navigation happens.
            request?.url?.let { view?.loadUrl(it.toString()) }
            return true
        }
    }
}
