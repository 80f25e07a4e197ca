// Stand-in for com.hjq.permissions.Permission (XXPermissions), which no registry here serves.
package com.hjq.permissions

object Permission {
    /** All-files access: a special permission granted on a Settings page (Android 11+). */
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}
