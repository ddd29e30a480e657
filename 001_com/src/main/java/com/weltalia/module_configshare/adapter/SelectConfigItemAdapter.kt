/*
 * Shows selectable config rows in a RecyclerView. Selection flows out only through the check
 * callback. DiffUtil pairs rows by name and rebinds a row when its bean is no longer equal. A
 * checked row gets a dark background and full-white text, and an unchecked row gets a lighter
 * background and dimmer text. Tapping an unchecked row animates its name and asks the caller to
 * select it.
 */
package com.weltalia.module_configshare.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_configshare.databinding.ItemConfigSelectConfigBinding
import com.weltalia.module_configshare.model.SelectConfigItemBean

class SelectConfigItemAdapter(val check: (SelectConfigItemBean, Boolean) -> Unit = { _, _ -> }) :
    ListAdapter<SelectConfigItemBean, BindingViewHolder>(
        object :
            DiffUtil.ItemCallback<SelectConfigItemBean>() {
            override fun areContentsTheSame(
                oldItem: SelectConfigItemBean,
                newItem: SelectConfigItemBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: SelectConfigItemBean,
                newItem: SelectConfigItemBean
            ): Boolean {
                // Items with equal names are treated as one row, so names should be unique within
                // a submitted list.
                return oldItem.name == newItem.name
            }
        }
    ) {
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as ItemConfigSelectConfigBinding).apply {
            val item = getItem(position)
            // Both colors are set on every bind, not only on change, because a recycled view may
            // still hold another item's state.
            val bgColor = Color.parseColor(if (item.isCheck) "#E61A1A1D" else "#B332313B")
            val textColor = Color.parseColor(if (item.isCheck) "#ffffffff" else "#ccffffff")
            clRoot.setBackgroundColor(bgColor)
            tvName.text = item.name
            tvName.setTextColor(textColor)
            // A checked row ignores taps, so deselecting must be done by the caller, for example
            // when another row is selected. Once past the guard, the flag passed to check is
            // always true.
            root.setOnClickListener {
                if (item.isCheck) {
                    return@setOnClickListener
                } else {
                    if (!item.isCheck) {
                        tvName.animateScaleAlpha(0.95f, 1.05f)
                    }
                }
                check(item, !item.isCheck)
            }
            // Applies the binding changes now rather than on the next frame, so the row never
            // briefly shows stale content.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemConfigSelectConfigBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
