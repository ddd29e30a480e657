/*
 * Maps one official config from the server response onto an OfficialConfig row in constructor
 * order. A missing mode name or serial number becomes an empty string, a missing weight becomes 0,
 * and any commonTag other than 1 becomes false.
 */
package mapper

import com.weltalia.library_base.api.login.OfficeConfigResponse
import db.entity.OfficialConfig

object ConfigMapper {

    /** commonTag 1 marks a basic config; weight orders the list */
    fun toEntity(response: OfficeConfigResponse) = OfficialConfig(
        response.id,
        response.configName,
        response.gamePackage,
        response.configType,
        response.deviceType,
        response.modeName ?: "",
        response.screenX,
        response.screenY,
        response.commonTag == 1,
        response.weight ?: 0,
        response.serialNo ?: "",
        response.configRemark,
        response.shareConfigJson
    )
}
