package com.weltalia.module_login

import android.app.Application
import android.os.Looper
import app.server.ServerConfig
import app.settings.UserSession
import com.weltalia.module_login.login.LoginAction
import com.weltalia.module_login.login.LoginEffect
import com.weltalia.module_login.login.LoginViewModel
import com.weltalia.module_login.register.RegisterAction
import com.weltalia.module_login.register.RegisterEffect
import com.weltalia.module_login.register.RegisterViewModel
import di.provider.ApiConfig
import di.provider.DatabaseConfig
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.UserRepository
import server.StandInServer

/** Register and log in through the screens' view models against the stand-in server; the login is kept. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun registerThenLogInKeepsTheLogin() {
        val server = StandInServer.start("127.0.0.1", 0, Files.createTempDirectory("stand-in").toFile(), null)
        ServerConfig.serverUrl = server.url()
        try {
            val app = RuntimeEnvironment.getApplication() as Application
            val db = DatabaseConfig.db.database(app)
            val api = ApiConfig.api
            val users = UserRepository(api.fifthService(api.retrofitAlt(api.okHttpClient(api.loggingInterceptor()))), db.userDao())

            val register = RegisterViewModel(users, app)
            val events = mutableListOf<RegisterEffect>()
            register.viewEvents.observeForever { events += it }
            register.dispatch(RegisterAction.UpdateAccount("ann@example.org"))
            register.dispatch(RegisterAction.UpdatePassword("secret123"))
            register.dispatch(RegisterAction.UpdateSMS("1234"))
            register.dispatch(RegisterAction.Agree(true))
            register.dispatch(RegisterAction.Reset)
            waitFor { RegisterEffect.Finish in events }

            val login = LoginViewModel(users)
            val loginEvents = mutableListOf<LoginEffect>()
            login.viewEvents.observeForever { loginEvents += it }
            login.dispatch(LoginAction.UpdateAccount("ann@example.org"))
            login.dispatch(LoginAction.UpdatePassword("secret123"))
            login.dispatch(LoginAction.Agree(true))
            login.dispatch(LoginAction.Submit)
            waitFor { LoginEffect.Dismiss in loginEvents }
            assertTrue(login.viewStates.value!!.isLogged)

            assertTrue(UserSession.isLoggedIn())
            assertEquals("ann@example.org", UserSession.getUserInfo()!!.email)
            val kept = runBlocking { db.userDao().getAll().first() }
            assertEquals(UserSession.getUserToken(), kept.single().token)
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
}
