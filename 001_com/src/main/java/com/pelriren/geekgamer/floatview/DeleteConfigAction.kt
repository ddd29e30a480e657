/*
 * Deletes the entry described by a SelectConfigDetailBean and then has the owning
 * FloatViewSelectConfig reload the matching list. An instance is a no-argument function, so
 * calling it runs the whole deletion. The bean's type picks the branch. User configs go through
 * the owner's loadUserConfig with isDelete set. Saved configs and recorded macros are removed
 * through the config database and reloaded later on the main looper. A null bean or any other type
 * does nothing.
 */
package com.pelriren.geekgamer.floatview

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.pelriren.geekgamer.application.GeekGamer
import com.weltalia.library_base.common.ConfigScaler
import com.weltalia.module_configshare.model.SelectConfigDetailBean
import com.weltalia.module_configshare.model.SelectConfigTypeItem
import app.settings.ControlConfig

//删除操作
class DeleteConfigAction(
    private val deleteConfigDetail: SelectConfigDetailBean?,
    private val owner: FloatViewSelectConfig
) : () -> Unit {
    override fun invoke(): Unit {
        deleteConfigDetail?.let { bean ->
            when (bean.type) {
                is SelectConfigTypeItem.MyConfig -> {
                    // If the owner's current selection is checked, the scaler store, both
                    // selections and the in-use config are cleared before the reload.
                    owner.selectedDetail?.let {
                        if (it.isCheck) {
                            ConfigScaler.configStore = null
                            owner.selectedDetail = null
                            owner.clickedDetail = null
                            ControlConfig.resetConfigUse()
                        }
                    }
                    owner.loadUserConfig(type = bean.type, configId = bean.id, isDelete = true)
                }

                is SelectConfigTypeItem.MyMacro -> {
                    // When pkg is null or empty, the name is deleted under the start game package.
                    GeekGamer.getInstance().getConfigDb().deleteSavedConfig(
                        if (TextUtils.isEmpty(bean.pkg)) ControlConfig.getStartGamePkg() else bean.pkg,
                        bean.name
                    )
                    // The reload is posted 500 ms later on the main looper. It does not wait for a
                    // completion signal from the delete call.
                    Handler(Looper.getMainLooper()).postDelayed({
                        notifyConfigDeleted()
                    }, 500)
                }

                is SelectConfigTypeItem.RecordMacro -> {
                    GeekGamer.getInstance().getConfigDb().deleteMacro(bean.id)
                    Handler(Looper.getMainLooper()).postDelayed({
                        notifyMacroDeleted()
                    }, 500)
                }

                else -> {}
            }
        }
    }

    private fun notifyConfigDeleted() {
        owner.loadSavedConfigsFor(SelectConfigTypeItem.MyMacro)
    }

    private fun notifyMacroDeleted() {
        owner.loadMacroListFor()
    }
}
