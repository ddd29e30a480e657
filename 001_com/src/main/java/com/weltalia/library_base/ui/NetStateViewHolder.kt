/*
 * Footer row for a paged list that shows a LoadState: a spinner while loading, a retry button and
 * message on error, and nothing in any other state.
 */
package com.weltalia.library_base.ui

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.weltalia.library_base.databinding.NetworkStateBinding

class NetStateViewHolder(private val binding: NetworkStateBinding, val retry: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(data: LoadState) {
        binding.progress.visibility = if (data is LoadState.Loading) View.VISIBLE else View.GONE
        binding.retryButton.visibility = if (data is LoadState.Error) View.VISIBLE else View.GONE
        binding.retryButton.setOnClickListener {
            retry()
        }
        val ers = (data as? LoadState.Error)?.error?.message
        // A null or blank error message hides the text view, even in the Error state.
        binding.errorMsg.visibility = if (ers.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.errorMsg.text = ers
    }
}
