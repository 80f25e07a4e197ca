/*
 * A Robolectric test of the installed-apps screen. It fakes packages through ShadowPackageManager
 * before setup, then checks listing, search, filter, sort, launch, details, uninstall and refresh.
 * Helpers back each package with an APK file of a set size, read a row's text views, keep only
 * com.test. packages when listing names, and click a dialog button and drain the looper.
 */
package com.renbera.lengmou

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.renbera.lengmou.function.SoftwareManagementActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SoftwareManagementTest {
    private lateinit var a: SoftwareManagementActivity
    private val list get() = a.findViewById<RecyclerView>(R.id.recycler_view)

    private fun install(pkg: String, label: String, version: String, bytes: Int, system: Boolean = false) {
        // The APK's byte count feeds the size column: 2048 shows as 2.00 KB and 1572864 as 1.50
        // MB.
        val apk = File(a.cacheDir, "$pkg.apk").apply { writeBytes(ByteArray(bytes)) }
        shadowOf(a.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = version
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg; nonLocalizedLabel = label; sourceDir = apk.path
                dataDir = "/data/data/$pkg"
                // FLAG_SYSTEM makes this a system app, which the default filter leaves out.
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        })
    }

    private fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id)

    private fun names(): List<String> {
        ShadowLooper.idleMainLooper()
        // Other packages the shadow manager reports are ignored; only com.test. names are
        // returned.
        return (0 until list.childCount).filter { row(it, R.id.tv_package_name).text.startsWith("com.test.") }
            .map { row(it, R.id.tv_app_name).text.toString() }
    }

    private fun waitFor(names: List<String>) {
        // The list loads off the main thread, so this polls until it matches.
        TestSupport.waitUntil { names() == names }
        assertEquals(names, names())
    }

    private fun rowOf(name: String) = (0 until list.childCount).first { row(it, R.id.tv_app_name).text == name }
    private fun button(which: Int) = dialog().getButton(which).performClick().also { ShadowLooper.idleMainLooper() }

    @Test
    fun listsSearchesSortsAndActsOnApps() {
        val controller = Robolectric.buildActivity(SoftwareManagementActivity::class.java)
        // The activity is fetched before setup so the packages exist before its first load.
        a = controller.get()
        install("com.test.alpha", "Alpha Notes", "1.2.0", 2048)
        install("com.test.beta", "Beta Maps", "3.1", 1572864)
        install("com.test.core", "Core Service", "9", 512, system = true)
        val main = ComponentName("com.test.beta", "com.test.beta.Main")
        // Only beta gets a launcher activity, so only it can be started.
        shadowOf(a.packageManager).addActivityIfNotPresent(main)
        shadowOf(a.packageManager).addIntentFilterForActivity(
            main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        controller.setup()
        // Core Service is absent from the first list because it is a system app.
        waitFor(listOf("Alpha Notes", "Beta Maps"))
        val alpha = rowOf("Alpha Notes")
        assertEquals("com.test.alpha", row(alpha, R.id.tv_package_name).text)
        assertEquals("版本 1.2.0", row(alpha, R.id.tv_version).text)
        assertEquals("2.00 KB", row(alpha, R.id.tv_size).text)
        assertEquals("1.50 MB", row(rowOf("Beta Maps"), R.id.tv_size).text)

        a.findViewById<SearchView>(R.id.search_view).setQuery("MAPS", false)
        assertEquals(listOf("Beta Maps"), names())
        assertEquals("共 1 个应用", a.findViewById<TextView>(R.id.tv_app_count).text)
        // The query matches all three packages, so only the filter decides what shows.
        a.findViewById<SearchView>(R.id.search_view).setQuery("com.test", false)
        a.findViewById<View>(R.id.btn_filter).performClick()
        // Filter option 1 brings in the system app as well.
        pick(1)
        assertEquals(listOf("Alpha Notes", "Beta Maps", "Core Service"), names())
        a.findViewById<View>(R.id.btn_sort).performClick()
        pick(1)
        // Sort option 1 orders by size, largest first: 1.50 MB, then 2 KB, then 512 B.
        assertEquals(listOf("Beta Maps", "Alpha Notes", "Core Service"), names())

        row(rowOf("Alpha Notes"), R.id.btn_launch).performClick()
        // Alpha has no launcher entry, so a toast appears instead of an activity.
        assertEquals("无法启动 Alpha Notes", ShadowToast.getTextOfLatestToast())
        row(rowOf("Beta Maps"), R.id.btn_launch).performClick()
        assertEquals("com.test.beta", shadowOf(a).nextStartedActivity.component!!.packageName)
        // The uninstall button is hidden for the system app, and the details dialog's negative
        // button refuses with a toast.
        assertEquals(View.GONE, row(rowOf("Core Service"), R.id.btn_uninstall).visibility)
        row(rowOf("Core Service"), R.id.btn_details).performClick()
        button(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("系统应用无法卸载", ShadowToast.getTextOfLatestToast())

        row(rowOf("Beta Maps"), R.id.btn_details).performClick()
        val details = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        // No versionCode was set, so the details show (0).
        assertTrue(details, details.contains("包名：com.test.beta\n版本：3.1 (0)") && details.contains("应用大小：1.50 MB"))
        button(DialogInterface.BUTTON_POSITIVE)
        row(rowOf("Alpha Notes"), R.id.btn_uninstall).performClick()
        // Confirming starts ACTION_DELETE for a result, with a package: URI.
        button(DialogInterface.BUTTON_POSITIVE)
        val uninstall = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.action)
        assertEquals("package:com.test.alpha", uninstall.intent.dataString)

        // The package is removed before the result arrives, so the reload triggered by RESULT_OK
        // no longer sees alpha.
        shadowOf(a.packageManager).deletePackage("com.test.alpha")
        shadowOf(a).receiveResult(uninstall.intent, Activity.RESULT_OK, null)
        waitFor(listOf("Beta Maps", "Core Service"))
        install("com.test.delta", "Delta Chat", "2", 4096)
        // Refresh picks up the newly installed delta; at 4096 B it falls between Beta and Core
        // under the size sort still in effect.
        a.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_refresh, 0)
        waitFor(listOf("Beta Maps", "Delta Chat", "Core Service"))
    }
}
