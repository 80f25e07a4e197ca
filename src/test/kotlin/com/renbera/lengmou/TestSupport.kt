package com.renbera.lengmou

import android.app.AppOpsManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.renbera.lengmou.ad.AdUtil
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Shared by the tests: the ad stand-in's test seam, the all-files permission, and files to pick. */
object TestSupport {
    /** Makes the ad stand-in report a watched ad (test code only); [noAds] restores its own answer. */
    fun watchAds() {
        AdUtil.rewardAnswer = { it.onSuccess() }
    }

    fun noAds() {
        AdUtil.rewardAnswer = null
    }

    /** Grants or refuses MANAGE_EXTERNAL_STORAGE through the platform's app-ops state. */
    fun allFilesAccess(allowed: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        app.getSystemService(AppOpsManager::class.java).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** A file made for the try, as the Uri a picker hands back. */
    fun pickedFile(name: String, bytes: ByteArray): Uri {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "picked").apply { mkdirs() }
        val file = File(dir, name)
        file.writeBytes(bytes)
        return Uri.fromFile(file)
    }

    /** Waits up to 15 s for work on other threads, idling the main looper between tries; true once [cond] holds. */
    fun waitUntil(cond: () -> Boolean): Boolean {
        repeat(300) { if (cond()) return true; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return cond()
    }
}

/** The newest dialog, an androidx AlertDialog. */
fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

/** Taps row [i] of the newest dialog's list. */
fun pick(i: Int) = dialog().listView.performItemClick(null, i, i.toLong())
