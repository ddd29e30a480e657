/*
 * Lists remote ConfigItem entries, each with two ways to toggle selection. A change on the
 * cbConfig checkbox reports its new checked state. A click on the cbConfigItem row reports the
 * opposite of item.isCheck, but only while item.isEdit is true. Neither path changes the item, so
 * the shown state follows whatever list is submitted next. Lists are diffed by name for identity
 * and by equals for content.
 */
package com.weltalia.module_configshare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_configshare.databinding.ItemRemoteListBinding
import com.weltalia.module_configshare.model.ConfigItem

class RemoteConfigAdapter(
    val check: (item: ConfigItem, checked: Boolean) -> Unit = { _, _ -> },
) : ListAdapter<ConfigItem, BindingViewHolder>(diff) {
    companion object {
        // 定义 DiffUtil.ItemCallback，用于比较项的变化
        private val diff = object : DiffUtil.ItemCallback<ConfigItem>() {
            override fun areItemsTheSame(oldItem: ConfigItem, newItem: ConfigItem): Boolean {
                // 在这里比较 ID 或唯一标识符，确定两个对象是否是同一个项
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: ConfigItem, newItem: ConfigItem): Boolean {
                // 比较内容是否相同，决定列表是否更新 UI
                return oldItem == newItem
            }
        }
    }

    // This is the size of the list last submitted to the ListAdapter.
    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemRemoteListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemRemoteListBinding
        val item = getItem(position)
        binding.configItem = item
        // Like any checked-change listener, this also fires when the checked state is changed from
        // code.
        binding.cbConfig.setOnCheckedChangeListener { n, it ->
            if (n != null) {
                // This uses a wider range than the row click, which calls animateScaleAlpha with
                // its defaults.
                n.animateScaleAlpha(0.9f,1.1f)
            }
            check(item, it)
        }
        binding.cbConfigItem.setOnClickListener {
            // 可编辑时点击切换选中状态
            if (item.isEdit){
                // The safe call only guards the animation, and check below still runs.
                it?.animateScaleAlpha()
                // The toggle comes from the bound item's isCheck, not from the checkbox. For
                // example, an item with isCheck false gives check(item, true).
                check(item, !item.isCheck)
            }
        }
    }
}
