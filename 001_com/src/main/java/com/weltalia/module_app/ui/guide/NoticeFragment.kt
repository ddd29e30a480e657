/*
 * Displays a notice whose title and content come from fragment arguments, with a back button that
 * pops this screen. onCreateView copies the "title" and "content" strings into fields before
 * inflating, and initViewAndData later writes those fields into the views.
 */
package com.weltalia.module_app.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.databinding.NoticeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeFragment : BaseFragment() {
    private lateinit var binding : NoticeFragmentBinding
    /**
     * Empty by default, so a missing or null argument leaves the matching text blank.
     */
    private var title = ""
    private var content = ""

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        binding.tvNotice.setTextStroke()
        binding.ivBack.setOnClickListener {
            popUp()
        }
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        title = arguments?.getString("title") ?: ""
        content = arguments?.getString("content") ?: ""
        binding = NoticeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

}
