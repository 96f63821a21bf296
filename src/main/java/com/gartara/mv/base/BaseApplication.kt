package com.gartara.mv.base

import android.app.Application
import android.content.Context

/**
 * Keeps the application context for the parts of the library that are called without one.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
