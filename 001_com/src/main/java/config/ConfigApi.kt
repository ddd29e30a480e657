package config

import com.weltalia.library_base.api.configshare.ConfigResult
import com.weltalia.library_base.api.configshare.ConfigsResult
import com.weltalia.library_base.api.configshare.DeleteConfigRequest
import com.weltalia.library_base.api.configshare.GetUploadConfigResponse
import com.weltalia.library_base.api.configshare.ImportShareConfigResponse
import com.weltalia.library_base.api.configshare.ShareConfigResponse
import com.weltalia.library_base.api.configshare.UploadConfigRequest
import com.weltalia.library_base.api.configshare.UploadConfigResponse
import com.weltalia.library_base.api.configshare.UploadShareRequest
import com.weltalia.library_base.api.login.OfficeConfigRequest
import com.weltalia.library_base.api.login.OfficeConfigResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The config API of the backend (base URL app.server.ServerConfig.baseUrl): the official configs
 * and the user's shared configs. The share calls act for the user of the app_token header.
 */
interface ConfigApi {

    @POST("config/official/list")
    suspend fun fetchBaseConfigList(@Body request: OfficeConfigRequest): ConfigResult<List<OfficeConfigResponse>>

    /** The user's uploaded configs of a game */
    @GET("config/share/list")
    suspend fun getUploadConfigs(@Query("pkn") pkn: String): ConfigResult<List<GetUploadConfigResponse>>

    @POST("config/share/delete")
    suspend fun deleteConfigs(@Body request: DeleteConfigRequest): ConfigsResult

    /** Shares the given configs; data is the share code */
    @POST("config/share/share")
    suspend fun shareConfig(@Body request: UploadConfigRequest): ShareConfigResponse

    /** Shares uploaded configs by id; data is the share code */
    @POST("config/share/uploadShare")
    suspend fun uploadShare(@Body request: UploadShareRequest): ShareConfigResponse

    @POST("config/share/upload")
    suspend fun uploadConfig(@Body request: UploadConfigRequest): ConfigResult<UploadConfigResponse>

    /** The configs behind a share code */
    @GET("config/share/import")
    suspend fun importShareConfig(@Query("code") code: String): ConfigResult<ImportShareConfigResponse>
}
