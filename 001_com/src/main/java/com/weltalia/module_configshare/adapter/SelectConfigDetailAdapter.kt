/*
 * Shows selectable config detail rows in a RecyclerView and reports user actions through the two
 * callbacks given to the constructor. The adapter never changes an item's isCheck itself. A caller
 * reacts to check and submits a new list, which DiffUtil compares to decide which rows to rebind.
 * Each bind styles the row from isCheck. It also wires a row tap that can only select, and a menu
 * button shown for some item types.
 */
package com.weltalia.module_configshare.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_configshare.R
import com.weltalia.module_configshare.databinding.ItemConfigSelectConfigDetailBinding
import com.weltalia.module_configshare.model.SelectConfigDetailBean
import com.weltalia.module_configshare.model.SelectConfigTypeItem

class SelectConfigDetailAdapter(
    val check: (SelectConfigDetailBean, Boolean) -> Unit = { _, _ -> },
    val menu: (SelectConfigDetailBean) -> Unit = { }
) :
    ListAdapter<SelectConfigDetailBean, BindingViewHolder>(
        object :
            DiffUtil.ItemCallback<SelectConfigDetailBean>() {
            override fun areContentsTheSame(
                oldItem: SelectConfigDetailBean,
                newItem: SelectConfigDetailBean
            ): Boolean {
                // A row with the same name is redrawn only when equals reports that some field,
                // such as isCheck, differs.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: SelectConfigDetailBean,
                newItem: SelectConfigDetailBean
            ): Boolean {
                // Rows are matched by name alone, so two items sharing a name count as the same
                // row for moves and animations.
                return oldItem.name == newItem.name
            }
        }
    ) {
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        (holder.binding as ItemConfigSelectConfigDetailBinding).apply {
            val item = getItem(position)
            tvName.text = item.name
            tvName.setTextColor(Color.parseColor(if (item.isCheck) "#ffffffff" else "#ccffffff"))
            ivCheck.setImageResource(if (item.isCheck) R.drawable.ic_rocker_relation_check else R.drawable.ic_rocker_relation_uncheck)
            // The listener captures the item from this bind. Tapping an already checked row does
            // nothing, so this row can't be unchecked by tapping it, and the flag passed below is
            // then always true.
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
            // MyConfig is matched by type with is, while MyMacro and RecordMacro are matched by
            // equality. Both branches are needed because recycled views keep their last
            // visibility.
            if (item.type is SelectConfigTypeItem.MyConfig || item.type == SelectConfigTypeItem.MyMacro || item.type == SelectConfigTypeItem.RecordMacro) {
                ivMenu.isVisible = true
            } else {
                ivMenu.isGone = true
            }
            ivMenu.setOnClickListener {
                // Only the end value is given; the start value keeps its default
                ivMenu.animateScaleAlpha(toScale = 1.05f)
                menu(item)
            }
            // Applies the binding changes now, so a recycled view shows this item before the frame
            // is drawn.
            executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemConfigSelectConfigDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
