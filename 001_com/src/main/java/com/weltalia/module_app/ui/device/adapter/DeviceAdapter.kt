/*
 * Lists DeviceItem values as ItemDeviceBinding rows and hands the tapped item to click. Submitted
 * lists are diffed by device name and then by equality, and each bound row receives its item
 * through the binding's mydevice variable.
 */
package com.weltalia.module_app.ui.device.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_app.databinding.ItemDeviceBinding
import com.weltalia.module_app.ui.device.DeviceItem

class DeviceAdapter(
    val click: (item: DeviceItem) -> Unit = { _ -> },
) : ListAdapter<DeviceItem, BindingViewHolder>(object : DiffUtil.ItemCallback<DeviceItem>() {
    @SuppressLint("MissingPermission")
    override fun areItemsTheSame(oldItem: DeviceItem, newItem: DeviceItem): Boolean {
        // Rows are matched by device name alone, so items whose devices share a name are treated
        // as one row and then compared by equality.
        return oldItem.device.name == newItem.device.name
    }

    override fun areContentsTheSame(oldItem: DeviceItem, newItem: DeviceItem): Boolean {
        return oldItem == newItem
    }
}) {

    private var context: Context? = null

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position).let { item ->
            val binding = holder.binding as ItemDeviceBinding
            binding.mydevice = item
            binding.root.setOnClickListener { click(item) }
            // Applies the new mydevice value at once instead of on the next frame, so the row is
            // current before it is measured and drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        context = parent.context
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BindingViewHolder(binding)
    }
}
