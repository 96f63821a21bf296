/*
 * Holds the app id, server addresses and the two rule pages that the splash privacy listener
 * opens.
 */
package com.gartara.building.config

const val URL_INFO: String = "https://web.host.example/appactivities/getAppActivityByAppIdAndName"

const val APP_ID = 655

const val USER_RULE = "file:///android_asset/user_rule.html"
const val APP_SECURE_RULE = "https://host.example/file/h5/jiangnan2.html"
const val BASE_URL = "https://web.host.example:8800/"
