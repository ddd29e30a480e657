/*
 * Loads the release and experience OTA package lists from OTAApi for the current device model and
 * publishes them through one StateFlow of DeviceOTAUiState, together with the current and newest
 * version codes. getOTAList starts both fetches at once. Each fetch cancels its own earlier job,
 * so only the newest request writes its results. Only failures of the release list are turned into
 * an OTA message. A separate flow holds which list is selected.
 */
package com.weltalia.module_app.ui.device.deviceOTA

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.handleNetworkError

import app.keyboard.AppConfig

import s2.OTAApi

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeviceOTAViewModel(private val api: OTAApi): ViewModel(){

    private val _uiState = MutableStateFlow(DeviceOTAUiState())
    val uiState: StateFlow<DeviceOTAUiState> = _uiState.asStateFlow()

    private val _isReleaseOtaItem = MutableStateFlow(true)
    val isReleaseOtaItem: StateFlow<Boolean> = _isReleaseOtaItem.asStateFlow()


    private val exceptionHandler by lazy {
        LoggingExceptionHandler(CoroutineExceptionHandler)
    }

    /**
     * Registered under the CoroutineExceptionHandler key so launch uses it as the handler. It
     * receives only exceptions that escape the try/catch blocks below.
     */
    private class LoggingExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.handleNetworkError()
        }
    }

    private fun getMessagesFromThrowable(e : Exception) : String{
        return (e.message ?: "")
    }

    fun getOTAList(){
        val model = AppConfig.deviceModel
        // Both lists use the same channel string and the device model read from AppConfig at call
        // time.
        getReleaseList("beta-ota", model)
        getExperienceList("beta-ota", model)
    }

    private var fetchReleaseOtaJob: Job? = null
    private var fetchExperienceOtaJob: Job? = null

    fun getReleaseList(ota: String, model: String){
        // Cancelling the previous job stops a slow earlier response from overwriting a newer one.
        fetchReleaseOtaJob?.cancel()
        fetchReleaseOtaJob = viewModelScope.launch(exceptionHandler) {
            try {
                val resp = api.getReleaseOtaList(ota, model)
                // The items are stored before the versions are computed, so the list shows even
                // when no latest version can be picked.
                _uiState.update { it.copy(otaItems = resp.ota_list) }
                // Versions 3, 7 and 5 give a latest of 7. A null or empty list leaves the version
                // fields unchanged.
                val max = resp.ota_list?.maxByOrNull {
                    it.version
                }
                max?.let { bean ->
                    val latestVersionCode = bean.version
                    val latestVersionDesc = bean.journal_cn
                    var curVersion = 0
                    try {
                        // A firmware string that is not an integer leaves the current version at
                        // 0, so any positive latest version makes canUpgrade true.
                        curVersion = AppConfig.firmwareVersion.toInt()
                    }catch (_: Exception){

                    }
                    _uiState.update { it.copy(
                        curVersionCode = curVersion,
                        latestVersionCode = latestVersionCode,
                        latestVersionDesc = latestVersionDesc
                    ) }
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled fetch ends instead of posting an error message.
                throw e
            } catch (e: Exception) {
                LogUtil.log("getOTAList", e.message ?: "")
                _uiState.update {
                    // Replaces any earlier messages with a single message whose first field is 0.
                    it.copy(otaMessages = listOf(OTAMessage(0,getMessagesFromThrowable(e)))) }
            }
        }
    }

    fun getExperienceList(ota: String, model: String){
        fetchExperienceOtaJob?.cancel()
        fetchExperienceOtaJob = viewModelScope.launch(exceptionHandler) {
            try {
                val resp = api.getExperienceOtaList(ota, model)
                _uiState.update { it.copy(experienceOtaItems = resp.ota_list) }
            } catch (e: Exception) {
                LogUtil.log("getExperienceList", e.message ?: "")
            }
        }
    }

    fun select(isReleaseOtaItem : Boolean) {
        // Changes only which list is shown; uiState is not touched.
        _isReleaseOtaItem.update { isReleaseOtaItem }
    }

    /**
     * Re-reads the firmware version without fetching the lists again; a non-integer value sets it
     * to 0.
     */
    fun updateCurVersion(){
        var curVersion = 0
        try {
            curVersion = AppConfig.firmwareVersion.toInt()
        }catch (_: Exception){

        }
        _uiState.update { it.copy(curVersionCode = curVersion) }
    }
}
