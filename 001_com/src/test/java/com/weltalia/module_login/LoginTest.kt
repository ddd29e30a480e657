/*
 * Drives the login module's screens under Robolectric against a StandInServer that each test
 * starts on a free local port, with its URL put into ServerConfig first and cleared afterwards.
 * The tests move from page to page by clicking views. They check which page shows through the nav
 * host's primary fragment. Every typing step and most clicks are followed by running the main
 * looper so that text watchers, button enabling and navigation take effect. Server answers arrive
 * off the main thread, so waitFor alternates looper time with real sleeps until a condition holds.
 * UserSession and the user table carry the results that the final assertions read.
 */
package com.weltalia.module_login

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.server.ServerConfig
import app.settings.UserSession
import com.weltalia.library_base.api.login.LoginRequest
import com.weltalia.library_base.api.login.RegisterRequest
import com.weltalia.library_base.ext.md5
import com.weltalia.module_login.login.LoginFragment
import com.weltalia.module_login.register.RegisterFragment
import com.weltalia.module_login.setting.JsDialogBridge
import com.weltalia.module_login.setting.UserSettingActivity
import com.weltalia.module_login.setting.userInfo.UserInfoFragment
import com.weltalia.module_login.setting.userInfo.logout.CloseAccountFragment
import com.weltalia.module_login.setting.userInfo.nick.SetNickFragment
import di.provider.ApiConfig
import di.provider.DatabaseConfig
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The login screen (register through the captcha page, wrong and right password) and the account screen (info, nickname, a refused account closing, log out). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Set by startServer before every test, so each test gets its own server and temporary data
     * directory.
     */
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port; server.url() then reports the address
        // actually bound.
        server = StandInServer.start("127.0.0.1", 0, Files.createTempDirectory("stand-in").toFile(), null)
        // Must come before any activity or API client is built, so the app's requests reach this
        // server.
        ServerConfig.serverUrl = server.url()
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that later code in the same process does not keep the address of a stopped
        // server.
        ServerConfig.serverUrl = null
    }

    @Test
    fun registerTwoAccountsThenLogIn() {
        // setup() runs the activity to the resumed state; idle() then runs the posted work that
        // shows the first page.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // Two accounts are registered, but only the successful login below saves a row, so the
        // user table is expected to hold exactly one.
        register(activity, "ann@example.org")
        register(activity, "bo@example.org")

        val login = page(activity, LoginFragment::class.java)
        type(login.findViewById(R.id.et_account), "bo@example.org")
        type(login.findViewById(R.id.et_pwd), "wrong-password")
        login.findViewById<View>(R.id.cb_agreement).performClick()
        // The login button is expected to be enabled only once account, password and agreement are
        // all set.
        assertTrue(login.findViewById<View>(R.id.tv_login).isEnabled)
        login.findViewById<View>(R.id.tv_login).performClick()
        // The server's refusal shows up as a toast; waitFor is needed because the request
        // completes off the main thread.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.l_login_incorrect) }
        assertFalse(UserSession.isLoggedIn())

        // Only the password changes; the account field keeps its earlier text.
        type(login.findViewById(R.id.et_pwd), "secret123")
        login.findViewById<View>(R.id.tv_login).performClick()
        waitFor { activity.isFinishing }
        assertEquals("bo@example.org", UserSession.getUserInfo()!!.email)
        // Each call reads the first emission of the DAO's flow again, so waitFor sees rows written
        // after the activity finished.
        val kept = { runBlocking { DatabaseConfig.db.database(app).userDao().getAll().first() } }
        waitFor { kept().isNotEmpty() }
        assertEquals(UserSession.getUserToken(), kept().single().token)
    }

    /** Register page: a code through the captcha page, then the account; back on the login page. */
    private fun register(activity: FragmentActivity, account: String) {
        page(activity, LoginFragment::class.java).findViewById<View>(R.id.tv_user_register).performClick()
        idle()
        val form = page(activity, RegisterFragment::class.java)
        type(form.findViewById(R.id.et_account), account)
        val getCode = form.findViewById<TextView>(R.id.tv_sms)
        assertTrue(getCode.isEnabled)
        getCode.performClick()
        // Clicking for a code opens a dialog hosting a WebView; the latest dialog is the one just
        // shown.
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.dialogWebView)
        assertEquals("file:///android_asset/captcha.html", shadowOf(web).lastLoadedUrl)
        // Confirms that the asset page itself calls jsBridge.getData, since the test calls the
        // bridge directly instead of through the page.
        assertTrue(app.assets.open("captcha.html").bufferedReader().readText().contains("jsBridge.getData("))
        // what the page's "Verify" hands the bridge
        (shadowOf(web).getJavascriptInterface("jsBridge") as JsDialogBridge)
            .getData("""{"ret":0,"ticket":"stand-in-1","randstr":"ab12cd"}""")
        waitFor { getCode.text.endsWith("s") && !getCode.isEnabled }   // the count-down after the code was sent

        type(form.findViewById(R.id.et_sms), "1234")
        type(form.findViewById(R.id.et_pwd), "secret123")
        form.findViewById<View>(R.id.cb_agreement).performClick()
        assertTrue(form.findViewById<View>(R.id.tv_register).isEnabled)
        form.findViewById<View>(R.id.tv_register).performClick()
        // Successful registration navigates back to the login page, after a network round trip.
        waitFor { current(activity) is LoginFragment }
        assertEquals(app.getString(R.string.l_registration_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountPageShowsTheUserChangesTheNicknameAndLogsOut() {
        // Builds the user API the way the app's provider does: logging interceptor, OkHttp client,
        // retrofitAlt, then fifthService.
        val users = ApiConfig.api.let { it.fifthService(it.retrofitAlt(it.okHttpClient(it.loggingInterceptor()))) }
        // Registers and logs in through the API and stores the login in UserSession before the
        // activity starts, so the settings screen opens already logged in.
        runBlocking {
            users.register(RegisterRequest("cy@example.org", "secret123".md5(), "2", "0000", "", "cy@example.org", "1", "test"))
            UserSession.saveLogin(users.login(LoginRequest("cy@example.org", "secret123".md5(), "uuid")).data!!)
        }
        val activity = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        idle()
        val info = page(activity, UserInfoFragment::class.java)
        assertTrue(texts(info).contains("cy@example.org"))

        info.findViewById<View>(R.id.cl_nick).performClick()
        idle()
        val nick = page(activity, SetNickFragment::class.java)
        // The set-nickname button stays disabled while the field is empty.
        assertFalse(nick.findViewById<View>(R.id.tv_setNick).isEnabled)
        type(nick.findViewById(R.id.et_nick), "Cy")
        assertTrue(nick.findViewById<View>(R.id.tv_setNick).isEnabled)
        nick.findViewById<View>(R.id.tv_setNick).performClick()
        // Waits both for the return to the info page and for that page to show the new nickname.
        waitFor { current(activity) is UserInfoFragment && texts(current(activity).requireView()).contains("Cy") }
        assertEquals("Cy", UserSession.getUserInfo()!!.nickName)

        // closing the account with a wrong password is refused as such
        current(activity).requireView().findViewById<View>(R.id.tv_logoff).performClick()
        idle()
        val close = page(activity, CloseAccountFragment::class.java)
        type(close.findViewById(R.id.et_pwd), "wrong-password")
        close.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.err_1) }
        close.findViewById<View>(R.id.iv_back).performClick()
        idle()

        current(activity).requireView().findViewById<View>(R.id.tv_logout).performClick()
        // Logging out asks for confirmation in a dialog; confirming finishes the activity and
        // clears the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { activity.isFinishing }
        assertFalse(UserSession.isLoggedIn())
    }

    /**
     * The activity's first fragment is the nav host; the primary navigation fragment of its child
     * manager is the page on screen. If none is set, the !! throws.
     */
    private fun current(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment!!

    /**
     * Asserts the exact class, not a subclass, and fails the test when another page is showing.
     */
    private fun page(activity: FragmentActivity, type: Class<out Fragment>): View {
        val fragment = current(activity)
        assertEquals(type, fragment.javaClass)
        return fragment.requireView()
    }

    /**
     * Depth-first collection of every TextView's text; EditText is a TextView, so typed text is
     * included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun type(field: EditText, text: String) {
        field.setText(text)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 200 rounds: each advances the main looper's clock by 50 ms, which fires delayed tasks
     * such as count-down ticks, then checks, then sleeps 25 ms so background threads progress.
     * That gives about 10 s of looper time and at least 5 s of real time before failing.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
