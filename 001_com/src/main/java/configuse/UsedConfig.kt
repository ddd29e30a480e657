package configuse

import com.weltalia.module_configshare.model.SelectConfigDetailBean
import store.ConfigStore

/** The chosen row of the select-config overlay as the config in use, laid out on the row's screen. */
fun buildUsedConfig(
    detail: SelectConfigDetailBean,
    isUsing: Boolean,
    mode: Int,
    deviceType: Int,
    modelName: String,
    json: String
) = ConfigStore(detail.id, detail.name, detail.pkg, isUsing, mode, deviceType, modelName, json, detail.screenX, detail.screenY)
