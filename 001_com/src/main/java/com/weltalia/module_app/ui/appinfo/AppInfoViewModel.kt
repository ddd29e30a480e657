/*
 * Keeps a stored list of apps split into added and not-added groups and publishes both as LiveData
 * for the UI. On the first query, with no stored rows, it fetches a remote game list and the
 * device's launchable apps in parallel, stores local apps whose label contains a remote package
 * name as added, and stores the rest as not added. Every path that changes stored rows ends in
 * reloadAppList, which rebuilds both published lists from the repository. checkApp brings stored
 * rows in line with the device by deleting rows for apps no longer launchable, then inserting rows
 * for new ones.
 */
package com.weltalia.module_app.ui.appinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weltalia.library_base.api.aliyun.GameListResult
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.ext.getAppIcon
import com.weltalia.library_base.ext.getLaunchableApps
import com.weltalia.library_base.ext.handleNetworkError
import com.weltalia.library_base.ext.showToast
import com.weltalia.module_app.R
import db.entity.AppInfoEntity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AppInfo
import repository.AppInfoRepository

class AppInfoViewModel(
    private val appInfoRepository: AppInfoRepository,
    private val appContext: Application
) : AndroidViewModel(appContext) {
    private val _localApps = MutableLiveData<List<AppInfo>>(emptyList())

    val localApps: LiveData<List<AppInfo>>
        get() = _localApps

    private val _remoteApps = MutableLiveData<List<AppInfo>>(emptyList())

    val remoteApps: LiveData<List<AppInfo>>
        get() = _remoteApps

    private val _addApps = MutableLiveData<List<AppInfo>>(emptyList())

    val addApps: LiveData<List<AppInfo>>
        get() = _addApps

    private val _notAddApps = MutableLiveData<List<AppInfo>>(emptyList())

    val notAddApps: LiveData<List<AppInfo>>
        get() = _notAddApps

    /**
     * Attached only to queryApp's coroutine, so failures while seeding or reloading there go to
     * handleNetworkError; the other launches in this class do not use it.
     */
    private val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable ->
            throwable.handleNetworkError()
        }
    }

    /**
     * Seeding happens only when the store is empty, so later calls only reload stored rows.
     */
    fun queryApp() = viewModelScope.launch(exceptionHandler) {
        if (appInfoRepository.getAppInfoCount() == 0) {
            mergeApp()
        }
        reloadAppList()
    }

    /**
     * coroutineScope makes both lookups children of this call, so a failure in either cancels the
     * other and reaches queryApp's handler.
     */
    private suspend fun mergeApp() = coroutineScope {
        val cacheNotDeals = emptyList<AppInfo>().toMutableList()

        val remoteAppDef = async {
            queryRemoteApp()
        }
        val localAppDef = async {
            queryLocaleApp()
        }
        // localApps and remoteApps are filled only here, so they stay empty lists when the store
        // was already seeded.
        _localApps.value = localAppDef.await()
        _remoteApps.value =
            remoteAppDef.await().gameList.map { AppInfo(packageName = it.packageName) }

        // Each match takes the next sort index, so added apps sort first and unmatched ones
        // continue after them, e.g. 3 matches use 0 to 2 and the first unmatched app gets 3.
        var index = 0

        _localApps.value?.forEach { local ->
            var isMatch = false
            _remoteApps.value?.forEach { remote ->
                //匹配 app, 云端，本地差集部分，用户自行添加，并入库
                if (local.label.contains(remote.packageName)) {
                    isMatch = true
                    appInfoRepository.insert(AppInfoEntity(local.name, local.packageName, true, index++))
                }
            }
            //缓存未处理的app
            if (!isMatch) {
                cacheNotDeals.add(local)
            }
        }
        // Unmatched apps are stored as not added, with indexes offset by the match count, e.g.
        // index 3 plus cacheIndex 0, 1 gives 3 and 4.
        cacheNotDeals.forEachIndexed { cacheIndex, appInfo ->
            appInfoRepository.insert(AppInfoEntity(appInfo.name, appInfo.packageName, false, cacheIndex + index))
        }
    }

    private suspend fun queryLocaleApp() = withContext(Dispatchers.IO) {
        appContext?.getLaunchableApps()
    }

    private suspend fun queryRemoteApp(): GameListResult =
        appInfoRepository.fetchGameList()

    private suspend fun reloadAppList() {
        // Each stored row becomes an AppInfo carrying an icon looked up by package name; a null
        // result from the repository is published as null.
        val addList = appInfoRepository.getAppInfoList(true)?.map {
            AppInfo(it.name, it.packageName, appContext.getAppIcon(it.packageName), "", it.isAdd)
        }
        val notAddList = appInfoRepository.getAppInfoList(false)?.map {
            AppInfo(it.name, it.packageName, appContext.getAppIcon(it.packageName), "", it.isAdd)
        }
        _addApps.value = addList
        _notAddApps.value = notAddList
    }

    fun addOtherApp(appInfo: AppInfo) {
        viewModelScope.launch {
            // An app with no launch intent is treated as gone, so its row is deleted and reloaded
            // instead of being marked added.
            if (checkApkNotInstall(appInfo.packageName)) {
                uninstall(appInfo.packageName)
                return@launch
            }
            val entity = appInfoRepository.findByPackageName(appInfo.packageName)
            // The stored row is written again with only isAdd changed, keeping its name and sort
            // index.
            appInfoRepository.insert(entity.copy(isAdd = true))
            delay(100)
            reloadAppList()
            appContext.showToast(appContext.getString(R.string.m_add_success))
        }
    }

    fun removeOtherApp(appInfo: AppInfo) {
        viewModelScope.launch {
            val entity = appInfoRepository.findByPackageName(appInfo.packageName)
            appInfoRepository.insert(entity.copy(isAdd = false))
            delay(100)
            reloadAppList()
        }
    }

    /**
     * Only the stored row is deleted; the toast and log happen at once, before the deletion and
     * reload run.
     */
    fun uninstall(pkg: String) {
        appContext.showToast(appContext.getString(R.string.m_app_uninstall))
        LogUtil.log("uninstall", "$pkg")
        viewModelScope.launch {
            appInfoRepository.deleteByPackageName(pkg)
            delay(100)
            reloadAppList()
        }
    }

    /**
     * True whenever the package has no launch intent, which includes installed apps without a
     * launcher entry.
     */
    fun checkApkNotInstall(pkg: String) =
        appContext.packageManager.getLaunchIntentForPackage(pkg) == null

    /**
     *比较已经添加的app是否有卸载操作
     */
    private suspend fun checkUninstall() {
        // With no stored rows there is nothing to compare, so it returns without reloading.
        val addedApps = appInfoRepository.getAllAppInfos() ?: return
        val appOnSystem = queryLocaleApp()
        var isChanged = false
        // A stored package missing from the launchable apps is deleted; the list is reloaded only
        // if at least one row was deleted.
        addedApps.forEach { entity ->
            var isInstall = false
            appOnSystem?.forEach { appInfo ->
                if (appInfo.packageName == entity.packageName) {
                    isInstall = true
                }
            }
            if (!isInstall) {
                isChanged = true
                appInfoRepository.deleteByPackageName(entity.packageName)
            }
        }
        if (!isChanged) {
            return
        }
        reloadAppList()
    }

    /**
     *比较本地app与已添加的是否有差集，有说明有安装操作
     */
    private suspend fun checkInstall() {
        val appOnSystem = queryLocaleApp()
        val addedApps = appInfoRepository.getAllAppInfos()

        var isChanged = false
        // One past the highest stored sort index is used as the next sort index, so new apps go to
        // the end, e.g. a highest index of 4 and 2 new apps give indexes 5 and 6.
        var appInfoCount = addedApps?.maxOfOrNull { it.number }?.plus(1) ?: 0

        // Each launchable app with no stored row is inserted as not added, taking the next sort
        // index.
        appOnSystem!!.forEach { a ->
            val notInstall = addedApps!!.filter {
                it.packageName == a.packageName
            }.isEmpty()

            if (notInstall) {
                isChanged = true
                appInfoRepository.insert(
                    AppInfoEntity(
                        a.name,
                        a.packageName,
                        false,
                        appInfoCount++
                    )
                )
            }
        }
        // Returning without reloading keeps the published lists unchanged when nothing was
        // inserted.
        if (!isChanged) {
            return
        }
        reloadAppList()
    }

    /**
     * 安装，卸载校验，刷新有变化的app
     */
    fun checkApp() {
        viewModelScope.launch {
            // Deletions run first, so checkInstall reads the stored rows after them.
            checkUninstall()
            checkInstall()
        }
    }
}
