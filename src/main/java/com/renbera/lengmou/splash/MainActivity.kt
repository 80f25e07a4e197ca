/*
 * Main screen that holds the home and tools fragments in fl_content and switches between them with
 * the two bottom tabs. initView sets up the preferences helper, adds both fragments in one
 * transaction, then shows the home page. Each tab calls selectTab, which shows one fragment, hides
 * the other, and colours the two tabs to match.
 */
package com.renbera.lengmou.splash

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renbera.lengmou.R
import com.renbera.lengmou.base.EngineActivity
import com.renbera.lengmou.databinding.ActivityMainBinding
import com.renbera.lengmou.function.ClassFragment
import com.renbera.lengmou.homepage.HomePageFragment
import com.renbera.lengmou.utils.SharedPreferencesUtil

/**
 * Hosts the home page and the tools page in fl_content; the two tabs at the bottom show one and
 * hide the other.
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    private val homePageFragment = HomePageFragment()
    private val classFragment = ClassFragment()

    override fun initView() {
        // Runs first, so that SharedPreferencesUtil.getInstance works in the fragments and in
        // later screens.
        SharedPreferencesUtil.init(this)

        // Both fragments are added once and kept. Switching tabs only hides and shows them, so
        // each keeps its views and state.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, homePageFragment)
            .add(R.id.fl_content, classFragment)
            .commit()
        // Without this first call, both fragments would be visible at once in the same container.
        selectTab(homePageFragment, classFragment)

        binding.type1.setOnClickListener { selectTab(homePageFragment, classFragment) }
        binding.type2.setOnClickListener { selectTab(classFragment, homePageFragment) }
    }

    override fun initData() {
    }

    private fun selectTab(shown: Fragment, hidden: Fragment) {
        supportFragmentManager.beginTransaction().show(shown).hide(hidden).commit()
        val selected = ContextCompat.getColor(this, R.color.color_primary)
        val normal = ContextCompat.getColor(this, R.color.text_secondary)
        // Identity comparison picks the highlighted tab. For example, showing classFragment
        // colours type2 with color_primary and type1 with text_secondary.
        binding.type1.setTextColor(if (shown === homePageFragment) selected else normal)
        binding.type2.setTextColor(if (shown === classFragment) selected else normal)
    }
}
