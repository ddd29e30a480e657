/*
 * Wraps an upstream flow so that every collection runs through CheckedCollector, which turns
 * nonzero result codes into exceptions as they are emitted.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.ConfigsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CheckedFlow(
    private val upstream: Flow<ConfigsResult>
) : Flow<ConfigsResult> {
    override suspend fun collect(collector: FlowCollector<ConfigsResult>) {
        upstream.collect(CheckedCollector(collector))
    }
}
