/*
 * Centered XPopup dialog that shows a caller-chosen layout, binds it through data binding and
 * hands the binding to a callback in onCreate.
 */
package com.weltalia.module_configshare.weidget

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView
import com.weltalia.module_configshare.ConfigShareIntent

class ConfigDialog(
    context: Context,
    private val layoutId: Int,
    private val dialogType: ConfigShareIntent,
    private val getBinding: (ViewDataBinding) -> Unit
) : CenterPopupView(context) {

    private val binding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)
    }
    override fun getImplLayoutId() = layoutId

    override fun onCreate() {
        super.onCreate()
        // The lazy binding is first built here, after super.onCreate; if it comes back null, the
        // callback is skipped.
        binding?.let(getBinding)
    }
}
