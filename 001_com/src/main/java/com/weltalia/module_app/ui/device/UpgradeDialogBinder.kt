/*
 * Fills the app upgrade dialog's binding from an optional upgrade record and wires its buttons to
 * the fragment. The cancel button is always hidden, and the close text shows unless the upgrade is
 * marked forced. Close only dismisses the fragment's upgrade dialog; confirm dismisses it and
 * opens the upgrade's URL through a VIEW intent.
 */
package com.weltalia.module_app.ui.device

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.weltalia.library_base.api.aliyun.AppUpgrade
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.DialogAppUpgradeBinding

internal class UpgradeDialogBinder(
    private val upgrade: AppUpgrade?,
    private val fragment: DeviceFragment
) : (ViewDataBinding) -> Unit {

    override fun invoke(it: ViewDataBinding) {
        // Unchecked cast: a binding of any other type throws ClassCastException.
        bindUpgradeDialog(it as DialogAppUpgradeBinding)
    }

    private fun bindUpgradeDialog(it: DialogAppUpgradeBinding) {
        it.tvCancel.visibility = View.GONE
        //判断是否强制更新
        it.tvNoTips.visibility = if (upgrade?.isForce == true) View.GONE else View.VISIBLE
        it.tvTitle.setTextStroke()
        it.tvVersionName.setTextStroke()
        it.tvContentTitle.setTextStroke()
        // For example, versionName 2.1 and versionCode 5 show as V2.1.5.
        it.tvVersionName.text = "V${upgrade?.versionName}.${upgrade?.versionCode}"
        it.tvContent.text = upgrade?.desc
        // The close label comes from the fragment's string resources and replaces any text set in
        // the layout.
        it.tvNoTips.text = fragment.getString(R.string.m_close_)
        it.tvNoTips.setOnClickListener { view ->
            dismissUpgradeClick(fragment, view)
        }
        it.tvConfirm.setOnClickListener { view ->
            confirmUpgradeClick(fragment, upgrade, view)
        }
    }

    companion object {
        //取消升级
        private fun dismissUpgradeClick(fragment: DeviceFragment, view: View?) {
            fragment.upgradeDialog?.dismiss()
        }

        //确认升级
        private fun confirmUpgradeClick(
            fragment: DeviceFragment,
            upgrade: AppUpgrade?,
            view: View?
        ) {
            fragment.upgradeDialog?.dismiss()
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl = upgrade?.url ?: ""
            val uri = Uri.parse(contentUrl)
            intent.data = uri
            // startActivity throws ActivityNotFoundException when no installed app handles a VIEW
            // intent for this Uri.
            fragment.startActivity(intent)
        }
    }
}
