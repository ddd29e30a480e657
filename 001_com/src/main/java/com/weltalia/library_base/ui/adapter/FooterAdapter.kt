/*
 * Paging footer showing the current load state in a NetStateViewHolder and forwarding retry taps
 * to the RetryListener given at construction.
 */
package com.weltalia.library_base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.weltalia.library_base.databinding.NetworkStateBinding
import com.weltalia.library_base.ui.NetStateViewHolder

internal class FooterAdapter(
    val adapter: RetryListener
) :
    LoadStateAdapter<NetStateViewHolder>() {

    /**
     * Under a StaggeredGridLayoutManager the footer is made full-span so it sits across all
     * columns; other layout params are left untouched.
     */
    override fun onBindViewHolder(holder: NetStateViewHolder, loadState: LoadState) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
            it.isFullSpan = true
        }
        holder.bindData(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetStateViewHolder {
        return NetStateViewHolder(
            NetworkStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
            // The holder's retry callback only forwards to the listener, which reloads the paged
            // data.
            adapter.retry()
        }
    }
}
