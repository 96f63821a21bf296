/*
 * Hand-written binding for activity_web_view: the web view is found by id on the root, no data
 * component is kept and no fields are observed.
 */
package com.gartara.mv.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.gartara.mv.R

abstract class ActivityWebViewBinding(root: View) : ViewDataBinding(null, root, 0) {
    val webView: WebView = root.findViewById(R.id.web_view)
}

class ActivityWebViewBindingImpl(component: DataBindingComponent?, root: View) : ActivityWebViewBinding(root)
