/*
 * Looks up the newest OTA release for a device model and publishes it through LiveData. getScanOta
 * runs the API call in viewModelScope, picks the highest-versioned entry and posts it to
 * scanOTABean. _otaStates starts from a default OTADialogState and is also exposed as otaStates
 * through asLiveData.
 */
package com.weltalia.module_app.ui.device.deviceOTA.otaDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.weltalia.library_base.api.aliyun.OTABean
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.handleNetworkError

import s2.OTAApi

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OTADialogViewModel(private val api: OTAApi) : ViewModel() {
    private var fetchOtaJob: Job? = null
    val _otaStates:MutableLiveData<OTADialogState> = MutableLiveData(OTADialogState())

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val otaStates: LiveData<OTADialogState> = _otaStates.asLiveData()

    val scanOTABean by lazy {
        MutableLiveData<OTABean?>()
    }

    private val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, err ->
            err.handleNetworkError()
        }
    }

    fun getScanOta(model:String)  {
        // Cancels any fetch still running before a new one starts.
        fetchOtaJob?.cancel()
        fetchOtaJob = viewModelScope.launch(exceptionHandler) {
            var otaBean:OTABean? = null
            try {
                // maxByOrNull picks the entry with the largest version, so versions 3 and 5 yield
                // the entry with 5; a null or empty list yields null.
                otaBean = api.getReleaseOtaList("beta-ota",model).ota_list?.maxByOrNull {  it.version }
            }catch (e:Exception){
                LogUtil.log("getLastOta", e.message ?: "")
            }
                // Posted in every case, so observers get null both when the call fails and when no
                // release is found.
                scanOTABean.postValue(otaBean)
        }
    }
}
