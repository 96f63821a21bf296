/*
 * Both settings happen in onCreate, and context is lateinit, so any read of it before the
 * application is created throws.
 */
package com.gartara.mv.base

import android.app.Application
import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Keeps the application context for the parts of the library that are called without one, and
 * gives every refresh layout its header and footer.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        // These creators are static defaults, used by each later SmartRefreshLayout that lacks its
        // own header or footer. The lambda's context is the layout's own, not the companion field.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        lateinit var context: Context
    }
}
