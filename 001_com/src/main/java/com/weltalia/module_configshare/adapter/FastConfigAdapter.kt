/*
 * Shows fast-config entries as tappable rows, with the checked entry drawn in a different
 * background, a different text colour and a check icon. Tapping an unchecked row animates its name
 * and calls check with true, and tapping the checked row does nothing. The adapter never changes
 * isCheck itself. That value is read only at bind time, so a row shows a new state only once it is
 * bound again with the updated bean.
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
import com.weltalia.module_configshare.databinding.ItemConfigFastConfigBinding
import com.weltalia.module_configshare.model.FastConfigItemBean

/**
 * check defaults to a no-op, so an adapter built without it still animates taps but reports
 * nothing.
 */
class FastConfigAdapter(
    val check: (item: FastConfigItemBean, checked: Boolean) -> Unit = { _, _ -> },

    ) :
    ListAdapter<FastConfigItemBean, BindingViewHolder>(diff) {
    companion object {
        // 定义 DiffUtil.ItemCallback
        private val diff = object : DiffUtil.ItemCallback<FastConfigItemBean>() {
            override fun areItemsTheSame(oldItem: FastConfigItemBean, newItem: FastConfigItemBean): Boolean {
                // The name is the identity key, so two entries with the same name are treated as
                // the same row.
                return oldItem.name == newItem.name // 用唯一标识符判断是否是同一项
            }

            override fun areContentsTheSame(oldItem: FastConfigItemBean, newItem: FastConfigItemBean): Boolean {
                // This relies on the bean's equals, so a change in isCheck alone must make the
                // beans unequal for the row to rebind.
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemConfigFastConfigBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this binding type for the
        // single view type.
        val binding = holder.binding as ItemConfigFastConfigBinding
        val item = getItem(position)
        // 设置背景颜色
        binding.clRoot.setBackgroundColor(Color.parseColor(if (item.isCheck) "#E61A1A1D" else "#B332313B"))
        binding.tvName.text = item.name
        binding.tvName.setTextColor(Color.parseColor(if (item.isCheck) "#ffffffff" else "#ccffffff"))
        //选择图标
        binding.ivCheck.setImageResource(
            if (item.isCheck) {
                R.drawable.ic_config_check
            } else {
                R.drawable.ic_config_uncheck_w
            }
        )
        // 点击事件
        binding.root.setOnClickListener {
            // Because checked rows return early, the callback only ever receives checked as true.
            if (item.isCheck) {
                return@setOnClickListener // 如果已选中，不执行任何操作
            }

            if (!item.isCheck) {
                binding.tvName.animateScaleAlpha(0.95f, 1.05f) // 仅在非选中时应用动画
            }

            // 调用 check 回调切换选中状态
            check(item, !item.isCheck)
        }
        // This applies pending data-binding updates now, so the row shows the new values in this
        // frame instead of on the next one.
        binding.executePendingBindings()
    }
}
