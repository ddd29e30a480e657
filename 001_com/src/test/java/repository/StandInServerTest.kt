package repository

import app.oss.OssClient
import app.server.ServerConfig
import app.settings.UserSession
import com.weltalia.library_base.api.configshare.Config
import com.weltalia.library_base.api.configshare.Configs
import com.weltalia.library_base.api.configshare.KeyConfig
import com.weltalia.library_base.api.configshare.UploadConfigRequest
import com.weltalia.library_base.api.login.LoginRequest
import com.weltalia.library_base.api.login.RegisterRequest
import com.weltalia.library_base.db.UserDao
import com.weltalia.library_base.ext.md5
import config.ConfigApi
import db.entity.User
import java.nio.file.Files
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import user.UserApi

/** The app's API code against the stand-in server (stubs/), started here on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    /**
     * Collects whatever UserRepository inserts; getAll returns an empty flow because this test
     * never reads through it.
     */
    private val saved = mutableListOf<User>()
    private val userDao = object : UserDao {
        override suspend fun insertUsers(vararg user: User) { saved += user }
        override fun getAll() = emptyFlow<List<User>>()
    }

    @Test
    fun registerLoginUploadAndListAConfig() = runBlocking {
        val server = StandInServer.start("127.0.0.1", 0, Files.createTempDirectory("stand-in").toFile(), null)
        ServerConfig.serverUrl = server.url()
        try {
            // Built as the app's API is: the backend's base URL, Gson, the session token in app_token
            val retrofit = Retrofit.Builder()
                .baseUrl(ServerConfig.baseUrl)
                .client(OkHttpClient.Builder().addInterceptor {
                    // The token is read on each request, so every call after UserSession.saveLogin
                    // carries the logged-in token.
                    it.proceed(it.request().newBuilder().header("app_token", UserSession.getUserToken()).build())
                }.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val users = UserRepository(retrofit.create(UserApi::class.java), userDao)
            val configs = retrofit.create(ConfigApi::class.java)
            val pwd = "secret123".md5()

            assertEquals(0, users.register(RegisterRequest("a@b.example", pwd, "2", "0000", "", "a@b.example", "1", "test")).code)
            // Registering the same account again is expected to return code -21 instead of 0.
            assertEquals(-21, users.register(RegisterRequest("a@b.example", pwd, "2", "0000", "", "a@b.example", "1", "test")).code)
            // The wrong password is expected to produce exactly this server message.
            assertEquals("登录失败,账号或密码错误.", users.login(LoginRequest("a@b.example", "wrong".md5(), "uuid")).msg)
            val login = users.login(LoginRequest("a@b.example", pwd, "uuid")).data!!
            UserSession.saveLogin(login)
            users.saveUser(login)
            // saveUser is expected to store exactly one row whose numeric userId equals the
            // login's userId after toInt().
            assertEquals(login.userId.toInt(), saved.single().userId)

            val keys = KeyConfig(1920, 1080, "my keys", 7, "1", Config(0, emptyList()))
            val upload = UploadConfigRequest("PUBG", PKG, "phone", listOf(Configs(PKG, "en", "US", 0, keys)))
            assertEquals(0, configs.uploadConfig(upload).code)
            // Listing by the same package is expected to return the config just uploaded, found by
            // its name and phone info.
            val listed = configs.getUploadConfigs(PKG)
            assertEquals(listOf("my keys"), listed.data.map { it.keyConfig.name })
            assertEquals("phone", listed.data.single().phoneInfo)

            // The object store, through the app's client, at the address the code names
            val oss = OssClient(RuntimeEnvironment.getApplication(), "https://oss-cn-shenzhen.aliyuncs.com")
            // The object key is built from the user id; the download is expected to return the
            // same bytes that were uploaded.
            assertTrue(oss.upload("usbdata", "commit_official_config/${login.userId}/my keys", "{}".toByteArray()))
            assertEquals("{}", String(oss.download("usbdata", "commit_official_config/${login.userId}/my keys")!!))
        } finally {
            // Runs even when an assertion fails, so the server is always stopped and the URL
            // cleared.
            server.stop()
            ServerConfig.serverUrl = null
        }
    }

    private companion object {
        /**
         * Used both as the package inside the upload and as the query for the listing.
         */
        const val PKG = "com.tencent.tmgp.pubgmhd"
    }
}
