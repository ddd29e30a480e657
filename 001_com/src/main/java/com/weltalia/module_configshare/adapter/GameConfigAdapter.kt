/*
 * Lists AppInfo entries, one row each, keyed by package name when lists are diffed. Each row's
 * content comes from the layout's appInfo binding variable. A click on the row plays a scale/alpha
 * animation and passes the item to the click callback.
 */
package com.weltalia.module_configshare.adapter

import model.AppInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_configshare.databinding.ItemGameConfigBinding

class GameConfigAdapter(
    private val click: (item: AppInfo) -> Unit,
) : ListAdapter<AppInfo, BindingViewHolder>(diff) {
    companion object {
        // 定义 DiffUtil.ItemCallback
        private val diff = object : DiffUtil.ItemCallback<AppInfo>() {
            override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean {
                // The package name is the identity key, and content changes are detected through
                // AppInfo's equals.
                return oldItem.packageName == newItem.packageName // 用唯一标识符判断是否是同一项
            }

            override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemGameConfigBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding as ItemGameConfigBinding
        val item = getItem(position)
        // The layout fills its views from this variable through data binding, and no immediate
        // flush is done here.
        binding.appInfo = item
        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        binding.clGameConfigItem.setOnClickListener {
            // The animation starts before the callback runs, so it plays whatever the callback
            // then does.
            it.animateScaleAlpha(0.95f, 1.05f)
            click(item)
        }
    }

}
