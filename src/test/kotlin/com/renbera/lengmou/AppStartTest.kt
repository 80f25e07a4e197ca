/*
 * Robolectric test that starts the app the way the launcher would, then checks both main pages. It
 * asserts that the launch intent targets SplashAdActivity and sets that activity up. It then
 * builds MainActivity with an empty intent, checks that the home page's storage info is shown,
 * taps the second tab, and checks that the tools list is shown. Each stage is drawn into a PNG
 * under target/screenshots on a 360x740dp xhdpi screen, with native graphics so real pixels are
 * drawn.
 */
package com.renbera.lengmou

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.renbera.lengmou.ad.SplashAdActivity
import com.renbera.lengmou.splash.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: starts the app from its launcher, then (behind the trial gate, as
 * tries do) MainActivity with its home page and its tools page, and saves a PNG of each screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStartTest {

    @Test
    fun startsFromLauncherAndShowsBothPages() {
        val context = RuntimeEnvironment.getApplication()
        // The test fails here with a null-pointer error if the manifest declares no launcher
        // activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashAdActivity::class.java.name, launch.component!!.className)
        // setup runs the splash through create, start and resume and makes it visible, so its
        // views have a size before the screenshot.
        val splash = Robolectric.buildActivity(SplashAdActivity::class.java, launch).setup().get()
        screenshot(splash, "1-splash")

        // MainActivity is built directly rather than reached through the splash.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        // Runs queued main-thread work, including the fragment transactions committed in initView,
        // before visibility is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(main.findViewById<View>(R.id.tvStorageInfo).isShown)
        screenshot(main, "2-home")

        main.findViewById<TextView>(R.id.type2).performClick()
        // The tab click commits a show/hide transaction, which takes effect only after the looper
        // runs.
        ShadowLooper.idleMainLooper()
        assertTrue(main.findViewById<View>(R.id.rvPracticalTools).isShown)
        screenshot(main, "3-tools")
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Uses the decor view's laid-out size; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        // The quality value of 100 does not matter for lossless PNG. use closes the stream after
        // writing.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
