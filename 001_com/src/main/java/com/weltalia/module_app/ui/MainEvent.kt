/*
 * Lists the main-screen events, mostly mirroring MainAction by name. SelectGameModel and
 * SelectHandModel carry the chosen mode number, and ClickStartGame carries the tapped app. Init
 * has no MainAction counterpart. As the class is sealed, an exhaustive when must cover each event,
 * so a new one needs handling wherever events are matched.
 */
package com.weltalia.module_app.ui

import model.AppInfo
import com.weltalia.library_base.api.aliyun.OTABean

sealed class MainEvent{
    /**
     * 打开设置页面
     */
    object OpenSettings : MainEvent()
    /**
     * 关闭当前页面
     */
    object Back : MainEvent()

    /**
     * 刷新
     */
    object Refresh : MainEvent()

    object Init: MainEvent()
    /**
     * 选择游戏模式
     */
    data class SelectGameModel(val gameModelType: Int) : MainEvent()
    /**
     * 选择手柄模式
     */
    data class SelectHandModel(val handModeType: Int) : MainEvent()

    object Confirm : MainEvent()

    object Cancel : MainEvent()

    object Dismiss : MainEvent()

    object ShowLoading : MainEvent()

    object Retry : MainEvent()

    data class ToOTA(val otaBean: OTABean) : MainEvent()

    data class UnInstall(val packageName : String): MainEvent()

    data class ClickStartGame(val appInfo: AppInfo): MainEvent()

    object Reset: MainEvent()

    // 退出
    object Exit: MainEvent()

    data class ReName(val name: String): MainEvent()

    data class SetSleep(val flag: Boolean) : MainEvent()

    object Close : MainEvent()
}
