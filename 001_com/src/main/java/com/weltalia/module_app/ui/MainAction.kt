/*
 * Defines a closed set of main-screen actions: navigation, dialog control, game and hand mode
 * switching, OTA and notice prompts, uninstalling and starting apps, and device reset, rename and
 * sleep. Objects carry no data, while data classes carry what a handler needs, such as a mode
 * number, package name, AppInfo or OTABean. Because the class is sealed, a when over it without
 * else must cover every subclass, so adding one breaks such matches until they handle it.
 */
package com.weltalia.module_app.ui

import model.AppInfo
import com.weltalia.library_base.api.aliyun.OTABean

sealed class MainAction{

    object CloseDialog : MainAction()
    /**
     *  关闭当前页面
     */
    object Back : MainAction()

    /**
     *  退出
     */
    object Exit : MainAction()
    /**
     * 打开设置
     */
    object OpenSettings : MainAction()
    /**
     * 显示游戏模式弹窗
     */
    data class SwitchGameModelDialog(val gameModelType: Int) : MainAction()

    /**
     * 切换游戏模式
     */
    data class SwitchGameModel(val gameModelType: Int) : MainAction()
    /**
     * 显示手柄模式弹窗
     */
    data class SwitchHandModelDialog(val handModeType: Int) : MainAction()

    /**
     * 切换手柄模式
     */
    data class SwitchHandModel(val handModeType: Int) : MainAction()

    object Confirm : MainAction()

    object Cancel : MainAction()

    object Refresh : MainAction()

    object Dismiss : MainAction()

    /**
     * 显示数据加载弹窗
     */
    object ShowLoading : MainAction()

    object Retry : MainAction()

    data class ToOTA(val otaBean: OTABean) : MainAction()
    //公告弹窗
    data class ToNotice(val notice: Notice) : MainAction()

    data class UnInstall(val packageName : String): MainAction()

    data class StartGame(val appInfo: AppInfo): MainAction()

    object Reset: MainAction()

    data class ReName(val name: String): MainAction()

    data class SetSleep(val flag: Boolean) : MainAction()

    object Close : MainAction()

}
