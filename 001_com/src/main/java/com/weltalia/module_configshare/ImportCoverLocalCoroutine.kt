/*
 * Overwrites local configurations of one package with imported ones. It deletes each conflicting
 * local item, saves the imported configs, turns off remote and local edit modes, clears
 * isRemoteConfig, reloads the local list and closes the dialog. Inputs come through Ref.ObjectRef
 * holders, so invoke uses whatever each holder contains when it runs.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import com.weltalia.module_configshare.ConfigShareEffect.CloseDialog
import com.weltalia.module_configshare.model.ConfigItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ImportCoverLocalCoroutine(
    private val conflictList: Ref.ObjectRef<MutableList<ConfigItem>>,
    private val model: MyConfigViewModel,
    private val pkg: Ref.ObjectRef<String>,
    private val importCheckConfigs: Ref.ObjectRef<MutableList<Configs>>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Type 0 items are removed by id through the repository and type 1 items by package and
        // name through the macro DAO. Items of any other type are left in place.
        conflictList.element.forEach { config ->
            if (config.configType == 0) {
                model.configShareRepository.deleteLocalConfig(config.configId)
            }
            if (config.configType == 1) {
                model.macroDao.deleteByPkgAndNameSuspend(pkg.element, config.name)
            }
        }
        // The save runs only after every deletion has finished, and the local list is reloaded
        // only after the save.
        model.saveConfigs(pkg.element, importCheckConfigs.element)
        model.editRemote(false)
        model.editLocal(false)
        model._viewStates.reduce(ClearConflictsReducer)
        model.loadLocalConfig2()
        model._viewEvents.setEvents(CloseDialog)
    }
}
