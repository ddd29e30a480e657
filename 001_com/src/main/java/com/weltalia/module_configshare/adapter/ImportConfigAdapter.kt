/*
 * Lists ConfigItem entries, each with a checkbox, for choosing which configs to import. The layout
 * renders the row from the configItem binding variable. Every change of the checkbox's checked
 * state is forwarded to check together with the new state. Lists are diffed with the name as the
 * identity key.
 */
package com.weltalia.module_configshare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_configshare.databinding.ItemImportConfigBinding
import com.weltalia.module_configshare.model.ConfigItem

class ImportConfigAdapter(
    val check: (item: ConfigItem, checked: Boolean) -> Unit = { _, _ -> },
) : ListAdapter<ConfigItem, BindingViewHolder>(diff) {
    companion object {
        // 定义 DiffUtil.ItemCallback
        private val diff = object : DiffUtil.ItemCallback<ConfigItem>() {
            // Items with equal names count as the same row even if their other fields differ.
            override fun areItemsTheSame(oldItem: ConfigItem, newItem: ConfigItem): Boolean {
                return oldItem.name == newItem.name // 用唯一标识符判断是否是同一项
            }

            override fun areContentsTheSame(oldItem: ConfigItem, newItem: ConfigItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemImportConfigBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemImportConfigBinding
        val item = getItem(position)
        binding.configItem = item
        // This listener fires on any change of the checked state, not only on user taps, and
        // passes the new state on unchanged.
        binding.cbCheck.setOnCheckedChangeListener { n, it ->
            if (n != null) {
                // This call uses animateScaleAlpha's default arguments, unlike the other adapters,
                // which pass a range.
                n.animateScaleAlpha()
            }
            check(item, it)
        }
    }
}
