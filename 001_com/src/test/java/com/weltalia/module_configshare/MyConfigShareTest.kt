package com.weltalia.module_configshare

import android.app.Application
import android.os.Looper
import app.server.ServerConfig
import app.settings.UserSession
import com.google.gson.Gson
import com.weltalia.library_base.api.configshare.Config
import com.weltalia.library_base.api.login.LoginRequest
import com.weltalia.library_base.api.login.RegisterRequest
import com.weltalia.library_base.ext.md5
import db.entity.AppInfoEntity
import db.entity.UserConfig
import di.provider.ApiConfig
import di.provider.DatabaseConfig
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.ConfigRepository
import server.StandInServer

/** A local config uploaded from My configs' view model is listed back by the stand-in, shared, and its code imports it. */
@RunWith(RobolectricTestRunner::class)
class MyConfigShareTest {

    @Test
    fun uploadListShareAndImportAConfig() {
        val server = StandInServer.start("127.0.0.1", 0, Files.createTempDirectory("stand-in").toFile(), null)
        ServerConfig.serverUrl = server.url()
        try {
            val app = RuntimeEnvironment.getApplication() as Application
            val db = DatabaseConfig.db.database(app)
            val api = ApiConfig.api
            val retrofit = api.retrofitAlt(api.okHttpClient(api.loggingInterceptor()))
            runBlocking {
                val users = api.fifthService(retrofit)
                users.register(RegisterRequest("bo@example.org", "secret123".md5(), "2", "0000", "", "bo@example.org", "1", "test"))
                UserSession.saveLogin(users.login(LoginRequest("bo@example.org", "secret123".md5(), "uuid")).data!!)
                db.appInfoDao().insert(AppInfoEntity("PUBG", PKG, true, 0))
                db.userConfigDao().insertSuspend(UserConfig(0, "my keys", PKG, 0, 1920, 1080, false, 0, "", Gson().toJson(Config(0, emptyList()))))
            }
            val model = MyConfigViewModel(db.appInfoDao(), ConfigRepository(api.fourthService(retrofit), db.officialConfigDao(), db.userConfigDao()), db.macroDao(), app)
            val events = mutableListOf<ConfigShareEffect>()
            model.viewEvents.observeForever { events += it }
            val state = { model.viewStates.value!! }

            model.dispatch(ConfigShareAction.Select)
            waitFor { state().localConfigList.isNotEmpty() }
            model.dispatch(ConfigShareAction.Reset)          // select all local
            model.dispatch(ConfigShareAction.ImportRemote)   // upload
            waitFor { state().isRemoteConfig && state().remoteConfigList.isNotEmpty() }
            assertEquals(listOf("my keys"), state().remoteConfigList.map { it.name })

            model.dispatch(ConfigShareAction.Back)           // select all remote
            model.dispatch(ConfigShareAction.Rename)         // share
            waitFor { events.any { it is ConfigShareEffect.InputDialog } }
            val code = ((events.first { it is ConfigShareEffect.InputDialog } as ConfigShareEffect.InputDialog).dialogType as ConfigShareIntent.Share).code

            model.dispatch(ConfigShareAction.CheckConfigCode(code))
            waitFor { state().importListResponse.isNotEmpty() }
            assertEquals(listOf("my keys"), state().importListResponse.map { it.keyConfig!!.name })
            val info = events.mapNotNull { (it as? ConfigShareEffect.ConfirmDialog)?.dialogType as? ConfigShareIntent.ConfigInfo }.single()
            assertEquals("PUBG", info.gameName)
        } finally {
            server.stop()
            ServerConfig.serverUrl = null
        }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private companion object {
        const val PKG = "com.tencent.tmgp.pubgmhd"
    }
}
