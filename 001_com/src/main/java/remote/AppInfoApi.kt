package remote

import com.weltalia.library_base.api.aliyun.GameListResult
import retrofit2.http.GET

/**
 * The list of supported games: a cloud config file next to network.ApiService's (same base URL).
 */
interface AppInfoApi {

    @GET("android_v4/game_type.json")
    suspend fun fetchGameList(): GameListResult
}
