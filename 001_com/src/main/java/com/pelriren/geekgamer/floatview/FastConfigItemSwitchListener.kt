/*
 * Adapts FloatViewFastConfig.applyFastConfigItem to a (FastConfigItemBean, Boolean) -> Unit
 * callback bound to one owner.
 */
package com.pelriren.geekgamer.floatview

import com.weltalia.module_configshare.model.FastConfigItemBean

internal class FastConfigItemSwitchListener(
    private val owner: FloatViewFastConfig
) : Function2<FastConfigItemBean, Boolean, Unit> {

    fun onFastConfigItemChanged(item: FastConfigItemBean, checked: Boolean) {
        FloatViewFastConfig.applyFastConfigItem(owner, item, checked)
    }

    /**
     * Function2 entry point that forwards the item and the checked flag unchanged.
     */
    override fun invoke(p1: FastConfigItemBean, p2: Boolean) {
        onFastConfigItemChanged(p1, p2)
    }
}
