/*
 * Backs a screen that lists one game's key, macro and recoil-gun configurations, kept side by side
 * in a local tab (database and shared records) and a remote tab (server). The UI sends actions to
 * dispatch, which routes each one to a handler; handlers read the single MyConfigState, run
 * repository, DAO or network work in viewModelScope, write a copied state back through reduce, and
 * post one-shot effects such as dialogs, toasts, ReloadConfigs and Dismiss. Each tab keeps a
 * display list paired with a payload list: localConfigList with localConfigsFromFile,
 * remoteConfigList with remoteListResponse, and importConfigList with importListResponse. Checked
 * rows are matched back to payloads by name and type, or by id. loadGameList has to run first,
 * because every later operation uses currentGameItem's package name, or "" when none is set.
 */
package com.weltalia.module_configshare

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltalia.library_base.api.configshare.AiGun
import com.weltalia.library_base.api.configshare.Config
import com.weltalia.library_base.api.configshare.ConfigResult
import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.api.configshare.ConfigsResult
import com.weltalia.library_base.api.configshare.DeleteConfigRequest
import com.weltalia.library_base.api.configshare.GetUploadConfigResponse
import com.weltalia.library_base.api.configshare.ImportShareConfigResponse
import com.weltalia.library_base.api.configshare.Key
import com.weltalia.library_base.api.configshare.KeyConfig
import com.weltalia.library_base.api.configshare.Macro
import com.weltalia.library_base.api.configshare.ShareConfigResponse
import com.weltalia.library_base.api.configshare.UploadConfigRequest
import com.weltalia.library_base.api.configshare.UploadConfigResponse
import com.weltalia.library_base.api.configshare.UploadShareRequest
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.db.AppInfoDao
import com.weltalia.library_base.db.MacroDao
import com.weltalia.library_base.ext.LiveEvents
import com.weltalia.library_base.ext.allCatch
import com.weltalia.library_base.ext.asLiveData
import com.weltalia.library_base.ext.getAppIcon
import com.weltalia.library_base.ext.getCountry2
import com.weltalia.library_base.ext.getDeviceInfo
import com.weltalia.library_base.ext.getLanguage2
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import com.weltalia.module_configshare.ConfigShareEffect.ConfigsDialog
import com.weltalia.module_configshare.ConfigShareEffect.ConfirmDialog
import com.weltalia.module_configshare.ConfigShareEffect.CloseDialog
import com.weltalia.module_configshare.ConfigShareEffect.Dismiss
import com.weltalia.module_configshare.ConfigShareEffect.InputDialog
import com.weltalia.module_configshare.ConfigShareEffect.ReloadConfigs
import com.weltalia.module_configshare.ConfigShareEffect.ShowToast
import com.weltalia.module_configshare.ConfigShareIntent.Cancel
import com.weltalia.module_configshare.ConfigShareIntent.ChooseConfig
import com.weltalia.module_configshare.ConfigShareIntent.ChooseConfigs
import com.weltalia.module_configshare.ConfigShareIntent.ConfigCodeError
import com.weltalia.module_configshare.ConfigShareIntent.ImportLocal
import com.weltalia.module_configshare.ConfigShareIntent.ImportRemote
import com.weltalia.module_configshare.ConfigShareIntent.Initialize
import com.weltalia.module_configshare.ConfigShareIntent.ReloadAll
import com.weltalia.module_configshare.ConfigShareIntent.Share
import com.weltalia.module_configshare.ConfigShareIntent.ShareAll
import com.weltalia.module_configshare.ConfigShareState.Idle
import com.weltalia.module_configshare.ConfigShareState.ShareConfigError
import com.weltalia.module_configshare.model.ConfigItem
import com.weltalia.module_configshare.model.ConfigNameAndType
import model.AppInfo
import app.keyboard.AppConfig
import app.keyboard.GameConfig
import app.keyboard.PrefsHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.toMacroConfig
import mapper.toUserConfig
import recordscreen.SharedRecordScreenData
import repository.ConfigRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

/**
 * The dependencies split the work: appInfoDao supplies the games marked as added,
 * configShareRepository handles local key configs and every server call, macroDao stores macros,
 * and appContext provides strings, app icons and the device info text used in upload descriptions.
 */
