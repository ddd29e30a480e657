package mapper

import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.api.configshare.GetUploadConfigResponse
import com.weltalia.library_base.api.configshare.KeyConfig
import com.weltalia.library_base.api.configshare.Macro
import db.entity.MacroConfig
import db.entity.UserConfig

/** json is the key config's Config as JSON; id 0 lets Room assign the key */
fun GetUploadConfigResponse.toUserConfig(json: String) = keyConfig.toUserConfig(pkn, json)

fun Configs.toUserConfig(json: String) = keyConfig!!.toUserConfig(pkn, json)

/** json is the macro's key list as JSON */
fun GetUploadConfigResponse.toMacroConfig(deviceType: String, json: String) = macro.toMacroConfig(pkn, deviceType, json)

fun Configs.toMacroConfig(json: String) = macro!!.toMacroConfig(pkn, macro!!.device_type, json)

private fun KeyConfig.toUserConfig(pkg: String, json: String) =
    UserConfig(0, name, pkg, device_type.toInt(), screenX, screenY, false, 0, "", json)

private fun Macro.toMacroConfig(pkg: String, deviceType: String, json: String) =
    MacroConfig(null, pkg, name, deviceType, introduction, serialNo ?: "", screenX, screenY, json)
