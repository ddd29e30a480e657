/*
 * Receives each emitted list of official configs and shows it in the owner's detail list. After a
 * change, the row matching the owner's selection is checked; otherwise the config in use is
 * checked. The description text and adapter update run on the main dispatcher.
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

/**
 * itemType is set on every produced bean, and DeleteConfigAction branches on that type.
 */
internal class OfficialConfigCollector(
    private val owner: FloatViewSelectConfig,
    private val itemType: SelectConfigTypeItem
) : FlowCollector<List<OfficialConfig>> {
    override suspend fun emit(value: List<OfficialConfig>) {
        val list = if (value.isNotEmpty()) {
            value.map { config ->
                // after a change the selected item is checked, otherwise the one in use
                val isChecked = if (owner.isConfigChanged) {
                    config.id == owner.selectedDetail?.id
                } else {
                    // Example: with no change and an in-use id of 3, only config 3 is checked.
                    config.id == ControlConfig.getConfigUseId()
                }
                SelectConfigDetailBean(
                    id = config.id,
                    name = config.name,
                    isCheck = isChecked,
                    pkg = config.pkg,
                    desc = config.desc,
                    screenX = config.screenX,
                    screenY = config.screenY,
                    type = itemType,
                    combo = "",
                    json = config.json,
                    isBasic = config.isBasic,
                    rank = config.rank
                )
            }
        } else {
            // An empty emission still reaches the adapter as an empty list.
            emptyList()
        }

        withContext(Dispatchers.Main) {
            LogUtil.log("loadOfficialConfig", "size ${list.size}")
            // If several rows are checked, the first one's description is used. toList() passes
            // the adapter a new list instance.
            list.find { it.isCheck }?.let {
                owner.binding().tvSelectConfigDesc.text = it.desc
            }
            owner.detailAdapter?.submitList(list.toList())
        }
    }
}
