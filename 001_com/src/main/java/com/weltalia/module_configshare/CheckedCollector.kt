/*
 * Passes results downstream only when their code is zero. Any other code ends collection with an
 * exception carrying the result's message.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.ConfigsResult
import kotlinx.coroutines.flow.FlowCollector

internal class CheckedCollector(
    private val downstream: FlowCollector<ConfigsResult>
) : FlowCollector<ConfigsResult> {
    override suspend fun emit(value: ConfigsResult) {
        if (value.code != 0) {
            throw Exception(value.msg)
        } else {
            downstream.emit(value)
        }
    }
}
