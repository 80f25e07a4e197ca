/*
 * Robolectric tests of three things: the splash unlock dialog, the main screen's two-page switch
 * with a manifest check of each activity class, and ChannelManager's metadata reads. The splash
 * test opens dialogs through unlockDialog and presses their buttons through tap. Both helpers idle
 * the main looper and return the latest shown AlertDialog, so getting the same instance back means
 * no new dialog appeared. Ad results come from TestSupport: watchAds is called during a test and
 * noAds after every test.
 */
package com.renbera.lengmou

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.renbera.lengmou.ad.SplashAdActivity
import com.renbera.lengmou.function.ClassFragment
import com.renbera.lengmou.homepage.HomePageFragment
import com.renbera.lengmou.splash.MainActivity
import com.renbera.lengmou.splash.SerialConfig
import com.renbera.lengmou.utils.ChannelManager
import java.io.File
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TrialGateTest {
    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun tearDown() = TestSupport.noAds()

    /**
     * Clicking R.id.layout on the splash opens the unlock dialog; idling runs the posted work
     * before the latest dialog is read.
     */
    private fun unlockDialog(splash: Activity): AlertDialog {
        splash.findViewById<View>(R.id.layout).performClick()
        ShadowLooper.idleMainLooper()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun AlertDialog.msg() = findViewById<TextView>(R.id.tv_dialog_msg).text.toString()

    private fun AlertDialog.tap(id: Int): AlertDialog {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun unlockDialogCountsDownWatchedAdsThenOpensMain() {
        val splash = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        val first = unlockDialog(splash)
        assertTrue(first.isShowing)
        // The first prompt names the full SerialConfig.adNum count.
        assertEquals("本产品限时开放免费试用，观看${SerialConfig.adNum}个视频即可解锁，是否解锁", first.msg())
        first.tap(R.id.btn_cancel)
        assertFalse(first.isShowing)

        // With no watched ad, confirm shows no new dialog, because the same instance comes back.
        // It closes this one, starts nothing and leaves the splash open.
        val refused = unlockDialog(splash)
        assertSame(refused, refused.tap(R.id.btn_confirm))
        assertFalse(refused.isShowing)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertFalse(splash.isFinishing)

        TestSupport.watchAds()
        var dialog = unlockDialog(splash)
        // Each watched ad lowers the count by one and opens a fresh dialog. With adNum 3 the
        // prompts read 3, then 2, and the loop leaves the dialog that reads 1. With adNum 1 the
        // range is empty and the first dialog is already the last.
        for (left in SerialConfig.adNum downTo 2) {
            assertTrue(dialog.msg().contains("观看${left}个视频"))
            val next = dialog.tap(R.id.btn_confirm)
            assertNotSame(dialog, next)
            assertTrue(next.isShowing)
            assertNull(shadowOf(splash).peekNextStartedActivity())
            dialog = next
        }
        assertTrue(dialog.msg().contains("观看1个视频"))
        dialog.tap(R.id.btn_confirm)
        // The last confirm starts MainActivity and finishes the splash; nextStartedActivity,
        // unlike peekNextStartedActivity, consumes the recorded intent.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainSwitchesPagesBothWaysAndEveryActivityIsDeclared() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless exactly one fragment of each type is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        val tools = main.supportFragmentManager.fragments.filterIsInstance<ClassFragment>().single()
        fun shown() = listOf(home.requireView().isShown, tools.requireView().isShown)
        assertEquals(listOf(true, false), shown())
        // type2 shows the tools page and hides home; type1 switches back.
        main.findViewById<View>(R.id.type2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, true), shown())
        main.findViewById<View>(R.id.type1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, false), shown())

        val app = RuntimeEnvironment.getApplication()
        // Scans compiled classes under target/classes, relative to the working directory, and
        // skips names with '$' (nested and anonymous classes). A path such as
        // com/renbera/lengmou/splash/MainActivity.class becomes the class name
        // com.renbera.lengmou.splash.MainActivity.
        val root = File("target/classes")
        val activities = root.resolve("com/renbera/lengmou").walk()
            .filter { it.name.endsWith(".class") && '$' !in it.name }
            .map { Class.forName(it.relativeTo(root).path.removeSuffix(".class").replace('/', '.')) }
            .filter { Activity::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }.toList()
        // The floor of 12 fails the test when the scan finds too few activity classes.
        assertTrue(activities.size >= 12)
        // getActivityInfo throws for a class the manifest does not declare, which fails the test.
        activities.forEach { app.packageManager.getActivityInfo(ComponentName(app, it), 0) }
    }

    @Test
    fun channelManagerReadsManifestMetaDataAndNullWhenMissing() {
        val app = RuntimeEnvironment.getApplication()
        // The test application's own manifest metadata gives channel for both lookups.
        assertEquals("channel", ChannelManager.getChannelId(app))
        assertEquals("channel", ChannelManager.getChannelNameId(app))
        val other = "com.renbera.other"
        // Registers a second package whose metadata holds only channel_id.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = other
            applicationInfo = ApplicationInfo().apply {
                packageName = other
                metaData = Bundle().apply { putString("channel_id", "c2") }
            }
        })
        // A context that reports the other package name makes ChannelManager read that package's
        // metadata. It gives c2 for the id, and null for the name because no entry for its key
        // exists there.
        val ctx = object : ContextWrapper(app) {
            override fun getPackageName() = other
        }
        assertEquals("c2", ChannelManager.getChannelId(ctx))
        assertNull(ChannelManager.getChannelNameId(ctx))
    }
}
