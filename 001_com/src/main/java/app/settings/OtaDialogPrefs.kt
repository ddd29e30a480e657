/*
 * Acts as a one-way flag: isOtaDialogShown stays false until markOtaDialogShown stores true, and
 * nothing here resets it.
 */
package app.settings

import com.weltalia.library_base.common.MMKVUtil

/**
 * OTA 主界面「固件更新可用」提示是否已弹出的标记，持久化于 [MMKVUtil]。
 */
object OtaDialogPrefs {
    private const val KEY_MAIN_OTA_DIALOG_SHOWN = "dialog_ota_main"

    fun isOtaDialogShown(): Boolean =
        MMKVUtil.get(KEY_MAIN_OTA_DIALOG_SHOWN, false)

    fun markOtaDialogShown() {
        MMKVUtil.put(KEY_MAIN_OTA_DIALOG_SHOWN, true)
    }
}
