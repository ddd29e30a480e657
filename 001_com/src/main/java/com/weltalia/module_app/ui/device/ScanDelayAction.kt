/*
 * Cancelling the calling coroutine during the delay skips both dialog steps.
 */
package com.weltalia.module_app.ui.device

import kotlinx.coroutines.delay

//延时两秒后关闭扫描弹窗并显示找到的设备
internal suspend fun DeviceFragment.scanDelayAction() {
    delay(2000)
    scanBleDialog?.dismiss()
    showFoundBleDialog()
}
