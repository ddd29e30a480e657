/*
 * Suspends while it collects the OTA model's UI state, handing each emission to
 * OtaUiStateCollector.
 */
package com.pelriren.geekgamer.floatview

internal suspend fun checkOtaVersionCoroutine(activity: MainActivity) {
    activity.deviceOTAModel.uiState.collect(OtaUiStateCollector(activity))
}
