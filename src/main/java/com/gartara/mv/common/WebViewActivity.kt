/*
 * Shows the page given to startAc, which always puts both the url and title extras. The title goes
 * through the base setTitle, so the bar shows it. NoViewModel is used because the page is loaded
 * straight from the URL.
 */
package com.gartara.mv.common

import android.content.Context
import android.content.Intent
import com.gartara.mv.R
import com.gartara.mv.base.BaseMVActivity
import com.gartara.mv.base.NoViewModel
import com.gartara.mv.databinding.ActivityWebViewBinding

class WebViewActivity : BaseMVActivity<NoViewModel, ActivityWebViewBinding>() {

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        title = intent.getStringExtra("title")
        mDataBinding.webView.loadUrl(intent.getStringExtra("url")!!)
    }

    companion object {
        fun startAc(context: Context, url: String, title: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
