// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions), which no registry here serves.
package com.hjq.permissions

interface OnPermissionCallback {
    /** [permissions] are the granted ones; [all] is true when every requested one is granted. */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /** [permissions] are the denied ones; [never] is true when the system will not ask again. */
    fun onDenied(permissions: MutableList<String>, never: Boolean) {}
}
