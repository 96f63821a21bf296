/*
 * Each key maps to one channel, created on first use. A channel counts every setValue, and each
 * observer drops deliveries until the count passes the value it saw when it subscribed.
 */
package com.gartara.mv.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Named channels between screens. An observer gets only the values posted after it started
 * observing.
 */
object LiveDataBus {

    private val channels = HashMap<String, Channel>()

    fun with(key: String): MutableLiveData<Any> = channels.getOrPut(key) { Channel() }

    private class Channel : MutableLiveData<Any>() {
        private var version = 0

        override fun setValue(value: Any?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
            val start = version
            // Example: after one post, version is 1. A new observer stores 1, and the replayed
            // value fails 1 > 1, so it is dropped. The next post makes the version 2 and is
            // delivered.
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }
    }

    @JvmStatic
    fun get() = this
}
