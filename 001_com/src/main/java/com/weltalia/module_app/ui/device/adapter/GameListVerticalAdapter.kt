/*
 * Shows AppInfo entries as ItemGameListVerticalBinding rows with a start button and a long-press
 * action. A tap on tvGameStart plays a scale and alpha animation and then calls click with that
 * row's entry, while a long press anywhere on the row goes to longClick. Lists come in through
 * submitList and are diffed by id, then by equality.
 */
package com.weltalia.module_app.ui.device.adapter

import model.AppInfo
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_app.databinding.ItemGameListVerticalBinding

/**
 * The value longClick returns is passed back as the long-click result, so the default false leaves
 * the press unconsumed.
 */
class GameListVerticalAdapter(
    val longClick: (item: AppInfo) -> Boolean = { _ -> false },
    val click: (AppInfo) -> Unit
) : ListAdapter<AppInfo, BindingViewHolder>(object : DiffUtil.ItemCallback<AppInfo>() {
    override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean {
        // Contents are compared by equality, so an item with the same id but changed fields is
        // rebound.
        return oldItem == newItem
    }
}) {

    private var context: Context? = null

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding as ItemGameListVerticalBinding
        binding.tvGameStart.setTextStroke()
        binding.appInfo = item
        // Only the start button reacts to taps; the row itself handles long presses alone.
        binding.tvGameStart.setOnClickListener {
            it.animateScaleAlpha()
            click(item)
        }
        binding.root.setOnLongClickListener { longClick(item) }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        context = parent.context
        val binding =
            ItemGameListVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BindingViewHolder(binding)
    }
}
