/*
 * Shows a static newbie-guide image chosen by locale, with a back button that pops this screen.
 * onCreateView inflates and stores the binding, and initViewAndData later reads it, so
 * initViewAndData must run after onCreateView or the lateinit binding throws.
 */
package com.weltalia.module_app.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.NewbieGuideFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewbieGuideFragment : BaseFragment() {
    private lateinit var binding : NewbieGuideFragmentBinding

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        // Safe call because the generated binding types tvTitle as nullable.
        binding.tvTitle?.setTextStroke()
        binding.ivBack.setOnClickListener { popUp() }
        // When isChinese() returns true the Chinese image is used; any other result falls back to
        // the _en variant.
        if (isChinese()){
            binding.image.setImageResource(R.mipmap.pic_newbie_guide)
        }else{
            binding.image.setImageResource(R.mipmap.pic_newbie_guide_en)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewbieGuideFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

}
