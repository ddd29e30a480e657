/*
 * Passes each call straight to the config API for server work, or to one of the two DAOs for local
 * rows, with no caching or merging. Official rows are only cleared as a whole. Refreshing the
 * stored list therefore takes deleteBaseConfig before saveBaseConfigList, or rows missing from the
 * new list stay.
 */
package repository

import com.weltalia.library_base.api.configshare.DeleteConfigRequest
import com.weltalia.library_base.api.configshare.UploadConfigRequest
import com.weltalia.library_base.api.configshare.UploadShareRequest
import com.weltalia.library_base.api.login.OfficeConfigRequest
import com.weltalia.library_base.db.OfficialConfigDao
import com.weltalia.library_base.db.UserConfigDao
import config.ConfigApi
import db.entity.OfficialConfig
import db.entity.UserConfig

/**
 * Official configs (server list and local copy) and the user's configs: local rows and the
 * shared ones on the server.
 */
class ConfigRepository(
    private val configApi: ConfigApi,
    private val officialConfigDao: OfficialConfigDao,
    private val userConfigDao: UserConfigDao
) {

    suspend fun fetchBaseConfigList(request: OfficeConfigRequest) = configApi.fetchBaseConfigList(request)

    suspend fun saveBaseConfigList(list: List<OfficialConfig>) = officialConfigDao.insertAll(list)

    suspend fun deleteBaseConfig() = officialConfigDao.deleteAll()

    suspend fun getUploadConfigs(pkn: String) = configApi.getUploadConfigs(pkn)

    suspend fun uploadConfig(request: UploadConfigRequest) = configApi.uploadConfig(request)

    suspend fun deleteConfigs(request: DeleteConfigRequest) = configApi.deleteConfigs(request)

    suspend fun shareConfig(request: UploadConfigRequest) = configApi.shareConfig(request)

    suspend fun uploadShare(request: UploadShareRequest) = configApi.uploadShare(request)

    suspend fun importShareConfig(code: String) = configApi.importShareConfig(code)

    /** Every device type of the game */
    suspend fun getLocalConfigs(pkg: String) = userConfigDao.findByPkgSuspend(pkg)

    /**
     * Room assigns the key for a config built with id 0, as the share mappers build it.
     */
    suspend fun insertUserConfig(config: UserConfig) = userConfigDao.insertSuspend(config)

    /**
     * Removes the local row only; a shared copy on the server is removed through deleteConfigs.
     */
    suspend fun deleteLocalConfig(id: Int) = userConfigDao.deleteById(id)
}
