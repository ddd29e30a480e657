/*
 * Centered counterpart of XBottomDialog: it inflates layoutId and hands the layout's data binding
 * to getBinding on creation.
 */
package com.weltalia.library_base.ui

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView

class XDialog(
    context: Context,
    private val layoutId: Int,
    private val getBinding: (ViewDataBinding) -> Unit
) : CenterPopupView(context) {

    /**
     * Binds lazily because the binding is first read in onCreate, after the popup has inflated the
     * layout into popupImplView.
     */
    private val binding : ViewDataBinding? by lazy {
        DataBindingUtil.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()
        binding?.let(getBinding)
    }
}
