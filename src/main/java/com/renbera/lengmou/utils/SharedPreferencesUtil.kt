package com.renbera.lengmou.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own preferences. init must run once with any context (MainActivity does it) before
 * getInstance is called.
 */
class SharedPreferencesUtil private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("lengmou", Context.MODE_PRIVATE)

    fun setBooleanValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        private lateinit var appContext: Context
        private val util by lazy { SharedPreferencesUtil(appContext) }

        fun init(context: Context) {
            appContext = context.applicationContext
        }

        fun getInstance(): SharedPreferencesUtil = util
    }
}
