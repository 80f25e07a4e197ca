// Stand-in for com.hjq.permissions.XXPermissions, which no registry here serves. It reads and requests
// the platform's real permission state.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class XXPermissions private constructor(private val activity: FragmentActivity) {
    private val permissions = mutableListOf<String>()

    fun permission(permissions: List<String>): XXPermissions {
        this.permissions.addAll(permissions)
        return this
    }

    /** Answers at once when all are granted; otherwise asks the user and answers when they are back. */
    fun request(callback: OnPermissionCallback) {
        if (isGranted(activity, permissions)) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = permissions.toList()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
    }

    companion object {
        @JvmStatic
        fun with(activity: FragmentActivity): XXPermissions = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String?>): Boolean =
            permissions.all { it != null && isGranted(context, it) }

        /** Opens the Settings page where the user grants [permissions] by hand. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>) {
            val action = if (allFilesPermission(permissions)) {
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            } else {
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            activity.startActivity(Intent(action, Uri.parse("package:" + activity.packageName)))
        }

        internal fun isGranted(context: Context, permission: String): Boolean =
            if (permission == Permission.MANAGE_EXTERNAL_STORAGE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    @Suppress("DEPRECATION")
                    Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                } else {
                    runtimePermissions(permission).all { isGranted(context, it) }
                }
            } else {
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }

        /** What the runtime dialog asks for [permission]; before Android 11 all-files access is the storage pair. */
        internal fun runtimePermissions(permission: String): List<String> = when {
            permission != Permission.MANAGE_EXTERNAL_STORAGE -> listOf(permission)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> emptyList()
            else -> listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        internal fun allFilesPermission(permissions: List<String>) =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Permission.MANAGE_EXTERNAL_STORAGE in permissions
    }
}

/**
 * Headless fragment that asks for the missing permissions: the all-files permission on its Settings
 * page, the others through the runtime dialog; then reports the state found and removes itself.
 */
internal class PermissionFragment : Fragment() {
    internal var permissions: List<String> = emptyList()
    internal var callback: OnPermissionCallback? = null
    private var settingsAsked = false

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        settingsAsked = true
        next()
    }

    private val runtimeLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated without its caller (the process or activity was rebuilt): nothing to answer.
        if (callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        next()
    }

    private fun next() {
        val context = requireContext()
        if (!settingsAsked && XXPermissions.allFilesPermission(permissions) &&
            !XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            settingsLauncher.launch(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))
            )
            return
        }
        val runtime = permissions.flatMap { XXPermissions.runtimePermissions(it) }.distinct()
            .filter { !XXPermissions.isGranted(context, it) }
        if (runtime.isEmpty()) finish() else runtimeLauncher.launch(runtime.toTypedArray())
    }

    private fun finish() {
        val activity = requireActivity()
        val granted = permissions.filter { XXPermissions.isGranted(activity, it) }
        val denied = permissions - granted.toSet()
        val callback = callback ?: return
        this.callback = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) {
            // A denied runtime permission whose dialog the system no longer shows counts as never.
            val never = denied.flatMap { XXPermissions.runtimePermissions(it) }
                .any { !XXPermissions.isGranted(activity, it) && !shouldShowRequestPermissionRationale(it) }
            callback.onDenied(denied.toMutableList(), never)
        }
    }
}
