/*
 * Shows icon-library entries as images, looking up each drawable by item name in the map from
 * KeyIconConfig.getIconResIds(). Lists are diffed with the name as the identity key and the bean's
 * equals for content. A long press on the image animates it and hands both the pressed view and
 * the item to the click callback.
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

class IconLibAdapter(private val click: (view: View, item: IconLibBean) -> Unit) : ListAdapter<IconLibBean, BindingViewHolder>(diff) {
    companion object {
        // 定义 DiffUtil.ItemCallback
        private val diff = object : DiffUtil.ItemCallback<IconLibBean>() {
            override fun areItemsTheSame(oldItem: IconLibBean, newItem: IconLibBean): Boolean {
                return oldItem.name == newItem.name // 用唯一标识符判断是否是同一项
            }

            override fun areContentsTheSame(oldItem: IconLibBean, newItem: IconLibBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemIconLibBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemIconLibBinding
        val item = getItem(position)
        // The map is fetched on every bind, and a name with no entry yields null.
        val id = KeyIconConfig.getIconResIds()[item.name]
        // When the name has no entry, setImageResource is skipped and the image view is left as it
        // was.
        if (id != null) {
            binding.ivKey.setImageResource(id)
        }
        binding.ivKey.setOnLongClickListener {
            it.animateScaleAlpha(0.95f, 1.05f)
            // The pressed image view is passed along with the item, not the row root.
            click(it, item)
            // Returning true marks the long press as consumed.
            return@setOnLongClickListener true
        }
    }
}
