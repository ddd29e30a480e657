/*
 * Shows a two-tab help screen: a ViewPager of two fragments under a TabLayout whose titles depend
 * on the device locale. onCreate sets the layout and title bar, then calls initList before
 * initView because the pager adapter is built from the titles and fragments lists. Each tab label
 * uses a custom view whose text1 child is recoloured and grows or shrinks between 12 and 15 dip as
 * tabs are selected or unselected.
 */
package com.pelriren.geekgamer.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.adapter.QuestionFragmentPagerAdapter
import com.pelriren.geekgamer.fragment.HandleFragment
import com.pelriren.geekgamer.fragment.KeyboardAndMouseFragment
import app.keyboard.LocaleUtils
import app.util.TitleBarUtil
import java.util.ArrayList

class CommonQuestionActivity : AppCompatActivity() {
    /**
     * titles and fragments are parallel lists: index 0 is the keyboard-and-mouse page and index 1
     * the handle page, and the adapter pairs them by position.
     */
    private val titles: ArrayList<String> = ArrayList(2)
    private val fragments: ArrayList<Fragment> = ArrayList(2)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492916)
        TitleBarUtil.setupTitleBar(this, getString(2131886728), true)
        initList()
        initView()
    }

    private fun initList() {
        // Clearing first keeps both lists at two entries if initList runs again.
        titles.clear()
        // Both the language and the country must match, so zh with TW or with no country falls
        // through to the English titles.
        if (TextUtils.equals(LocaleUtils.getLanguage(), "zh") && TextUtils.equals(LocaleUtils.getCountry(), "CN")) {
            titles.add("键鼠设备")
            titles.add("手柄设备")
        } else {
            titles.add("Keyboard device")
            titles.add("Handle equipment")
        }
        fragments.clear()
        fragments.add(KeyboardAndMouseFragment.getInstance())
        fragments.add(HandleFragment.instance)
    }

    private fun initView() {
        val pagerAdapter: PagerAdapter =
            QuestionFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        val viewPager = findViewById<ViewPager>(R.id.question_vp)
        viewPager.setAdapter(pagerAdapter)
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes.
        viewPager.setOffscreenPageLimit(2)
        pagerAdapter.notifyDataSetChanged()
        val tabLayout = findViewById<TabLayout>(R.id.question_tab)
        tabLayout.setTabIndicatorFullWidth(false)
        // setupWithViewPager creates the tabs from the adapter titles and selects tab 0 before the
        // listener below is attached, so tab 0 gets its selected styling by hand here.
        tabLayout.setupWithViewPager(findViewById<ViewPager?>(R.id.question_vp))

        val tabView = tabLayout.getTabAt(0)
        // A custom layout is installed only when the tab has none. That layout must contain
        // android.R.id.text1, or the cast to TextView below fails.
        if (tabView?.getCustomView() == null) {
            val indexTab0 = tabLayout.getTabAt(0)
            indexTab0?.setCustomView(2131493281)
        }

        val text1View = tabLayout.getTabAt(0)
            ?.customView!!.findViewById<View?>(android.R.id.text1) as TextView

        text1View.setTextColor(ContextCompat.getColor(this, 2131100325))

        // Animates from 12 to 15 dip over 200 ms, and each frame writes the current value as the
        // text size in dip.
        val valueAnimator = ValueAnimator.ofFloat(12f, 15f).setDuration(200)
        valueAnimator.addUpdateListener {
            text1View.setTextSize(TypedValue.COMPLEX_UNIT_DIP, valueAnimator.animatedValue as Float)
        }
        valueAnimator.start()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs other than tab 0 get the custom view lazily, on their first select or
                // unselect.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(2131493281)
                }
                val customView = tab.getCustomView()
                val text1View = customView!!.findViewById<View>(android.R.id.text1) as TextView

                text1View.setTextColor(ContextCompat.getColor(this@CommonQuestionActivity, 2131100325))
                val valueAnimator = ValueAnimator.ofFloat(12f, 15f).setDuration(200)
                valueAnimator.addUpdateListener {
                    text1View.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        valueAnimator.animatedValue as Float
                    )
                }
                valueAnimator.start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(2131493281)
                }
                val customView = tab.getCustomView()
                val text1View = customView!!.findViewById<View?>(android.R.id.text1) as TextView

                // Unselected tabs turn back to black and shrink from 15 to 12 dip, the reverse of
                // the selected animation.
                text1View.setTextColor(tabLayout.getResources().getColor(android.R.color.black))
                val valueAnimator = ValueAnimator.ofFloat(15f, 12f).setDuration(200)
                valueAnimator.addUpdateListener {
                    text1View.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        valueAnimator.animatedValue as Float
                    )
                }
                valueAnimator.start()
            }

            // Reselecting a tab leaves its styling as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


}
