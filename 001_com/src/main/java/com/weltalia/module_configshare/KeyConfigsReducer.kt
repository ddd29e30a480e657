/*
 * State reducer that fills localConfigList and localConfigsFromFile with toList copies, so later
 * changes to the source mutable lists leave the new state unchanged.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.module_configshare.model.ConfigItem

class KeyConfigsReducer(
    private val listKeyConfigItem: MutableList<ConfigItem>,
    private val listKeyConfigs: MutableList<Configs>,
) : (MyConfigState) -> MyConfigState {
    override fun invoke(old: MyConfigState): MyConfigState =
        old.copy(
            localConfigList = listKeyConfigItem.toList(),
            localConfigsFromFile = listKeyConfigs.toList()
        )
}
