/*
 * Shows IconLibBean items as tappable key icons in a RecyclerView and passes taps to the click
 * callback. DiffUtil treats items with the same name as the same row and redraws a row when
 * data-class equality differs. Binding looks up each item's drawable by name in KeyIconConfig's
 * icon map.
 */
package com.weltalia.module_configshare.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.weltalia.library_base.common.KeyIconConfig
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_configshare.databinding.ItemIconLibBinding
import com.weltalia.module_configshare.model.IconLibBean

/**
 * @Description: 组合键库适配器
 */
class CombLibAdapter(
    private val click: (View, IconLibBean) -> Unit,
) : ListAdapter<IconLibBean, BindingViewHolder>(object : DiffUtil.ItemCallback<IconLibBean>() {
    override fun areItemsTheSame(oldItem: IconLibBean, newItem: IconLibBean): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: IconLibBean, newItem: IconLibBean): Boolean {
        return oldItem == newItem
    }

}) {

    override fun getItemCount(): Int {
        return currentList.size

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val bind = ItemIconLibBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(bind)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val bind = holder.binding as ItemIconLibBinding
        val item = getItem(position)
        // When the name has no entry in the map, setImageResource is skipped, so the view keeps
        // the image it already had.
        val number = KeyIconConfig.getIconResIds()[item.name]
        number?.let {
            bind.ivKey.setImageResource(it)
        }

        // The listener captures this position's item, so each rebind of a recycled holder replaces
        // it with the new item.
        bind.ivKey.setOnClickListener {
            // 启动缩放动画
            it.animateScaleAlpha(0.95f, 1.05f)
            // The animation starts first, then the callback gets the tapped view and its item.
            click.invoke(it, item)
        }
    }
}
