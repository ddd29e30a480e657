/*
 * Binds a list of firmware versions into rows that show a version number, a localized change log
 * and an update button. The first row is marked as new. Each row's button hands its OTABean back
 * through the IOtaUdate callback supplied by the caller, so the adapter never starts an upgrade
 * itself. clear() empties the backing list in place and refreshes the view.
 */
package com.pelriren.geekgamer.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.keyboard.LocaleUtils

import com.pelriren.geekgamer.Interface.IOtaUdate
import com.pelriren.geekgamer.R
import com.weltalia.library_base.api.aliyun.OTAListBean
import com.weltalia.library_base.api.aliyun.OTABean

class OtaHistory_VersionAdapter(
    context: Context,
    bean: OTAListBean?,
    update: IOtaUdate?,
) : RecyclerView.Adapter<OtaHistory_VersionAdapter.RecyclerViewHolder>() {
    private val mBean: OTAListBean
    private val mContext: Context
    private val mUpdate: IOtaUdate

    init {
        mContext = context
        // Both bean and update are required: despite the nullable parameter types, a null value
        // throws here at construction.
        mBean = bean!!
        mUpdate = update!!
    }

    fun clear() {
        (mBean.ota_list as MutableList).clear()
        notifyDataSetChanged()
    }

    class RecyclerViewHolder(itemView: View, update: IOtaUdate) : RecyclerView.ViewHolder(itemView) {

        var item: View
        var mUpdate: IOtaUdate

        init {
            this.item = itemView
            this.mUpdate = update
        }

        fun load(otabean: OTABean, i: Int) {
            // Position 0 gets the "new" marker, and other rows are set to GONE explicitly because
            // holders are recycled.
            if (i == 0) {
                item.findViewById<TextView>(R.id.tv_new).visibility = View.VISIBLE
            } else {
                item.findViewById<TextView>(R.id.tv_new).visibility = View.GONE
            }
            var journal_en = otabean.journal_en
            var lang: String = LocaleUtils.getLanguage()
            var con: String = LocaleUtils.getCountry()
            // English is the default; only language zh with country CN shows journal_cn, so zh
            // with TW still gets the English log.
            if (TextUtils.equals(lang, "zh") && TextUtils.equals(con, "CN")) journal_en =
                otabean.journal_cn
            item.findViewById<TextView>(R.id.tv_version_code).text = otabean.version.toString()+""
            // An empty log clears the text view, since holders are reused.
            if (!TextUtils.equals(journal_en, "")) {
                item.findViewById<TextView>(R.id.tv_log).text = journal_en
            } else {
                item.findViewById<TextView>(R.id.tv_log).text = ""
            }
            // The listener is replaced on every bind, so a recycled row reports its current bean.
            item.findViewById<TextView>(R.id.tv_firmware_update).setOnClickListener {
                mUpdate.update(otabean)
            }
        }
    }

    override fun getItemCount(): Int = mBean.ota_list.size

    override fun onBindViewHolder(
        holder: RecyclerViewHolder,
        i: Int,
    ) {
        holder.load(mBean.ota_list[i], i)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerViewHolder =
        RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_trailversio, null), mUpdate)
}