class MyConfigViewModel(
    private val appInfoDao: AppInfoDao,
    val configShareRepository: ConfigRepository,
    val macroDao: MacroDao,
    private val appContext: Application
) : AndroidViewModel(appContext) {

    /**
     * 已选设备类型显示
     */
    private val _deviceTypeName = MutableLiveData<String>("")
    /**
     * Set from the UI through setDeviceTypeName. Its value goes in front of the device description
     * sent with shares and non-gun uploads, in the form "<name> ; <device info>".
     */
    val deviceTypeName: LiveData<String>
        get() = _deviceTypeName

    /**
     * The single screen state. Every handler reads its current value and replaces it with a copy
     * through reduce. It is never mutated in place.
     */
    val _viewStates = MutableLiveData(MyConfigState())
    val viewStates = _viewStates.asLiveData()

    /**
     * One-shot effects for the view: confirm, input and config dialogs, toasts, the ReloadConfigs
     * loading effect, and the Dismiss and CloseDialog effects.
     */
    val _viewEvents = LiveEvents<ConfigShareEffect>()
    val viewEvents = _viewEvents.asLiveData()

    /**
     * The named preferences file "ini". Here it is read only in
     * getLocalGameConfigPropertiesConflict, where it gives the in-use flag stored under
     * "<pkg>_configid:<id>".
     */
    private val sp: PrefsHelper by lazy {
        PrefsHelper.getNamed("ini", appContext)
    }

    /**
     * Shared Gson instance. It parses the JSON stored in local rows and turns downloaded config
     * objects back into JSON before they are inserted.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * The handler body is empty, so an exception thrown in a coroutine launched with it is dropped
     * with no log and no toast. The screen then just stays unchanged.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, _ ->
        }
    }

    /**
     * Called by the UI when the user picks a device type. The name is read later, at upload and
     * share time, not when it is set.
     */
    fun setDeviceTypeName(name: String) {
        _deviceTypeName.value = name
    }

    fun dispatch(action: ConfigShareAction) {
        LogUtil.log("dispatch", action.toString())
        // Every action is logged and then goes to exactly one handler. Handlers that do I/O launch
        // their own coroutines, so dispatch returns at once.
        when (action) {
            //初始化
            is ConfigShareAction.Select -> loadGameList()
            //选择游戏
            is ConfigShareAction.SelectGameItem -> selectGameItem(action.gameItem)
            //切换本地配置页
            is ConfigShareAction.Dismiss -> clickLocal()
            //编辑本地配置
            is ConfigShareAction.EditLocal -> editLocal(action.isEdit)
            //全选本地配置
            is ConfigShareAction.Reset -> allLocal()
            //删除本地配置
            is ConfigShareAction.ImportLocal -> delLocal()
            //删除本地配置确认
            is ConfigShareAction.Refresh -> delLocalDialog()
            //本地配置上传
            is ConfigShareAction.ImportRemote -> uploadLocal()
            //本地配置上传确认
            is ConfigShareAction.ShareLocal -> uploadLocalDialog()
            //本地配置分享
            is ConfigShareAction.Confirm -> shareLoad()
            //选择本地配置项
            is ConfigShareAction.SelectLocalItem -> selectLocalItem(action.configItem, action.check)
            //切换远程配置页
            is ConfigShareAction.Delete -> clickRemote()
            //编辑远程配置
            is ConfigShareAction.EditRemote -> editRemote(action.isEdit)
            //全选远程配置
            is ConfigShareAction.Back -> allRemote()
            //删除远程配置
            is ConfigShareAction.Search -> delRemote(getRemoteCheckedIds(), true)
            //删除远程配置确认
            is ConfigShareAction.Upload -> delRemoteDialog()
            //下载远程配置
            is ConfigShareAction.Export -> downloadRemote()
            //分享远程配置
            is ConfigShareAction.Rename -> shareRemote()
            //下载远程配置确认
            is ConfigShareAction.Load -> downloadRemoteDialog()
            //远程配置覆盖本地
            is ConfigShareAction.Retry -> remoteCoverLocal()
            //选择远程配置项
            is ConfigShareAction.SelectRemoteItem -> selectRemoteItem(action.configItem, action.check)
            //确认远程配置码
            is ConfigShareAction.CheckConfigCode -> checkConfigCode(action.code)
            //选定选择远程配置
            is ConfigShareAction.Cancel -> chooseConfigList()
            //选择当前导入配置项
            is ConfigShareAction.SelectImportItem -> selectImportItem(action.configItem, action.check)
            //全选导入配置
            is ConfigShareAction.SelectAllImportConfig -> selectAllImportItem(action.select)
            //导入远程配置
            is ConfigShareAction.ImportAll -> saveImportConfig()
            //保存导入配置
            is ConfigShareAction.Import -> importCoverLocal()
        }
    }

    /**
     * 加载游戏列表
     */
    private fun loadGameList() {
        viewModelScope.launch(exceptionHandler) {
            // Only games stored with the added flag are listed. Each AppInfo is rebuilt with its
            // icon loaded from the package manager through the context.
            val appInfoAll = appInfoDao.findByAdded(true).map {
                AppInfo(
                    it.name,
                    it.packageName,
                    appContext.getAppIcon(it.packageName)
                )
            }
            // With no added games, the state is left untouched and no game becomes current. Later
            // loads then run with package "" or return early.
            if (appInfoAll.isEmpty()) return@launch
            val commands = appInfoAll.toMutableList()
            // The first game is marked selected before selectGameItem runs. selectGameItem needs
            // one selected entry in gameList to find the previous selection.
            commands[0] = commands[0].copy(selected = true)
            _viewStates.reduce { copy(gameList = commands) }
            selectGameItem(commands[0])
        }
    }

    /**
     * 选择游戏,重新加载本地远程配置
     */
    private fun selectGameItem(item: AppInfo) {
        // Picking the game that is already current does nothing, so its lists are not reloaded. On
        // the first call currentGameItem is still unset, so the call goes on.
        if (_viewStates.value?.currentGameItem?.packageName == item.packageName) return
        _viewStates.reduce { copy(currentGameItem = item) }
        val cL = (_viewStates.value?.gameList ?: emptyList()).toMutableList()
        if (cL.isEmpty()) return
        val filterCurrent = cL.firstOrNull { it.selected } ?: return
        val indexCurrent = cL.indexOf(filterCurrent)
        // indexOf compares by equality, so the item has to equal a list entry in every field,
        // selected flag included. When it matches no entry, only currentGameItem changes and no
        // list is reloaded.
        val indexSelect = cL.indexOf(item)
        if (indexCurrent >= 0 && indexCurrent <= cL.size
            && indexSelect >= 0 && indexSelect <= cL.size
        ) {
            // The order matters when both indices are equal. In the first call from loadGameList
            // both are 0, and the write at indexSelect comes second, so entry 0 stays selected.
            cL[indexCurrent] = filterCurrent.copy(selected = false)
            val choose = item.copy(selected = true)
            cL[indexSelect] = choose
            // currentGameItem is stored again as the copy with selected=true, so it equals the
            // entry now in gameList.
            _viewStates.reduce { copy(gameList = cL, currentGameItem = choose) }
            // 每次选择游戏后都默认加载远程配置
            loadRemoteConfig(true)
            // Both tabs are refreshed for the new game. The remote load passes isInit=true, so a
            // failed request shows no toast.
            loadLocalConfig2()
        }
    }

    /**
     * 选择本地配置界面
     */
    private fun clickLocal() {
        // Already on the local tab means nothing happens. The !! is reached only when the state is
        // non-null, because && short-circuits.
        if (_viewStates.value != null && !_viewStates.value?.isRemoteConfig!!) return
        // Leaving edit mode on both lists clears every isCheck, so no selection carries over to
        // the other tab.
        editRemote(false)
        editLocal(false)
        _viewStates.reduce { copy(isRemoteConfig = false) }
        loadLocalConfig2()
    }

    /**
     * 选择远程配置界面
     */
    private fun clickRemote() {
        // Mirror of clickLocal: it returns when the remote tab is already showing, and otherwise
        // resets both edit modes before switching and reloading.
        if (_viewStates.value != null && _viewStates.value?.isRemoteConfig!!) return
        editRemote(false)
        editLocal(false)
        _viewStates.reduce { copy(isRemoteConfig = true) }
        loadRemoteConfig()
    }

    /**
     * 编辑本地配置
     */
    fun editLocal(edit: Boolean) {
        // Turning edit mode on or off also clears every local check mark (see editLocalData), so
        // each edit session starts with nothing selected.
        _viewStates.reduce { copy(isLocalEdit = edit) }
        editLocalData(edit)
    }

    /**
     * 编辑远程配置
     */
    fun editRemote(edit: Boolean) {
        // Same as editLocal, but for the remote list.
        _viewStates.reduce { copy(isRemoteEdit = edit) }
        editRemoteData(edit)
    }

    /**
     * 全选远程配置
     */
    private fun allRemote() {
        // A null state means nothing happens. For example, if isAllRemote is false, it becomes
        // true and every remote row gets isCheck=true. Another call unchecks them all.
        val all = _viewStates.value?.isAllRemote ?: return
        _viewStates.reduce { copy(isAllRemote = !all) }
        val cL = _viewStates.value?.remoteConfigList ?: emptyList()
        val commands = cL.map { it.copy(isCheck = !all) }
        _viewStates.reduce { copy(remoteConfigList = commands) }
    }

    /**
     * 全选本地配置
     */
    private fun allLocal() {
        // Same toggle as allRemote, applied to the local flag and the local rows.
        val all = _viewStates.value?.isAllLocal ?: return
        _viewStates.reduce { copy(isAllLocal = !all) }
        val cL = _viewStates.value?.localConfigList ?: emptyList()
        val commands = cL.map { it.copy(isCheck = !all) }
        _viewStates.reduce { copy(localConfigList = commands) }
    }

    /**
     *  刷新本地配置
     */
    fun loadLocalConfig2() {
        // With no current game the package is "", and the queries still run with that value.
        val packageName = _viewStates.value?.currentGameItem?.packageName ?: ""
        viewModelScope.launch(exceptionHandler) {
            val sourceLocal = configShareRepository.getLocalConfigs(packageName)
            LogUtil.log("本地键配置size ", sourceLocal.size.toString())
            val loadLocalConfigUI = mutableListOf<ConfigItem>()
            val loadLocalConfigUISourceData = mutableListOf<Configs>()
            // The resolution text comes from the current screen, for example "2400x1080", not from
            // the screenX and screenY stored with each config.
            val resolution = AppConfig.screenWidth.toString() + "x" + AppConfig.screenHeight
            for (item in sourceLocal) {
                LogUtil.log("loadLocalConfig2 json:", item.json)
                var result: Config? = null
                try {
                    result = gson.fromJson(item.json, Config::class.java)
                } catch (e: Exception) {
                }
                // A row whose JSON fails to parse is left out of both lists. This keeps each
                // display row paired with a payload.
                if (result == null) continue
                LogUtil.log("loadLocalConfig2 config:", result.toString())
                // Wraps the parsed Config with the row's stored screen size, name, id and device
                // type. The device type is turned into a string to match the remote format.
                val keyConfig = KeyConfig(
                    item.screenX,
                    item.screenY,
                    item.name,
                    item.id,
                    item.deviceType.toString(),
                    result
                )
                // Positional config_type 0 marks a key config. Language and country come from the
                // current device, not from the stored row.
                val configs = Configs(
                    item.pkg,
                    getLanguage2(),
                    getCountry2(),
                    0,
                    keyConfig
                )
                loadLocalConfigUISourceData.add(configs)
                // The row carries configId so that getLocalKeyConfigIdsByCheck can tell apart key
                // configs that share a name.
                val configItem = ConfigItem(
                    configType = 0,
                    name = item.name,
                    configId = item.id,
                    phoneInfo = getDeviceTypePix(
                        item.deviceType.toString(),
                        resolution
                    )
                )
                loadLocalConfigUI.add(configItem)
            }
            // Macros are queried by package name and appended after the key configs, so the list
            // order is keys, then macros, then the gun row.
            val sourceMacro = macroDao.findByPkg(packageName)
            LogUtil.log("本地宏配置size", sourceMacro.size.toString())
            if (sourceMacro.isNotEmpty()) {
                val loadLocalMacroUI = mutableListOf<ConfigItem>()
                val loadLocalMacroUISourceData = mutableListOf<Configs>()
                sourceMacro.forEach {
                    // A macro whose key list fails to parse becomes null, and return@forEach skips
                    // only that macro.
                    val result = try {
                        // The TypeToken keeps the element type, so Gson builds Key objects
                        // rather than generic maps.
                        gson.fromJson<List<Key>>(it.json, object : TypeToken<List<Key>>() {}.type)
                    } catch (e: Exception) {
                        null
                    } ?: return@forEach
                    // The macro's device type is already a string here, so it goes straight to
                    // getDeviceTypePix.
                    val pixels = getDeviceTypePix(it.deviceType, resolution)
                    val macro =
                        Macro(
                            it.name,
                            it.desc,
                            it.combo,
                            it.screenX,
                            it.screenY,
                            it.deviceType,
                            result
                        )
                    val configs = Configs(
                        packageName,
                        getLanguage2(),
                        getCountry2(),
                        config_type = 1, macro = macro
                    )
                    // Macro rows have no configId. Later code matches them by name and type only.
                    val configItem = ConfigItem(
                        configType = 1,
                        name = it.name,
                        phoneInfo = pixels
                    )
                    loadLocalMacroUISourceData.add(configs)
                    loadLocalMacroUI.add(configItem)
                }
                loadLocalConfigUI.addAll(loadLocalMacroUI)
                loadLocalConfigUISourceData.addAll(loadLocalMacroUISourceData)
            }
            // Gun settings are read only for packages that GameState reports as PUBG. Other games
            // never get a type-20 row.
            if (GameState.isPubgPackage(packageName)) {
                //加载本地枪配置至UI
                val loadLocalGunUISourceData = mutableListOf<ConfigItem>()
                val loadLocalGunUI = mutableListOf<Configs>()
                val rangeStr =
                    SharedRecordScreenData.getShareGun(packageName)
                LogUtil.log("加载本地压枪配置", " $rangeStr")
                if (!rangeStr.isNullOrEmpty()) {
                    // There is at most one gun row. It has type 20, a fixed label and the fixed
                    // device-use text instead of a device and resolution.
                    val configItem =
                        ConfigItem(
                            configType = 20,
                            name = appContext.getString(R.string.m_gun_paramters),
                            phoneInfo = appContext.getString(R.string.m_gun_device_use)
                        )
                    // The gun payload wraps the stored string in a single AiGun with zero for its
                    // other two fields.
                    val configs = Configs(
                        packageName,
                        getLanguage2(),
                        getCountry2(),
                        config_type = 20,
                        ai_gun = listOf(AiGun(rangeStr, 0, 0.0))
                    )

                    loadLocalGunUISourceData.add(configItem)
                    loadLocalGunUI.add(configs)
                    LogUtil.log("本地枪配置size", loadLocalGunUI.size.toString())
                    loadLocalConfigUI.addAll(loadLocalGunUISourceData)
                    loadLocalConfigUISourceData.addAll(loadLocalGunUI)
                }
            }
            LogUtil.log("本地配置显示总数 size ", loadLocalConfigUI.size.toString())
            LogUtil.log("本地配置数据源总数 size ", loadLocalConfigUISourceData.size.toString())
            // Both lists are replaced in one reduce, so display rows and payloads always come from
            // the same load.
            _viewStates.reduce {
                copy(
                    localConfigList = loadLocalConfigUI,
                    localConfigsFromFile = loadLocalConfigUISourceData
                )
            }
        }
    }

    /**
     * 重新加载本地配置
     * @param appContext 上下文
     * @param pgName 包名
     * @param page 配置类型
     * @param listItem 刷新UI
     * @return 刷新本地配置表
     */
    private suspend fun loadLocalConfigFromFile(
        appContext: Context,
        pgName: String,
        page: Byte,
        listItem: (List<ConfigItem>) -> Unit
    ): List<Configs> = withContext(Dispatchers.IO) {
        val listItems = mutableListOf<ConfigItem>()
        val listConfigs = mutableListOf<Configs>()
        val resolution = AppConfig.screenWidth.toString() + "x" + AppConfig.screenHeight
        // The page byte chooses the source: 0 for key configs, 1 for macros. Any other value
        // returns empty lists and passes an empty list to the callback.
        if (page == 0.toByte()) {
            for (item in configShareRepository.getLocalConfigs(pgName)) {
                val result = try {
                    gson.fromJson(item.json, Config::class.java)
                } catch (e: Exception) {
                    null
                } ?: continue
                val keyConfig = KeyConfig(
                    item.screenX,
                    item.screenY,
                    item.name,
                    item.id,
                    item.deviceType.toString(),
                    result
                )
                listConfigs.add(Configs(item.pkg, getLanguage2(), getCountry2(), 0, keyConfig))
                listItems.add(
                    ConfigItem(
                        configType = 0,
                        name = item.name,
                        configId = item.id,
                        phoneInfo = getDeviceTypePix(item.deviceType.toString(), resolution)
                    )
                )
            }
        } else if (page == 1.toByte()) {
            for (item in macroDao.findByPkg(pgName)) {
                val result = try {
                    gson.fromJson<List<Key>>(item.json, object : TypeToken<List<Key>>() {}.type)
                } catch (e: Exception) {
                    null
                } ?: continue
                val macro = Macro(
                    item.name,
                    item.desc,
                    item.combo,
                    item.screenX,
                    item.screenY,
                    item.deviceType,
                    result
                )
                listConfigs.add(Configs(pgName, getLanguage2(), getCountry2(), config_type = 1, macro = macro))
                listItems.add(
                    ConfigItem(
                        configType = 1,
                        name = item.name,
                        phoneInfo = getDeviceTypePix(item.deviceType, resolution)
                    )
                )
            }
        }
        // The callback gets the display rows before the payload list is returned. It runs inside
        // withContext(Dispatchers.IO), so it is called on an IO thread.
        listItem(listItems)
        listConfigs
    }

    /**
     * 加载远程配置至ui
     */
    fun loadRemoteConfig(isInit: Boolean = false) {
        val pkn = _viewStates.value?.currentGameItem?.packageName ?: ""
        // With no current game no request is sent and no toast is shown.
        if (pkn.isEmpty()) return
        viewModelScope.launch {
            val result = loadRemoteConfigLogic(pkn)
            // Code 0 means success. A null data field counts as an empty list and clears the
            // remote rows.
            if (result.code == 0) {
                processRemote(result.data ?: emptyList())
            } else if (!isInit) {
                _viewEvents.setEvents(ShowToast(ShareConfigError(result.msg)))
            }
        }
    }

    /**
     * 加载远程配置
     */
    suspend fun loadRemoteConfigLogic(pkn: String): ConfigResult<List<GetUploadConfigResponse>> {
        return configShareRepository.getUploadConfigs(pkn)
    }

    /**
     * 处理远程配置列表
     */
    fun processRemote(sourceRemoteConfigList: List<GetUploadConfigResponse>) {
        val remoteConfigList = mutableListOf<ConfigItem>()
        // Types other than 0, 1 and 20 produce no row but still stay in remoteListResponse.
        sourceRemoteConfigList.forEach {
            when (it.config_type) {
                1 -> {
                    LogUtil.log("云配置 宏:", it.macro.name)
                    val configItem = ConfigItem(
                        parentId = it.id,
                        configType = it.config_type,
                        name = it.macro.name,
                        phoneInfo = it.phoneInfo
                    )
                    remoteConfigList.add(configItem)
                }

                20 -> {
                    // A gun entry without ai_gun data gets no row. All gun rows share one label,
                    // so later code tells them apart by parentId.
                    if (it.ai_gun == null) return@forEach
                    LogUtil.log("云配置 枪:", it.toString())
                    val configItem = ConfigItem(
                        parentId = it.id,
                        configType = it.config_type,
                        name = appContext.getString(R.string.m_gun_paramters),
                        phoneInfo = it.phoneInfo
                    )
                    remoteConfigList.add(configItem)
                }

                0 -> {
                    LogUtil.log("云配置 键:", it.keyConfig.name)
                    // parentId holds the server id used to delete and share. Key rows also carry
                    // configId and deviceType.
                    val configItem = ConfigItem(
                        parentId = it.id,
                        configType = it.config_type,
                        name = it.keyConfig.name,
                        phoneInfo = it.phoneInfo,
                        configId = it.keyConfig.config_id,
                        deviceType = it.keyConfig.device_type
                    )
                    remoteConfigList.add(configItem)
                }
            }
        }
        // The raw responses are kept next to the rows. downloadRemoteDo matches checked rows back
        // to them by name and type, or by id for guns.
        _viewStates.reduce {
            copy(
                remoteConfigList = remoteConfigList,
                remoteListResponse = sourceRemoteConfigList
            )
        }
    }

    /**
     * 设备类型名称加分辨率
     * @param type 设备类型
     * @param res 分辨率
     * @return String
     */
    private fun getDeviceTypePix(type: String, res: String): String {
        // The device type and resolution are joined with a space, for example "2" and "1920x1080"
        // give the double-handle label followed by " 1920x1080". Unknown types give "" with no
        // resolution.
        return when (type) {
            "0" -> appContext.getString(R.string.m_km_device) + " " + res
            "1" -> appContext.getString(R.string.m_single_handle) + " " + res
            "2" -> appContext.getString(R.string.m__bilateral_handle) + " " + res
            "3" -> appContext.getString(R.string.m_two_point_handle) + " " + res
            else -> ""
        }
    }

    /**
     * 删除远程配置
     */
    suspend fun delRemoteConfigLogic(delRemote: IntArray): ConfigsResult {
        // The checked parentIds are sent as one DeleteConfigRequest. The result code is checked in
        // delRemote.
        val deleteConfigRequest = DeleteConfigRequest(ids = delRemote)
        return configShareRepository.deleteConfigs(deleteConfigRequest)
    }

    private fun getRemoteCheckedNameAndType(): List<ConfigNameAndType> {
        // Returns name and type pairs for the checked remote rows only, or an empty list when the
        // state is null.
        return _viewStates.value?.remoteConfigList?.filter {
            it.isCheck
        }?.map { ConfigNameAndType(it.name, it.configType) } ?: emptyList()
    }

    private fun getLocalAllNameAndType(): List<ConfigNameAndType> {
        // Includes every local row, checked or not, because any local name clash matters for a
        // download.
        return _viewStates.value?.localConfigList?.map {
            ConfigNameAndType(it.name, it.configType)
        } ?: return emptyList()
    }

    /**
     * 远程配置重名配置
     */
    private fun getDownloadConflictNames(): List<ConfigNameAndType> {
        // intersect compares with equals and hashCode and returns a set, so duplicates collapse.
        // For example, remote checked ("A",0),("B",1) and local ("A",0),("B",0) give [("A",0)].
        return getRemoteCheckedNameAndType().intersect(getLocalAllNameAndType()).toList()
    }

    /**
     * 本地配置的api键值对象
     * @return List<GameConfig> 重名的本地键配置
     */
    private fun getLocalGameConfigPropertiesConflict(listDel: List<ConfigItem>): List<GameConfig> {
        val remoteListResponse =
            _viewStates.value?.localConfigsFromFile ?: emptyList()
        val list = mutableListOf<GameConfig>()
        // Each local payload is compared with each type-0 item. Every payload whose key name
        // matches adds one GameConfig, so two payloads with the same name give two entries.
        remoteListResponse.forEach { item1 ->
            listDel.forEach { item2 ->
                when (item2.configType) {
                    0 -> {
                        val nameRemote = item1.keyConfig?.name ?: ""
                        // A missing key config gives id -1 and device type "-1", and these
                        // fallbacks go into the GameConfig as they are.
                        val cfgId = item1.keyConfig?.config_id ?: -1
                        val deviceType = item1.keyConfig?.device_type ?: "-1"
                        if (nameRemote == item2.name) {
                            val config = GameConfig()
                            config.pkg_name = item1.pkn
                            config.cfg_id = cfgId
                            config.cfg_name = nameRemote
                            // The in-use flag is read from the "ini" preferences under
                            // "<package>_configid:<id>", for example "pkg_configid:5".
                            config.is_using = sp.getBoolean(item1.pkn + "_configid:$cfgId")
                            config.device_type = deviceType.toInt()
                            list.add(config)
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * 获取本地配置的id
     * @return List<Int> 选中的本地键配置id
     */
    private fun getLocalKeyConfigIdsByCheck(): List<Int> {
        val localConfigsUI = _viewStates.value?.localConfigList ?: emptyList()
        val localConfigsFromFile = _viewStates.value?.localConfigsFromFile ?: emptyList()
        val localConfigsUICheck = localConfigsUI.filter { it.isCheck }
        val configIds = mutableListOf<Int>()
        // Only checked key rows (type 0) are considered. Macro and gun rows are handled by their
        // own lookups in delLocal.
        localConfigsFromFile.forEach { item1 ->
            localConfigsUICheck.forEach { item2 ->
                when (item2.configType) {
                    0 -> {
                        val configName = item1.keyConfig?.name ?: ""
                        // Both name and config_id must match, so two local key configs with the
                        // same name resolve to their own ids.
                        if (configName == item2.name) {
                            if ((item1.keyConfig?.config_id
                                    ?: -1) == item2.configId
                            ) {
                                val id = item1.keyConfig?.config_id ?: -1
                                configIds.add(id)
                            }
                        }
                    }
                }
            }
        }
        return configIds
    }

    /**
     * 获取本地宏配置的name
     * @return List<String> 选中的本地宏配置名称
     */
    private fun getLocalMacroConfigsNameByCheck(): List<String> {
        val localConfigsUI = _viewStates.value?.localConfigList ?: emptyList()
        val localConfigsFromFile = _viewStates.value?.localConfigsFromFile ?: emptyList()
        val localConfigsUICheck = localConfigsUI.filter { it.isCheck }
        val configName = mutableListOf<String>()
        // Macros are matched by name alone. A name is added once for each payload that matches,
        // and each entry later leads to a delete by name.
        localConfigsFromFile.forEach { l1 ->
            localConfigsUICheck.forEach { l2 ->
                when (l2.configType) {
                    1 -> {
                        if (l1.macro?.name ?: "" == l2.name) {
                            configName.add(l2.name)
                        }
                    }
                }
            }
        }
        return configName
    }

    /**
     * 配置分享
     */
    private suspend fun shareConfigLogic(sharePost: UploadConfigRequest): ShareConfigResponse {
        return configShareRepository.shareConfig(sharePost)
    }

    /**
     * 远程配置分享
     */
    private suspend fun uploadShareLogic(uploadShare: UploadShareRequest): ShareConfigResponse {
        return configShareRepository.uploadShare(uploadShare)
    }

    /**
     * 按id分享远程配置
     */
    private suspend fun uploadShareLogic(ids: IntArray): ShareConfigResponse {
        // The current game's display name is sent as the device key. It is "" when no game is
        // selected.
        val deviceKey =
            _viewStates.value?.currentGameItem?.name ?: ""//获取当前游戏的设备Key
        val uploadShare = UploadShareRequest(ids, deviceKey)
        return uploadShareLogic(uploadShare)
    }

    /**
     * 分享本地配置
     * @param listConfigs 选中的配置
     */
    private suspend fun shareConfigsLogic(listConfigs: List<Configs>): ShareConfigResponse {
        val deviceKey =
            _viewStates.value?.currentGameItem?.name ?: ""
        // The description is built as "<device type name> ; <device info>". If no device type name
        // was set, the first part comes from a null value.
        val deviceDesc = _deviceTypeName.value + " ; " + appContext.getDeviceInfo()
        val packageName = _viewStates.value?.currentGameItem?.packageName ?: ""
        val sharePost =
            UploadConfigRequest(
                deviceKey,
                packageName,
                deviceDesc,
                listConfigs
            )
        return shareConfigLogic(sharePost)
    }

    /**
     * 上传配置
     * @param sharePost 上传请求
     */
    suspend fun uploadConfigLogic(sharePost: UploadConfigRequest): ConfigResult<UploadConfigResponse> {
        return configShareRepository.uploadConfig(sharePost)
    }

    /**
     * 上传配置
     * @param listConfigs 选中的配置
     */
    private suspend fun uploadConfigsLogic(listConfigs: List<Configs>) {
        // Each upload request uses the same device key and package name, taken from the current
        // game.
        val uploadList = mutableListOf<Configs>()
        val deviceKey = _viewStates.value?.currentGameItem?.name ?: ""
        val packageName = _viewStates.value?.currentGameItem?.packageName ?: ""
        val deviceType = appContext.getDeviceInfo()
        // Gun uploads use this fixed device-use text instead of the chosen device type.
        // getUploadConflictIds builds the same "<text> ; <device info>" string to find earlier gun
        // uploads.
        val phoneInfo = appContext.getString(R.string.m_gun_device_use)
        // There is no launch inside, so the two requests run one after the other. A failed result
        // is shown as a toast, and exceptions reach the caller.
        coroutineScope {
            // 枪配置使用单独的设备描述上传
            val gunConfigs = mutableListOf<Configs>()
            // Gun payloads (type 20) are split from key and macro payloads, because each group is
            // sent with a different description.
            for (configs in listConfigs) {
                if (configs.config_type == 20) {
                    gunConfigs.add(configs)
                } else {
                    uploadList.add(configs)
                }
            }
            // Each request is sent only when its group is non-empty. With only guns checked, a
            // single request goes out.
            if (uploadList.isNotEmpty()) {
                val result = uploadConfigLogic(
                    UploadConfigRequest(
                        deviceKey,
                        packageName,
                        _deviceTypeName.value + " ; " + deviceType,
                        uploadList
                    )
                )
                // A failed first upload shows a toast but does not stop the gun upload that
                // follows.
                if (result.code != 0) _viewEvents.setEvents(ShowToast(ShareConfigError(result.msg)))
            }
            if (gunConfigs.isNotEmpty()) {
                val result = uploadConfigLogic(
                    UploadConfigRequest(
                        deviceKey,
                        packageName,
                        "$phoneInfo ; $deviceType",
                        gunConfigs
                    )
                )
                if (result.code != 0) _viewEvents.setEvents(ShowToast(ShareConfigError(result.msg)))
            }
        }
    }

    /**
     * 导入远程配置码/连接
     * @param content 配置码
     */
    private suspend fun importConfigsLogic(content: String): ConfigResult<ImportShareConfigResponse> {
        // The code or link text is passed through as entered. The result is checked in importFlow.
        return configShareRepository.importShareConfig(content)
    }

    /**
     * 保存导入配置
     */
    private fun importCoverLocal() {
        val packageName = _viewStates.value?.currentGameItem?.packageName ?: ""
        // Only the checked import rows count. importListResponse holds the payloads stored by
        // handleImportResult.
        val importConfigListSelect =
            (_viewStates.value?.importConfigList ?: emptyList()).filter { it.isCheck }
        val importConfigs =
            _viewStates.value?.importListResponse ?: emptyList()
        val configsFromConfigItems =
            getConfigsFromConfigItems(importConfigListSelect, importConfigs)
        // These are the checked import rows whose name and type already exist locally. Their local
        // copies are deleted before saving.
        val localListSelect: List<ConfigItem> = getImportConflictItem()
        localListSelect.forEach { item1 ->
            LogUtil.log("导入冲突", item1.toString())
        }
        // Without a BLE or USB connection, importing a macro that has no device type is refused
        // before anything is deleted or saved.
        if (!AppConfig.isBleConnected && !AppConfig.usbConnected
            && configsFromConfigItems.any { it.config_type == 1 && it.macro != null && it.macro?.device_type.isNullOrEmpty() }
        ) {
            GameState.showToast(appContext.getString(R.string.m_please_connect))
            return
        }
        viewModelScope.launch(exceptionHandler) {
            // 先删除本地同名配置再保存
            for (id in configItemToGameProperties(localListSelect)) {
                if (id > 0) {
                    configShareRepository.deleteLocalConfig(id)
                }
            }
            // Conflicting macros are deleted by package and name. Gun conflicts are not deleted
            // here.
            for (item in localListSelect) {
                if (item.configType == 1) {
                    macroDao.deleteByPkgAndNameSuspend(packageName, item.name)
                }
            }
            // saveConfigs suspends until it finishes, so the reload sees the newly saved rows.
            saveConfigs(packageName, configsFromConfigItems)
            loadLocalConfig2()
        }
    }

    /**
     * 导入-获取UI配置相匹配数据源
     * @param listConfigItems 选中的数据
     * @param listConfigs 接收下来的云数据
     * @return List<Configs> 选中的数据源数据
     */
    private fun getConfigsFromConfigItems(
        listConfigItems: List<ConfigItem>,
        listConfigs: List<Configs>
    ): List<Configs> {
        // Returns the payloads that match at least one checked row. The payload order is kept, not
        // the row order.
        return listConfigs.filter { c1 ->
            listConfigItems.any { c2 ->
                val name = when (c2.configType) {
                    0 -> c1.keyConfig?.name
                    1 -> c1.macro?.name
                    else -> null
                }
                // A gun row matches every type-20 payload whatever its name. For example, one
                // checked gun row with two gun payloads selects both.
                if (c2.configType == 20) {
                    return@any c1.config_type == c2.configType
                }
                // Key and macro rows need the payload's own name and the same config_type.
                name == c2.name && c1.config_type == c2.configType
            }
        }
    }

    /**
     * 选择远程配置项
     */
    private fun selectRemoteItem(item: ConfigItem, state: Boolean) {
        val commands = (_viewStates.value?.remoteConfigList ?: emptyList()).toMutableList()
        // The item is found by equality. A stale item that no longer equals a list entry changes
        // nothing.
        val indexCurrent = commands.indexOf(item)
        if (indexCurrent in 0..(commands.size - 1)) {
            // Setting the state a row already has causes no reduce, so observers are not notified.
            if (commands[indexCurrent].isCheck == state) return
            commands[indexCurrent] = item.copy(isCheck = state)
            _viewStates.reduce { copy(remoteConfigList = commands) }
        }
    }

    /**
     * 选中的远程配置id
     * @return List<Int> 远程所选配置id
     */
    private fun getRemoteCheckedIds(): List<Int> {
        val listDel = mutableListOf<Int>()
        _viewStates.value?.remoteConfigList?.forEach {
            // parentId is the server id from processRemote. It is the value that delete and share
            // requests need.
            if (it.isCheck) listDel.add(it.parentId)
        }
        return listDel
    }

    /**
     * 上传时与远程重名的配置id
     * @return List<Int> 远程重名配置id
     */
    private fun getUploadConflictIds(): List<Int> {
        val localConfigItems = _viewStates.value?.localConfigList ?: emptyList()
        val remoteConfigItems = _viewStates.value?.remoteConfigList ?: emptyList()
        val localListSelect = localConfigItems.filter { it.isCheck }
        //ui展示数据，id数据，同类型相匹配
        val configPropertiesItems = mutableListOf<Int>()
        // Each checked local row is compared with each remote row of the same type and name. A
        // remote id can be added more than once if several local rows match it.
        remoteConfigItems.forEach { remote ->
            localListSelect.forEach { local ->
                if (remote.configType == local.configType
                    && remote.name == local.name
                ) {
                    // A remote gun counts as a conflict only when its phoneInfo equals the
                    // description this device sends for gun uploads. Guns uploaded from other
                    // devices are kept.
                    if (remote.configType == 20) {
                        val c =
                            appContext.getString(R.string.m_gun_device_use) + " ; " + appContext.getDeviceInfo()
                        if (remote.phoneInfo == c)
                            configPropertiesItems.add(remote.parentId)
                    } else {
                        configPropertiesItems.add(remote.parentId)
                    }
                }
            }
        }
        return configPropertiesItems
    }

    /**
     * 删除远程配置确认
     */
    private fun delRemoteDialog() {
        // With something checked, a confirm dialog carrying ImportRemote opens. Otherwise an Idle
        // toast is shown.
        if (hasRemoteCheck()) {
            _viewEvents.setEvents(ConfirmDialog(ImportRemote))
        } else {
            _viewEvents.setEvents(ShowToast(Idle))
        }
    }

    /**
     * 删除本地配置确认
     */
    private fun delLocalDialog() {
        // With something checked, a confirm dialog carrying Initialize opens. Otherwise an Idle
        // toast is shown.
        if (hasLocalCheck()) {
            _viewEvents.setEvents(ConfirmDialog(Initialize))
        } else {
            _viewEvents.setEvents(ShowToast(Idle))
        }
    }

    /**
     * 本地配置上传确认
     */
    private fun uploadLocalDialog() {
        // With something checked, a confirm dialog carrying ImportLocal opens. Otherwise an Idle
        // toast is shown.
        if (hasLocalCheck()) {
            _viewEvents.setEvents(ConfirmDialog(ImportLocal))
        } else {
            _viewEvents.setEvents(ShowToast(Idle))
        }
    }

    /**
     * 删除远程配置
     */
    private fun delRemote(
        listDel: List<Int>,
        isSearch: Boolean = false
    ) {
        // With no ids, no request is sent and no Dismiss event fires.
        if (listDel.isEmpty()) return
        viewModelScope.launch {
            // onCompletion sits before allCatch, so Dismiss is sent on success and on
            // failure alike. The remote list is reloaded only after a successful delete that the
            // user started (isSearch). uploadLocal passes false and reloads later through
            // clickRemote.
            flow { emit(delRemoteConfigLogic(listDel.toIntArray())) }
                .onEach { if (it.code != 0) _viewEvents.setEvents(ShowToast(ShareConfigError(it.msg))) }
                .map { it.code == 0 }
                .onCompletion { _viewEvents.setEvents(Dismiss) }
                .onEach { success ->
                    if (success && isSearch) {
                        editRemote(false)
                        loadRemoteConfig(true)
                    }
                }
                .allCatch { _viewEvents.setEvents(ShowToast(ShareConfigError(it.message ?: ""))) }
                .collect()
        }
    }

    /**
     * 删除本地配置
     */
    private fun delLocal() {
        // The package is read before the coroutine starts. The checked rows are read inside it,
        // from the state at that moment.
        val packageName = _viewStates.value?.currentGameItem?.packageName ?: ""
        viewModelScope.launch(exceptionHandler) {
            val configIds = getLocalKeyConfigIdsByCheck()
            for (id in configIds) {
                // Key configs are deleted by the ids that getLocalKeyConfigIdsByCheck matched by
                // both name and config_id.
                configShareRepository.deleteLocalConfig(id)
                LogUtil.log("delLocal", "key $id")
            }
            val macroNames = getLocalMacroConfigsNameByCheck()
            macroNames.forEach {
                macroDao.deleteByPkgAndNameSuspend(packageName, it)
                LogUtil.log("delLocal", "macro $it")
            }
            // Any checked type-20 row deletes all gun data stored for the package.
            val localChooseGun =
                (_viewStates.value?.localConfigList ?: emptyList()).filter { it.isCheck }
                    .any { it.configType == 20 }
            if (localChooseGun) {
                LogUtil.log("delLocal", "gun")
                SharedRecordScreenData.deleteShareGun(packageName)
            }
            // Leaving edit mode and reloading both happen after every delete has finished.
            editLocal(false)
            loadLocalConfig2()
        }
    }

    /**
     * 下载远程配置
     */
    private fun downloadRemote() {
        val conflictNames = getDownloadConflictNames()
        // A name and type clash asks for confirmation with ShareAll, and nothing is downloaded
        // here. With no clash the download starts at once.
        if (conflictNames.isNotEmpty()) {
            _viewEvents.setEvents(ConfirmDialog(ShareAll))
        } else {
            viewModelScope.launch(exceptionHandler) {
                downloadRemoteDo()
            }
        }
    }

    /**
     * 下载选中的远程配置并写入本地
     */
    private suspend fun downloadRemoteDo() {
        val remoteConfigListSelect = _viewStates.value?.remoteConfigList?.filter { it.isCheck } ?: emptyList()
        val remoteListResponse = _viewStates.value?.remoteListResponse ?: emptyList()
        val packageName = _viewStates.value?.currentGameItem?.packageName ?: ""
        // With no current game the method returns before touching anything, and the tab does not
        // switch.
        if (packageName.isEmpty()) return
        // The outer try only prints an exception, so clickLocal still runs after one is caught.
        try {
            // The inline forEach lets the `return` below leave downloadRemoteDo itself. Records
            // inserted earlier in the loop stay, and clickLocal is skipped. The connection check
            // applies only to remote macros that match a selected item by name and type.
            remoteListResponse.forEach { remote ->
                remoteConfigListSelect.forEach { local ->
                    when (remote.config_type) {
                        0 -> {
                            // Each key payload is inserted once for each checked row with the same
                            // name and type, using the payload's config serialised back to JSON.
                            val keyConfig = remote.keyConfig
                            if (keyConfig?.name == local.name
                                && remote.config_type == local.configType
                            ) {
                                configShareRepository.insertUserConfig(
                                    remote.toUserConfig(
                                        gson.toJson(
                                            remote.keyConfig.config
                                        )
                                    )
                                )
                                LogUtil.log("按键配置", "数据库插入成功")
                            }
                        }

                        1 -> {
                            // The outer condition is false only for a matching macro with no
                            // device type while neither BLE nor USB is connected. That case shows
                            // a toast and leaves the method.
                            if (remote.macro.name != local.name
                                || remote.config_type != local.configType
                                || !remote.macro.device_type.isNullOrEmpty()
                                || AppConfig.isBleConnected || AppConfig.usbConnected
                            ) {
                                if (remote.macro.name == local.name
                                    && remote.config_type == local.configType
                                ) {
                                    val macroDeviceType = remote.macro.device_type
                                    // A macro without its own device type is stored with the
                                    // current AppConfig.deviceType.
                                    val deviceType = if (!macroDeviceType.isNullOrEmpty()) {
                                        macroDeviceType
                                    } else {
                                        AppConfig.deviceType.toString()
                                    }
                                    val macroConfig = remote.toMacroConfig(
                                        deviceType,
                                        gson.toJson(remote.macro.keyarray)
                                    )
                                    macroDao.insertConfigsSuspend(arrayOf(macroConfig))
                                    LogUtil.log("宏配置", "数据库插入成功")
                                }
                            } else {
                                GameState.showToast(appContext.getString(R.string.m_please_connect))
                                return
                            }
                        }

                        20 -> {
                            // Guns are matched by server id, not by name, because every gun row
                            // has the same label.
                            if (remote.config_type == local.configType
                                && remote.id == local.parentId
                            ) {
                                // A failure while importing the gun, for example an empty ai_gun
                                // list at index 0, is caught and ignored. The loop goes on.
                                try {
                                    SharedRecordScreenData.importShareGun(
                                        remote.pkn,
                                        remote.ai_gun[0].name
                                    )
                                    LogUtil.log("枪配置", "sp写入成功-" + remote.ai_gun[0].name)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After the loop the screen switches to the local tab and reloads it. If the local tab is
        // already showing, clickLocal does nothing.
        clickLocal()
    }

    /**
     * 导入选择的配置
     */
    private fun chooseConfigList() {
        val importConfigs = _viewStates.value?.importListResponse ?: emptyList()
        val listImport = mutableListOf<ConfigItem>()
        // Each imported payload becomes an unchecked row. Missing key or macro names become "".
        importConfigs.forEach { item ->
            when (item.config_type) {
                //键盘
                0 -> {
                    val name = item.keyConfig?.name ?: ""
                    listImport.add(
                        ConfigItem(
                            configType = item.config_type,
                            name = name
                        )
                    )
                }
                //宏
                1 -> {
                    val name = item.macro?.name ?: ""
                    listImport.add(
                        ConfigItem(
                            configType = item.config_type,
                            name = name
                        )
                    )
                }
                //枪
                20 -> {
                    // A gun payload without ai_gun data gets no row.
                    item.ai_gun ?: return@forEach
                    listImport.add(
                        ConfigItem(
                            configType = item.config_type,
                            name = appContext.getString(R.string.m_gun_paramters)
                        )
                    )
                }
            }
        }
        // The choice depends on the number of payloads, not rows. If the single payload produced
        // no row, no dialog opens. Two or more payloads open the multi-choice dialog even when
        // fewer rows were built.
        if (importConfigs.size == 1) {
            val first = listImport.firstOrNull()
            if (first != null) {
                _viewEvents.setEvents(ConfigsDialog(ChooseConfig(first)))
                // The stored import list is updated in a separate coroutine after the dialog
                // effect has been posted.
                viewModelScope.launch { _viewStates.reduce { copy(importConfigList = listOf(first)) } }
            }
        } else {
            _viewEvents.setEvents(ConfigsDialog(ChooseConfigs(listImport)))
            viewModelScope.launch { _viewStates.reduce { copy(importConfigList = listImport) } }
        }
    }

    /**
     * 编辑本地配置
     */
    private fun editLocalData(edit: Boolean) {
        val localConfigList = _viewStates.value?.localConfigList ?: emptyList()
        // Every row gets the new edit flag and loses its check mark.
        val commands = localConfigList.map {
            it.copy(isEdit = edit, isCheck = false)
        }
        _viewStates.reduce { copy(localConfigList = commands) }
    }

    /**
     * 编辑远程配置
     */
    private fun editRemoteData(edit: Boolean) {
        val remoteConfigList = _viewStates.value?.remoteConfigList ?: emptyList()
        // Same reset as editLocalData, for remote rows.
        val commands = remoteConfigList.map {
            it.copy(isEdit = edit, isCheck = false)
        }
        _viewStates.reduce { copy(remoteConfigList = commands) }
    }

    /**
     * 校验配置码并加载导入配置
     * @param configCode 配置码
     */
    private fun checkConfigCode(configCode: String) {
        // Both edit modes are turned off, which clears all check marks before the import dialogs
        // appear.
        editLocal(false)
        editRemote(false)
        viewModelScope.launch {
            // ReloadConfigs shows the loading dialog first. handleImportResult stores the configs
            // and opens the ConfigInfo or ConfigCodeError(1) dialog; every path ends with Dismiss.
            importFlow(importConfigCoroutine(configCode))
                .onStart { emitCompletedEvent() }
                .onEach { handleImportResult(it) }
                .allCatch { importErrorHandler(it) }
                .collect()
        }
    }

    /**
     * 是否选中本地配置
     * @return boolean 是否选中本地配置
     */
    private fun hasLocalCheck(): Boolean {
        // True when at least one local row is checked. An empty or null list gives false.
        return (_viewStates.value?.localConfigList ?: emptyList()).any { it.isCheck }
    }

    /**
     * 是否选中远程配置
     * @return boolean 是否选中远程配置
     */
    private fun hasRemoteCheck(): Boolean {
        return (_viewStates.value?.remoteConfigList ?: emptyList()).any { it.isCheck }
    }

    /**
     * 获取选中的UI源数据
     * @return List<Configs> 选中的本地数据
     */
    private fun getLocalConfigsFromFileByCheck(): List<Configs> {
        // toList takes copies, so later state changes do not affect this filtering.
        val localConfigsUI = (_viewStates.value?.localConfigList ?: emptyList()).toList()
        val localConfigsFromFile =
            (_viewStates.value?.localConfigsFromFile ?: emptyList()).toList()
        val localConfigsUICheck = localConfigsUI.filter { it.isCheck }
        LogUtil.log("配置数量", localConfigsUICheck.size.toString())
        LogUtil.log("配置源数量", localConfigsFromFile.size.toString())
        // Keeps the payloads matched by at least one checked row. A checked gun row selects every
        // payload that has ai_gun data.
        return localConfigsFromFile.filter { l1 ->
            localConfigsUICheck.any { l2 ->
                when (l2.configType) {
                    0 -> (l1.keyConfig?.name ?: "") == l2.name && l1.config_type == l2.configType
                    1 -> (l1.macro?.name ?: "") == l2.name && l1.config_type == l2.configType
                    20 -> l1.ai_gun != null
                    else -> false
                }
            }
        }
    }

    /**
     * 与本地重名的导入配置项
     * @return List<ConfigItem> 选中且重名的导入配置
     */
    private fun getImportConflictItem(): List<ConfigItem> {
        val localConfigItems = _viewStates.value?.importConfigList ?: emptyList()
        val importConfigListSelect = localConfigItems.filter { it.isCheck }
        val remoteConfigItems = _viewStates.value?.localConfigList ?: emptyList()
        val configPropertiesItems = mutableListOf<ConfigItem>()
        // Adds the import row once for each local row with the same name and type, so a name that
        // is duplicated locally adds the row twice.
        remoteConfigItems.forEach { remote ->
            importConfigListSelect.forEach { importLocal ->
                if (remote.name == importLocal.name
                    && remote.configType == importLocal.configType
                ) {
                    configPropertiesItems.add(importLocal)
                }
            }
        }
        return configPropertiesItems
    }

    /**
     * 是否导入枪配置
     * @return boolean 是否导入枪支配置
     */
    private fun hasImportGun(): Boolean {
        // Looks at every import row, checked or not. Any gun row leads saveImportConfig to ask for
        // confirmation.
        return (_viewStates.value?.importConfigList ?: emptyList()).any { it.configType == 20 }
    }

    /**
     * 是否选中导入配置
     * @return boolean 是否选中导入配置
     */
    private fun hasImportCheck(): Boolean {
        return (_viewStates.value?.importConfigList ?: emptyList()).any { it.isCheck }
    }

    /**
     * 保存导入的配置
     * @param importCheckConfigs 选中的导入配置
     */
    suspend fun saveConfigs(
        packageName: String,
        importCheckConfigs: List<Configs>
    ) {
        try {
            // Payloads are saved in list order. Any exception not caught per item ends the loop
            // and is printed by the outer catch.
            importCheckConfigs.forEach { remote ->
                when (remote.config_type) {
                    //导入键鼠
                    0 -> {
                        // A key payload without keyConfig is skipped, and the rest go on.
                        val config = remote.keyConfig ?: return@forEach
                        val configName = remote.keyConfig?.name ?: ""
                        LogUtil.log("保存键配置", configName)
                        val userConfig =
                            remote.toUserConfig(gson.toJson(config.config))
                        configShareRepository.insertUserConfig(userConfig)
                    }
                    //导入宏
                    1 -> {
                        val keyArray = remote.macro ?: return@forEach
                        // A macro is saved when it has its own device type or when BLE or USB is
                        // connected.
                        if (keyArray.device_type.isNullOrEmpty().not()
                            || AppConfig.isBleConnected || AppConfig.usbConnected
                        ) {
                            val macroConfig = remote.toMacroConfig(
                                gson.toJson(keyArray.keyarray)
                            )
                            macroDao.insertConfigsSuspend(arrayOf(macroConfig))
                            LogUtil.log("保存宏配置", remote.macro?.name ?: "")
                        } else {
                            GameState.showToast(appContext.getString(R.string.m_please_connect))
                            // This return leaves saveConfigs itself. Payloads already saved stay,
                            // and the ones after this macro are not saved.
                            return
                        }
                    }
                    //导入枪
                    20 -> {
                        val ai_gun = remote.ai_gun ?: return@forEach
                        try {
                            // The package comes from the payload, not the current game. Only the
                            // first AiGun is imported, and any error is swallowed.
                            SharedRecordScreenData.importShareGun(remote.pkn, ai_gun[0].name)
                            LogUtil.log("枪配置", "sp写入成功" + ai_gun[0].name)
                        } catch (e: Exception) {
                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享本地配置
     */
    private fun shareLoad() {
        if (hasLocalCheck()) {
            val localConfigsFromFile = getLocalConfigsFromFileByCheck()
            // When no payload matches the checked rows, nothing is sent and edit mode stays on.
            if (localConfigsFromFile.isEmpty()) return
            editLocal(false)
            viewModelScope.launch(exceptionHandler) {
                // ReloadConfigs shows loading first, and a successful share with data opens the
                // input dialog with the returned share data.
                _viewEvents.setEvents(ReloadConfigs)
                val response = shareConfigsLogic(localConfigsFromFile)
                if (response.code == 0) {
                    val data = response.data
                    if (data != null) {
                        _viewEvents.setEvents(InputDialog(Share(data)))
                    }
                } else {
                    _viewEvents.setEvents(ShowToast(ShareConfigError(response.msg)))
                }
                // Dismiss follows ReloadConfigs whatever the response code.
                _viewEvents.setEvents(Dismiss)
            }
        } else {
            _viewEvents.setEvents(ShowToast(Idle))
        }
    }

    /**
     * 本地配置上传
     */
    private fun uploadLocal() {
        val configPropertiesConflictIds = getUploadConflictIds()
        if (configPropertiesConflictIds.isNotEmpty()) {
            // delRemote launches its own coroutine and is not awaited. Because isSearch is false,
            // it does not reload the remote list.
            delRemote(configPropertiesConflictIds)
        }
        val localConfigsFromFile = getLocalConfigsFromFileByCheck()
        LogUtil.log("上传数据size", localConfigsFromFile.size.toString())
        // With no matched payloads nothing is uploaded, even though the delete of conflicting
        // remote entries may already be running.
        if (localConfigsFromFile.isEmpty()) return
        viewModelScope.launch(exceptionHandler) {
            editLocal(false)
            // The delay(300) calls put 300 ms after the delete is launched before the upload, and
            // 300 ms after the upload before the tab switch.
            delay(300)
            uploadConfigsLogic(localConfigsFromFile)
            delay(300)
            // clickRemote switches to the remote tab and reloads it. If that tab is already
            // showing, it returns without reloading.
            clickRemote()
        }
    }

    /**
     * 分享远程配置
     */
    private fun shareRemote() {
        if (hasRemoteCheck()) {
            val checked = _viewStates.value?.remoteConfigList?.filter { it.isCheck } ?: emptyList()
            // The server ids of the checked rows are shared together in one request.
            val ids = checked.map { it.parentId }
                .toIntArray()
            if (checked.isEmpty()) return
            editRemote(false)
            viewModelScope.launch(exceptionHandler) {
                _viewEvents.setEvents(ReloadConfigs)
                val response = uploadShareLogic(ids)
                if (response.code == 0) {
                    val data = response.data
                    if (data != null) {
                        _viewEvents.setEvents(InputDialog(Share(data)))
                    }
                } else {
                    _viewEvents.setEvents(ShowToast(ShareConfigError(response.msg)))
                }
                _viewEvents.setEvents(Dismiss)
            }
        } else {
            _viewEvents.setEvents(ShowToast(Idle))
        }
    }

    /**
     * 设备类型名称
     * @param type Int
     * @return String
     */
    fun getDeviceTypeName(type: Int): String {
        // Same type mapping as getDeviceTypePix but as integers and without a resolution. Unknown
        // types give "".
        return when (type) {
            0 -> appContext.getString(R.string.m_km_device)
            1 -> appContext.getString(R.string.m_single_handle)
            2 -> appContext.getString(R.string.m__bilateral_handle)
            3 -> appContext.getString(R.string.m_two_point_handle)
            else -> ""
        }
    }

    /**
     * 选择本地配置项
     * @param item 配置
     * @param state 选择状态
     */
    private fun selectLocalItem(item: ConfigItem, state: Boolean) {
        val commands = (_viewStates.value?.localConfigList ?: emptyList()).toMutableList()
        val indexCurrent = commands.indexOf(item)
        // The row is found by equality. A row that is missing or already in the requested state
        // leaves the state unchanged.
        if (indexCurrent in 0..(commands.size - 1)) {
            if (commands[indexCurrent].isCheck == state) return
            commands[indexCurrent] = item.copy(isCheck = state)
            _viewStates.reduce { copy(localConfigList = commands) }
        }
    }

    /**
     * 选择导入配置项
     * @param item 配置
     * @param state 选择状态
     */
    private fun selectImportItem(item: ConfigItem, state: Boolean) {
        val commands = (_viewStates.value?.importConfigList ?: emptyList()).toMutableList()
        val indexCurrent = commands.indexOf(item)
        // Same single-row toggle as selectLocalItem, applied to the import rows.
        if (indexCurrent in 0..(commands.size - 1)) {
            if (commands[indexCurrent].isCheck == state) return
            commands[indexCurrent] = item.copy(isCheck = state)
            _viewStates.reduce { copy(importConfigList = commands) }
        }
    }

    /**
     * 确认导入远程配置
     */
    private fun saveImportConfig() {
        if (hasImportCheck()) {
            // Any gun row in the import list first opens a confirm dialog carrying Cancel. Without
            // a gun, the import starts at once.
            if (hasImportGun()) {
                _viewEvents.setEvents(ConfirmDialog(Cancel))
            } else {
                importCoverLocal()
            }
        } else {
            _viewEvents.setEvents(ShowToast(Idle))
        }
    }

    /**
     * 是否选中多个压枪配置
     * @return boolean 选中的枪配置是否多于一个
     */
    private fun hasMorePressGun(): Boolean {
        // Counts the checked remote gun rows. Two or more open ConfigCodeError(2) instead of the
        // normal download confirmation.
        val listDel =
            (_viewStates.value?.remoteConfigList ?: emptyList()).filter { it.isCheck && it.configType == 20 }
        return listDel.size > 1
    }

    /**
     * 下载远程配置确认
     */
    private fun downloadRemoteDialog() {
        if (hasRemoteCheck()) {
            if (hasMorePressGun()) {
                //压枪参数多个
                LogUtil.log("", "压枪参数多个")
                _viewEvents.setEvents(ConfirmDialog(ConfigCodeError(2)))
            } else {
                _viewEvents.setEvents(ConfirmDialog(ReloadAll))
            }
        } else {
            _viewEvents.setEvents(ShowToast(Idle))
        }
    }

    /**
     * 全选导入配置
     * @param state 选择状态
     */
    private fun selectAllImportItem(state: Boolean) {
        // Every import row gets the given check state, including when the list is empty.
        val commands = (_viewStates.value?.importConfigList ?: emptyList()).map { item ->
            item.copy(isCheck = state)
        }
        _viewStates.reduce { copy(importConfigList = commands) }
    }

    /**
     * 远程配置覆盖本地同名配置
     */
    private fun remoteCoverLocal() {
        val conflictsName = getDownloadConflictNames()
        var localConfigList = _viewStates.value?.localConfigList ?: emptyList()
        val packageName = _viewStates.value?.currentGameItem?.packageName ?: ""
        // Only local rows whose name and type clash with a checked remote row are kept. These are
        // the rows deleted before the download.
        localConfigList = localConfigList.filter { item ->
            val pair = ConfigNameAndType(item.name, item.configType)
            conflictsName.any { it == pair }
        }
        // The connection check below applies only to checked remote macros with no device type,
        // matched by name.
        val selectedMacros = (_viewStates.value?.remoteConfigList ?: emptyList())
            .filter { it.isCheck && it.configType == 1 }.map { it.name }
        // For example, a checked macro "M1" with an empty device_type and no BLE or USB connection
        // gives a toast and CloseDialog, and nothing is deleted.
        if (!AppConfig.isBleConnected && !AppConfig.usbConnected
            && (_viewStates.value?.remoteListResponse ?: emptyList()).any {
                it.config_type == 1 && it.macro.device_type.isNullOrEmpty() && it.macro.name in selectedMacros
            }
        ) {
            GameState.showToast(appContext.getString(R.string.m_please_connect))
            _viewEvents.setEvents(CloseDialog)
            return
        }
        //删除本地同名配置后下载
        viewModelScope.launch(exceptionHandler) {
            val configProperties = configItemToGameProperties(localConfigList)
            for (id in configProperties) {
                // Only positive ids are deleted, so the -1 fallback for a missing key config is
                // skipped.
                if (id > 0) {
                    configShareRepository.deleteLocalConfig(id)
                }
            }
            for (item in localConfigList) {
                if (item.configType == 1) {
                    macroDao.deleteByPkgAndNameSuspend(packageName, item.name)
                }
            }
            // CloseDialog is posted after downloadRemoteDo returns, including when it stopped
            // early at its own connection check.
            downloadRemoteDo()
            _viewEvents.setEvents(CloseDialog)
        }
    }

    /**
     * 获取配置项对应的本地键配置id
     * @return List<Int> 本地键配置id
     */
    private fun configItemToGameProperties(propertiesItems: List<ConfigItem>): List<Int> {
        val remoteListResponse =
            _viewStates.value?.localConfigsFromFile ?: emptyList()
        val configProperties = mutableListOf<Int>()
        // Each local payload whose key name equals a type-0 item adds its config_id, or -1 when
        // missing. Macro and gun items add nothing.
        remoteListResponse.forEach { item1 ->
            propertiesItems.forEach { item2 ->
                when (item2.configType) {
                    0 -> {
                        val nameRemote = item1.keyConfig?.name ?: ""
                        if (nameRemote == item2.name) {
                            configProperties.add(
                                item1.keyConfig?.config_id ?: -1
                            )
                        }
                    }
                }
            }
        }
        return configProperties
    }

    /**
     * 导入配置项
     * @param code String
     * @return Flow<ConfigResult<ImportShareConfigResponse>>
     */
    private fun importConfigCoroutine(code: String): Flow<ConfigResult<ImportShareConfigResponse>> = flow {
        // The flow is cold, so the request is made only when checkConfigCode collects it.
        emit(importConfigsLogic(code))
    }

    /**
     * Posts ReloadConfigs, which checkConfigCode sends through onStart before the request.
     */
    private fun emitCompletedEvent() {
        _viewEvents.setEvents(
            ConfigShareEffect.ReloadConfigs
        )
    }

    /**
     * 处理导入配置返回数据
     * @param result ConfigResult<ImportShareConfigResponse>
     */
    private suspend fun handleImportResult(result: ConfigResult<ImportShareConfigResponse>) {
        // When data is null nothing is stored and no dialog opens. Only Dismiss is posted.
        result.data?.let {
            _viewStates.reduce { copy(importListResponse = result.data?.configs ?: emptyList()) }
            val currentGameItem = _viewStates.value?.currentGameItem
            // The code must belong to the current game by both display name and package. Otherwise
            // ConfigCodeError(1) opens, but the payloads are still stored.
            if (it.gameName == currentGameItem?.name&&it.pkn==currentGameItem?.packageName) {
                    _viewEvents.setEvents(
                        ConfigShareEffect.ConfirmDialog(
                            ConfigShareIntent.ConfigInfo(it.gameName, it.phoneInfo, it.nickName)
                        )
                    )
            } else _viewEvents.setEvents(
                ConfigShareEffect.ConfirmDialog(ConfigShareIntent.ConfigCodeError(1))
            )
        }
        _viewEvents.setEvents(
            ConfigShareEffect.Dismiss
        )
    }

    /**
     * 导入错误处理
     * @param e Throwable
     */
    private fun importErrorHandler(e: Throwable) {
        // importFlow throws with the failing code as the message and has already opened
        // ConfigCodeError(0). Code -3 then closes only the loading dialog, and any other failure
        // also shows LoadRemoteError.
        if (e.message == "-3") {
            _viewEvents.setEvents(
                ConfigShareEffect.Dismiss
            )
        } else {
            _viewEvents.setEvents(
                ConfigShareEffect.Dismiss,
                ConfigShareEffect.ShowToast(ConfigShareState.LoadRemoteError(e.message.toString()))
            )
        }
    }

    /**
     * 导入数据流
     * @param upstream Flow<ConfigResult<ImportShareConfigResponse>>
     * @return Flow<ConfigResult<ImportShareConfigResponse>>
     */
    private fun importFlow(upstream: Flow<ConfigResult<ImportShareConfigResponse>>): Flow<ConfigResult<ImportShareConfigResponse>> = flow {
        // A result with code 0 goes through. Any other code posts ConfigCodeError(0) and then
        // throws, so the result never reaches handleImportResult.
        upstream.collect {
            if (it.code == 0) emit(it)
            else {
                _viewEvents.setEvents(
                    ConfigShareEffect.ConfirmDialog(ConfigShareIntent.ConfigCodeError(0))
                )
                throw Exception("${it.code}")
            }
        }
    }
}

/**
 * Each of these private classes is a state transformer of type (MyConfigState) -> MyConfigState,
 * so it can be passed where a copy function is expected.
 */
private class LocalOnlyToggle(val isAllLocal: Ref.BooleanRef) : (MyConfigState) -> MyConfigState {
    /**
     * The flag is read from the Ref when invoke runs, not when the object is built. For example,
     * element false stores isAllLocal true.
     */
    override fun invoke(state: MyConfigState) = state.copy(isAllLocal = !isAllLocal.element)
}
private class LocalConfigItemsUpdate( val localConfigItemsNew: Ref.ObjectRef<List<ConfigItem>>
) :
    (MyConfigState) -> MyConfigState {
    /**
     * toList stores a copy of the list held in the Ref when invoke runs. Later changes to that
     * list do not reach the state.
     */
    override fun invoke(state: MyConfigState) =
        state.copy(localConfigList = localConfigItemsNew.element.toList())
}
private class ImportListUpdate(val listTemp: List<ConfigItem>) : (MyConfigState) -> MyConfigState {
    /**
     * A copy of the list given at construction replaces importConfigList.
     */
    override fun invoke(state: MyConfigState) = state.copy(importConfigList = listTemp.toList())
}
private class RemoteOnlyToggle(val isAllRemote: Ref.BooleanRef) : (MyConfigState) -> MyConfigState {
    /**
     * Negates the Ref's current value into isAllRemote, the same way LocalOnlyToggle does for the
     * local flag.
     */
    override fun invoke(state: MyConfigState) = state.copy(isAllRemote = !isAllRemote.element)
}
// switching the game also resets the edit flags
private class GameItemUpdate(val gameItem: AppInfo) : (MyConfigState) -> MyConfigState {
    /**
     * Keeps every other field, including gameList and the check marks on the rows.
     */
    override fun invoke(state: MyConfigState) = state.copy(
        currentGameItem = gameItem,
        isLocalEdit = false,
        isRemoteEdit = false
    )
}
private class RemoteConfigItemsUpdate(val remoteConfigItemsNew:Ref.ObjectRef<List<ConfigItem>>) : (MyConfigState) -> MyConfigState {
    /**
     * Replaces remoteConfigList with a copy of the Ref's list. remoteListResponse stays unchanged.
     */
    override fun invoke(state: MyConfigState) = state.copy(remoteConfigList = remoteConfigItemsNew.element.toList())
}
private class GameListUpdate(val listGame:Ref.ObjectRef<List<AppInfo>>,val currentGameItem: Ref.ObjectRef<AppInfo>) : (MyConfigState) -> MyConfigState {
    /**
     * Sets the game list and the current game together from two Refs, both read when invoke runs.
     */
    override fun invoke(state: MyConfigState) = state.copy(gameList = listGame.element.toList(), currentGameItem = currentGameItem.element)
}
private class ImportConfigListUpdate(val importConfigListData: Ref.ObjectRef<List<ConfigItem>>) : (MyConfigState) -> MyConfigState {
    /**
     * Replaces importConfigList with a copy of the list held in the Ref.
     */
    override fun invoke(state: MyConfigState) = state.copy(importConfigList = importConfigListData.element.toList())
}
private class ItemAddUpdate(val item: ConfigItem) : (MyConfigState) -> MyConfigState {
    /**
     * Replaces the import list with just this one item, dropping any earlier rows.
     */
    override fun invoke(state: MyConfigState) = state.copy(importConfigList = listOf(item))
}
private class LocalConfigListUpdate(val localConfigItems: Ref.ObjectRef<List<ConfigItem>>) : (MyConfigState) -> MyConfigState {
    /**
     * Same replacement as LocalConfigItemsUpdate: a copy of the Ref's list becomes
     * localConfigList.
     */
    override fun invoke(state: MyConfigState) = state.copy(localConfigList = localConfigItems.element.toList())
}
