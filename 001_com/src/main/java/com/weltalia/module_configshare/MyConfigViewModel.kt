package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.ConfigResult
import com.weltalia.library_base.api.configshare.ImportShareConfigResponse
import com.weltalia.library_base.ext.reduce
import com.weltalia.library_base.ext.setEvents
import com.weltalia.module_configshare.model.ConfigItem
import game.GameItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 导入配置项
 * @param code String
 * @return Flow<ConfigResult<ImportShareConfigResponse?>>
 */
private fun MyConfigViewModel.importConfigCoroutine(code: String): Flow<ConfigResult<ImportShareConfigResponse?>> = flow {
    emit(importConfigsLogic(code))
}

private fun MyConfigViewModel.emitCompletedEvent() {
    setEvents(
        _viewEvents,
        ConfigShareEffect.ReloadConfigs
    )
}

/**
 * 处理导入配置返回数据
 * @param result ConfigResult<ImportShareConfigResponse?>
 */
private suspend fun MyConfigViewModel.handleImportResult(result: ConfigResult<ImportShareConfigResponse?>) {
    // With null data no dialog is sent, and only the Dismiss below fires.
    result.data?.let {
        reduce(_viewStates) { copy(importListResponse = result.data?.configs ?: emptyList()) }
        val currentGameItem = _viewStates.value?.currentGameItem
        // Both gameName and pkn must match the current game. Otherwise the ConfigCodeError(1)
        // dialog is shown instead of the config info.
        if (it.gameName == currentGameItem?.gameName&&it.pkn==currentGameItem?.pkn) {
                setEvents(
                    _viewEvents,
                    ConfigShareEffect.ConfirmDialog(
                        ConfigShareIntent.ConfigInfo(it.gameName, it.phoneInfo, it.nickName)
                    )
                )
        } else setEvents(
            _viewEvents,
            ConfigShareEffect.ConfirmDialog(ConfigShareIntent.ConfigCodeError(1))
        )
    }
    // Dismiss is always sent, after any dialog event above.
    setEvents(
        _viewEvents,
        ConfigShareEffect.Dismiss
    )
}

/**
 * 导入错误处理
 * @param e Throwable
 */
private fun MyConfigViewModel.importErrorHandler(e: Throwable) {
    // "-3" matches the message thrown by importFlow for response code -3. That case only
    // dismisses, with no error toast.
    if (e.message == "-3") {
        setEvents(
            _viewEvents,
            ConfigShareEffect.Dismiss
        )
    } else {
        setEvents(
            _viewEvents,
            ConfigShareEffect.Dismiss,
            ConfigShareEffect.ShowToast(ConfigShareState.LoadRemoteError(e.message.toString()))
        )
    }
}

/**
 * 导入数据流
 * @param upstream Flow<ConfigResult<ImportShareConfigResponse?>>
 * @return Flow<ConfigResult<ImportShareConfigResponse?>>
 */
private fun MyConfigViewModel.importFlow(upstream: Flow<ConfigResult<ImportShareConfigResponse?>>): Flow<ConfigResult<ImportShareConfigResponse?>> = flow {
    upstream.collect {
        // Only code 0 reaches downstream collectors. Any other code ends the flow with an
        // exception.
        if (it.code == 0) emit(it)
        else {
            setEvents(
                _viewEvents,
                ConfigShareEffect.ConfirmDialog(ConfigShareIntent.ConfigCodeError(0))
            )
            // The thrown message is the response code as text, so importErrorHandler can tell a -3
            // apart from other codes. The ConfigCodeError(0) dialog is already sent for every
            // non-zero code before this throw.
            throw Exception("${it.code}")
        }
    }
}

/**
 * Reads the ref when invoked, not when constructed, and stores the inverse of that value.
 */
private class LocalOnlyToggle(val isAllLocal: Ref.BooleanRef) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(isAllLocal = !isAllLocal.element)
}
private class LocalConfigItemsUpdate( val localConfigItemsNew: Ref.ObjectRef<List<ConfigItem>>
) :
    (MyConfigState) -> MyConfigState {
    /**
     * toList gives the state its own list, so later changes to the ref's element do not alter the
     * state.
     */
    override fun invoke(state: MyConfigState) =
        state.copy(localConfigItems = localConfigItemsNew.element.toList())
}
private class ImportListUpdate(val listTemp: List<ConfigItem>) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(importConfigList = listTemp.toList())
}
private class RemoteOnlyToggle(val isAllRemote: Ref.BooleanRef) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(isAllRemote = !isAllRemote.element)
}
// switching the game also resets the edit flags
private class GameItemUpdate(val gameItem: GameItem) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(
        currentGameItem = gameItem,
        isEditMode = false,
        isLocalEditMode = false,
        isRemoteEditMode = false
    )
}
private class RemoteConfigItemsUpdate(val remoteConfigItemsNew:Ref.ObjectRef<List<ConfigItem>>) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(remoteConfigItems = remoteConfigItemsNew.element.toList())
}
private class GameListUpdate(val listGame:Ref.ObjectRef<List<GameItem>>,val currentGameItem: Ref.ObjectRef<GameItem>) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(gameList = listGame.element.toList(), currentGameItem = currentGameItem.element)
}
private class ImportConfigListUpdate(val importConfigListData: Ref.ObjectRef<List<ConfigItem>>) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(importConfigList = importConfigListData.element.toList())
}
private class ItemAddUpdate(val item: ConfigItem) : (MyConfigState) -> MyConfigState {
    /**
     * Replaces the whole import list with this one item rather than appending it.
     */
    override fun invoke(state: MyConfigState) = state.copy(importConfigList = listOf(item))
}
private class LocalConfigListUpdate(val localConfigItems: Ref.ObjectRef<List<ConfigItem>>) : (MyConfigState) -> MyConfigState {
    override fun invoke(state: MyConfigState) = state.copy(localConfigItems = localConfigItems.element.toList())
}
