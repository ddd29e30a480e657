/*
 * Turns each emitted list of official macros into detail rows for the owner. It checks rows
 * against the macro in use rather than the config in use. Each macro's serialNo goes into the
 * combo field. The description text and adapter update run on the main dispatcher.
 */
package com.pelriren.geekgamer.floatview

import app.settings.ControlConfig
import com.weltalia.library_base.common.LogUtil
import com.weltalia.module_configshare.model.SelectConfigDetailBean
import com.weltalia.module_configshare.model.SelectConfigTypeItem
import db.entity.OfficialConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OfficialMacroCollector(
    private val owner: FloatViewSelectConfig,
    private val itemType: SelectConfigTypeItem
) : FlowCollector<List<OfficialConfig>> {
    override suspend fun emit(value: List<OfficialConfig>) {
        val list = if (value.isNotEmpty()) {
            value.map { macro ->
                // after a change the selected item is checked, otherwise the macro in use
                val isChecked = if (owner.isConfigChanged) {
                    macro.id == owner.selectedDetail?.id
                } else {
                    // Example: with isConfigChanged false and a macro in use with id 12, only
                    // macro 12 is checked.
                    macro.id == ControlConfig.getMacroUseId()
                }
                // Unlike the config paths, which pass an empty string, this bean's combo comes
                // from serialNo.
                SelectConfigDetailBean(
                    id = macro.id,
                    name = macro.name,
                    isCheck = isChecked,
                    pkg = macro.pkg,
                    desc = macro.desc,
                    screenX = macro.screenX,
                    screenY = macro.screenY,
                    type = itemType,
                    combo = macro.serialNo,
                    json = macro.json,
                    isBasic = macro.isBasic,
                    rank = macro.rank
                )
            }
        } else {
            // An empty emission clears the adapter's list.
            emptyList()
        }

        withContext(Dispatchers.Main) {
            LogUtil.log("loadOfficialMacro", "size ${list.size}")
            // The first checked row sets the description. If no row is checked, the text is left
            // unchanged.
            list.find { it.isCheck }?.let {
                owner.binding().tvSelectConfigDesc.text = it.desc
            }
            owner.detailAdapter?.submitList(list.toList())
        }
    }
}
