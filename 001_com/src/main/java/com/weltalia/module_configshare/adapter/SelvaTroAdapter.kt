/*
 * Renders SelvaTroItemBean rows as a selectable list where each row's background, text colour and
 * check icon follow the item's isCheck flag. Rows are matched by name and redrawn when the data
 * class differs, so the selection changes on screen only when the caller submits a list with
 * updated flags. Tapping an unchecked row animates its name and asks the check callback to mark it
 * checked; the adapter never changes isCheck itself.
 */
package com.weltalia.module_configshare.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_configshare.R
import com.weltalia.module_configshare.databinding.ItemConfigSelvaTroBinding
import com.weltalia.module_configshare.model.SelvaTroItemBean

class SelvaTroAdapter(
    val check: (itemBean: SelvaTroItemBean, isCheck: Boolean) -> Unit = { _, _ -> },
) : ListAdapter<SelvaTroItemBean, BindingViewHolder>(object : DiffUtil.ItemCallback<SelvaTroItemBean>() {
    override fun areItemsTheSame(oldItem: SelvaTroItemBean, newItem: SelvaTroItemBean): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: SelvaTroItemBean, newItem: SelvaTroItemBean): Boolean {
        return oldItem == newItem
    }

}) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val bind = ItemConfigSelvaTroBinding.inflate(
            LayoutInflater.from(parent.context),parent, false
        )
        return BindingViewHolder(bind)
    }
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val bind = holder.binding as ItemConfigSelvaTroBinding
        val item = getItem(position)
        // Checked rows get the more opaque, darker background and fully opaque white text;
        // unchecked rows get a lighter, semi-transparent background and translucent text.
        val color=if (item.isCheck) "#E61A1A1D" else "#B332313B"
        val textColor=if (item.isCheck) "#ffffffff" else "#ccffffff"

        bind.clRoot.setBackgroundColor(Color.parseColor(color))
        bind.tvName.text=item.name
        bind.tvName.setTextColor(Color.parseColor(textColor))
        bind.ivCheck.setImageResource(if (item.isCheck) R.drawable.ic_config_check else R.drawable.ic_config_uncheck_w)
        bind.root.setOnClickListener {
            // Taps on an already checked row are ignored, so the selected row cannot be unselected
            // by tapping it.
            if (item.isCheck){
                return@setOnClickListener
            }
            if (!item.isCheck) {
                bind.tvName.animateScaleAlpha(0.95f, 1.05f)
            }
            // After the early return !item.isCheck is always true, so the callback only ever
            // requests selection.
            check.invoke(item,!item.isCheck)
        }
        bind.executePendingBindings()
    }

}
