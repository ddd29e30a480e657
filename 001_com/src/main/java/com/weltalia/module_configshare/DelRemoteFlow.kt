/*
 * Runs the remote delete with the ids converted to an int array, and emits its one result to this
 * collector.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.ConfigsResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ConfigsResult>.delRemoteFlow(model: MyConfigViewModel, ids: List<Int>) {
    emit(model.delRemoteConfigLogic(ids.toIntArray()))
}
