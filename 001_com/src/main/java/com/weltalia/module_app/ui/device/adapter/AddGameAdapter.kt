/*
 * Shows AppInfo entries as ItemAddGameBinding rows and passes the tapped entry to click. A list
 * given to submitList is diffed by id and then by equality, and each bound row gets its entry
 * through the binding's appInfo variable.
 */
package com.weltalia.module_app.ui.device.adapter

import model.AppInfo
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_app.databinding.ItemAddGameBinding

class AddGameAdapter(
    val click: (app: AppInfo) -> Unit = { _ -> }
) : ListAdapter<AppInfo, BindingViewHolder>(object : DiffUtil.ItemCallback<AppInfo>() {
    // Identity is the id alone, so an entry whose other fields change keeps its row and is only
    // rebound.
    override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean {
        return oldItem == newItem
    }
}) {

    private var context: Context? = null

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position).let { item ->
            val binding = holder.binding as ItemAddGameBinding
            binding.appInfo = item
            // Set again on every bind because rows are recycled, so the lambda always captures the
            // entry this row now shows.
            binding.root.setOnClickListener { click(item) }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        context = parent.context
        val binding = ItemAddGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BindingViewHolder(binding)
    }
}
