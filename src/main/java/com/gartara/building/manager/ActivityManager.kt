/*
 * Tracks open activities; finishAll finishes each one from a copy, so removals during finishing
 * cannot disturb the loop.
 */
package com.gartara.building.manager

import android.app.Activity

object ActivityManager {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        activities.toList().forEach { it.finish() }
    }
}
