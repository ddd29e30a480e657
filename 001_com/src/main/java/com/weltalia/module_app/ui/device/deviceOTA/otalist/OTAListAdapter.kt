/*
 * Shows OTA releases in a RecyclerView, one row per OTABean, and passes the release whose upgrade
 * button is tapped to the click callback. DiffUtil treats two entries as the same item when their
 * versions match, and as unchanged when the beans are equal, so a submitted list only rebinds rows
 * that changed. The first row always carries the upgrade tag.
 */
package com.weltalia.module_app.ui.device.deviceOTA.otalist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.weltalia.library_base.api.aliyun.OTABean
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ui.adapter.BindingViewHolder
import com.weltalia.module_app.databinding.ItemOtaBinding

import app.keyboard.AppConfig

class OTAListAdapter(val click: (OTABean) -> Unit) :
    ListAdapter<OTABean, BindingViewHolder>(object : DiffUtil.ItemCallback<OTABean>() {
        override fun areItemsTheSame(oldItem: OTABean, newItem: OTABean): Boolean {
            // Version serves as the item identity, so two entries with the same version count as
            // one item.
            return oldItem.version == newItem.version
        }

        override fun areContentsTheSame(oldItem: OTABean, newItem: OTABean): Boolean {
            return oldItem == newItem
        }

    }) {
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemOtaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder.binding as ItemOtaBinding)
        binding.tvUpgrade.setTextStroke()
        binding.tvTitle.setTextStroke()
        // Set on every bind because recycled holders keep the visibility from their previous row.
        binding.tvUpgradeTag.isVisible = position == 0
        // Joins the configured device model and the version; for example, model "M1" and version 3
        // give "M1/V3".
        binding.tvTitle.text = AppConfig.deviceModel + "/V" + item.version
        binding.tvVersionInfo.text = "${item.journal_cn.toString()}"
        binding.tvUpgrade.setOnClickListener {
            it.animateScaleAlpha()
            click(item)
        }
        // Applies pending binding changes right away, so the row shows its new data before layout.
        binding.executePendingBindings()
    }
}
