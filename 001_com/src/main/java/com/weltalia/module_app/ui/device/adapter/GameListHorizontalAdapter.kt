/*
 * Binds paged GameInfo entries into ItemGameListHorizontalBinding rows for a list fed by
 * PagingData. Pages are diffed by id and then by equality, and each bound row receives its entry
 * through the binding's gameInfo variable.
 */
package com.weltalia.module_app.ui.device.adapter

import model.GameInfo
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.library_base.ui.adapter.RetryListener
import com.weltalia.module_app.databinding.ItemGameListHorizontalBinding

class GameListHorizontalAdapter :
    PagingDataAdapter<GameInfo, BindingViewHolder>(object : DiffUtil.ItemCallback<GameInfo>() {
        override fun areItemsTheSame(oldItem: GameInfo, newItem: GameInfo): Boolean {
            return oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: GameInfo, newItem: GameInfo): Boolean {
            return oldItem == newItem
        }
    }), RetryListener {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // PagingDataAdapter returns null for a position whose page is not loaded yet when
        // placeholders are enabled, so gameInfo can be set to null for such a row.
        val item = getItem(position)
        val binding = holder.binding as ItemGameListHorizontalBinding
        binding.gameInfo = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding =
            ItemGameListHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BindingViewHolder(binding)
    }
}
