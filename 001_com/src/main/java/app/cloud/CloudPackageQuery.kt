package app.cloud

import android.content.Context
import app.keyboard.GameConfig
import di.provider.ApiConfig
import kotlinx.coroutines.runBlocking
import java.util.Vector

/**
 * The supported games of the cloud game list (AppInfoApi, bucket "usbdata"), one GameConfig with
 * its package name each. Runs on the caller's thread; an empty list when the list can't be had.
 */
object CloudPackageQuery {
    @JvmStatic
    fun queryGames(context: Context, country: String?, language: String?, refresh: Boolean): Vector<GameConfig> {
        val api = ApiConfig.api
        val games = Vector<GameConfig>()
        runCatching {
            runBlocking {
                api.secondService(api.downloadRetrofit(api.okHttpClient(api.loggingInterceptor()))).fetchGameList()
            }
        }.onSuccess { result ->
            result.gameList.forEach { games.add(GameConfig().apply { pkg_name = it.packageName }) }
        }
        return games
    }
}
