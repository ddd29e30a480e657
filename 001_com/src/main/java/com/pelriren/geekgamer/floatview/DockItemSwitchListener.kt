package com.pelriren.geekgamer.floatview

import com.weltalia.module_configshare.model.SelvaTroItemBean

/**
 * Lets this object be passed wherever a (SelvaTroItemBean, Boolean) -> Unit callback is
 * expected.
 */
internal class DockItemSwitchListener(
    private val owner: FloatViewSelvaTro
) : Function2<SelvaTroItemBean, Boolean, Unit> {

    fun onDockItemChanged(item: SelvaTroItemBean, checked: Boolean) {
        FloatViewSelvaTro.applyDockItem(owner, item, checked)
    }

    override fun invoke(p1: SelvaTroItemBean, p2: Boolean) {
        onDockItemChanged(p1, p2)
    }
}
