/*
 * Fetches a page of official config from the repository and, when the result is usable, replaces
 * the locally stored config with it. getBaseConfigList launches a coroutine that wraps one call to
 * getBaseConfigListLogic in a single-value flow, checks the result in onEach, then runs
 * deleteBaseConfigLogic before saveBaseConfigLogic. Errors raised in the chain reach the allCatch
 * handler, which logs the message.
 */
package com.weltalia.module_app.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weltalia.library_base.api.configshare.ConfigResult
import com.weltalia.library_base.api.login.OfficeConfigRequest
import com.weltalia.library_base.api.login.OfficeConfigResponse
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.allCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mapper.ConfigMapper
import repository.ConfigRepository

class OfficialConfigViewModel(
    private val configRepository: ConfigRepository
) : ViewModel() {

    val TAG = "OfficialConfigViewModel"

    /**
     * These are the defaults for both fetch methods when callers omit them, so one request carries
     * pageNum 1 and pageSize 365.
     */
    private val pageSize = 365
    private val pageNum = 1

    private suspend fun deleteBaseConfigLogic(){
        configRepository.deleteBaseConfig()
    }

    /**
     * Builds the request from the arguments in the order pkg, deviceType, modeName, pageNum,
     * pageSize. It returns the repository result unchanged, and the caller checks code and data.
     */
    internal suspend fun getBaseConfigListLogic(pkg: String,
                                                deviceType: Int,
                                                modeName: String,
                                                pageNum: Int = this.pageNum,
                                                pageSize: Int = this.pageSize): ConfigResult<List<OfficeConfigResponse>> {
        LogUtil.log("getBaseConfigListLogic"," $pkg, $deviceType, $modeName, $pageNum, $pageSize")
        val request = OfficeConfigRequest(pkg, deviceType, modeName, pageNum, pageSize)
        return configRepository.fetchBaseConfigList(request)
    }

    /**
     * 将官方配置信息存储到本地
     */
    internal suspend fun saveBaseConfigLogic(data: List<OfficeConfigResponse>) {
        // Each response is mapped to an entity in the same order, so the saved list has the same
        // length as the input.
        val list = data.map{ConfigMapper.toEntity(it)}
        configRepository.saveBaseConfigList(list)
    }

    fun getBaseConfigList(pkg: String,
                          deviceType: Int,
                          modeName: String,
                          pageNum: Int = this.pageNum,
                          pageSize: Int = this.pageSize
    ){
        LogUtil.log(TAG,"getBaseConfigList: $pkg, $deviceType, $modeName, $pageNum, $pageSize")

        // The launch is tied to viewModelScope, so the work is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {

            // flowOn(Dispatchers.IO) moves the fetch and the delete and save in onEach onto IO.
            flow {
                emit(getBaseConfigListLogic(pkg, deviceType, modeName, pageNum, pageSize))
            }.onEach {
                    result ->
                if (result.code !=0){
                    LogUtil.log(TAG,"无数据")
                    return@onEach
                }

                // A null data list counts as size 0, so a result with code 0 and null data is also
                // skipped.
                val size = result.data?.size?: 0

                if (size <= 0){
                    LogUtil.log(TAG,"无数据")
                    return@onEach
                }

                // Reaching here means size > 0, so data is non-null. The local config is cleared
                // only now, so a failed, refused or empty fetch keeps it.
                deleteBaseConfigLogic()
                saveBaseConfigLogic(result.data!!)

                LogUtil.log("getBaseConfigList","saveBaseConfigLogic ${result.data?.size}")

            }.flowOn(Dispatchers.IO)
                .allCatch{ e ->
                    LogUtil.log(TAG,"数据获取失败:${e.message}")
                }.collect()
        }
    }
}
