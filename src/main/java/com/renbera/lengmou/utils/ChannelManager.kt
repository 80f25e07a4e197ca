/*
 * Reads the channel identifiers declared as manifest meta-data for the running package. Each
 * getter returns null if the key is absent or the lookup throws, and logs the failure.
 */
package com.renbera.lengmou.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object ChannelManager {
    fun getChannelId(context: Context): String? {
        return try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the app declares no meta-data, and Bundle.getString also gives
            // null if the value is stored as a non-string type.
            ai.metaData?.getString("channel_id")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_id 失败", e)
            null
        }
    }

    fun getChannelNameId(context: Context): String? {
        return try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // This is the same lookup as getChannelId, but for the channel_name key.
            ai.metaData?.getString("channel_name")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_name 失败", e)
            null
        }
    }
}
