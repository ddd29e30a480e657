/*
 * Turns the "game" argument into a game choice on a fragment-scoped ResourceViewModel, then
 * inflates the data-bound layout with that model as its variable. Once the view is ready, the back
 * arrow pops the screen, and each download button sends one UiState to model.dispatch. The view
 * model then runs the download in its own scope.
 */
package com.weltalia.module_app.ui.resource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.module_app.databinding.ResourceFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The AI resource packs of one game (argument "game": pubg or pubgmhd): each pack's state, and its
 * download (gun, sight, accessories, mirror) through ResourceViewModel.
 */
@AndroidEntryPoint
class ResourceFragment : BaseFragment() {
    private lateinit var binding: ResourceFragmentBinding
    private val model by viewModels<ResourceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle or a missing key falls back to pubg. This must run before any
        // dispatch, because the download folders and URLs are built from the game set here.
        model.setGame(arguments?.getString("game") ?: "pubg")
        binding = ResourceFragmentBinding.inflate(inflater, container, false)
        // Layout LiveData follows the view's lifecycle, not the fragment's, so updates stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model
        return binding.root
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        binding.ivBack.setOnClickListener { popUp() }
        binding.tvDownloadGun.setOnClickListener { model.dispatch(UiState.Recording) }
        binding.tvDownloadSight.setOnClickListener { model.dispatch(UiState.Paused) }
        binding.tvDownloadParts.setOnClickListener { model.dispatch(UiState.Stopped) }
        binding.tvDownloadMirror.setOnClickListener { model.dispatch(UiState.Saved) }
    }
}
