/*
 * Hosts DeviceFragment and MyFragment as two pages of a ViewPager2, and lets only the bottom
 * navigation bar switch between them. onCreateView inflates the binding, and initViewAndData,
 * which needs that binding, wires the pager and the bar.
 */
package com.weltalia.module_app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.MainFragmentBinding
import com.weltalia.module_app.ui.device.DeviceFragment
import com.weltalia.module_app.ui.my.MyFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home page (start of nav_main): the device tab and the Me tab in a pager, switched by the
 * bottom navigation bar.
 */
@AndroidEntryPoint
class MainFragment : BaseFragment() {
    private lateinit var binding: MainFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        // With swiping off, the page can change only through the bar, so the page and the selected
        // item stay in step.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) DeviceFragment() else MyFragment()
        }
        binding.navView.setOnItemSelectedListener {
            // The myFragment item goes to page 1 and any other item to page 0, jumping without
            // animation. Returning true lets the bar show the tapped item as selected.
            binding.viewPager.setCurrentItem(if (it.itemId == R.id.myFragment) 1 else 0, false)
            true
        }
    }
}
