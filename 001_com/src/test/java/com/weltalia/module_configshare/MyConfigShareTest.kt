/*
 * Runs the My configs screen against a local server on a free port. Before MyConfigActivity is
 * built, a user is registered and logged in through the API, and two games and two local configs
 * for one game are seeded in the database. The test then uses the screen as a user would: it
 * uploads both configs, shares one and checks its code on the clipboard, and deletes that config
 * locally. Next it tries a wrong import code, imports the right code to restore the config, and
 * deletes the other config from the cloud. tap asserts a view is shown before clicking it, confirm
 * waits for a dialog's title, and waitFor polls the main looper.
 */
package com.weltalia.module_configshare

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** My configs with two games: two local configs uploaded, one shared and imported back by its code (after a wrong code), one deleted locally and one in the cloud. */
@RunWith(RobolectricTestRunner::class)
class MyConfigShareTest {

    /**
     * This field is set once the activity is built, and every helper reads views and strings
     * through it, so calling a helper earlier throws.
     */
    private lateinit var activity: MyConfigActivity

    @Test
    fun uploadShareDeleteAndImportByCode() {
        // The server URL is set in ServerConfig before any API call, so register and login reach
        // this server.
        val server = StandInServer.start("127.0.0.1", 0, Files.createTempDirectory("stand-in").toFile(), null)
        ServerConfig.serverUrl = server.url()
        try {
            val app = RuntimeEnvironment.getApplication() as Application
            val db = DatabaseConfig.db.database(app)
            val api = ApiConfig.api
            runBlocking {
                val users = api.fifthService(api.retrofitAlt(api.okHttpClient(api.loggingInterceptor())))
                // Register and login both send the md5 of the same password, so the login matches
                // the account just made.
                users.register(RegisterRequest("bo@example.org", "secret123".md5(), "2", "0000", "", "bo@example.org", "1", "test"))
                // data!! fails the test if login returns no data.
                UserSession.saveLogin(users.login(LoginRequest("bo@example.org", "secret123".md5(), "uuid")).data!!)
                // Two games are stored, but only PKG gets configs below.
                db.appInfoDao().insert(AppInfoEntity("PUBG", PKG, true, 0))
                db.appInfoDao().insert(AppInfoEntity("Other game", "com.example.othergame", true, 0))
                for (name in listOf("keys A", "keys B")) {
                    // Each config's content is an empty Config serialised with Gson.
                    db.userConfigDao().insertSuspend(UserConfig(0, name, PKG, 0, 1920, 1080, false, 0, "", Gson().toJson(Config(0, emptyList()))))
                }
            }
            activity = Robolectric.buildActivity(MyConfigActivity::class.java).setup().get()
            val games = view<RecyclerView>(R.id.rv_game_list)
            val local = view<RecyclerView>(R.id.rv_config_local)
            val remote = view<RecyclerView>(R.id.rv_config_remote)
            // The screen fills both lists on its own after setup, so the test waits until each has
            // its two rows.
            waitFor { games.childCount == 2 && local.childCount == 2 }

            // upload both local configs: the cloud panel opens with them
            tap(R.id.tv_local_edit); tap(R.id.tv_local_all); tap(R.id.tv_local_upload)
            confirm(R.string.c_upload_local_config)
            waitFor { remote.isShown && remote.childCount == 2 }

            // share "keys A": its code is shown and copied
            tap(R.id.tv_remote_edit); row(remote, "keys A").performClick(); tap(R.id.tv_remote_share)
            // Waits until the share dialog's field is filled, since the code appears only some
            // time after the tap.
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.et_content)?.text?.isNotEmpty() == true }
            val code = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).text.toString()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Confirming the share dialog must put exactly the shown code on the clipboard as its
            // first item.
            assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

            // delete local "keys A"
            tap(R.id.ll_local_config)
            waitFor { local.isShown && local.childCount == 2 }
            tap(R.id.tv_local_edit); row(local, "keys A").performClick(); tap(R.id.tv_local_del)
            confirm(R.string.c_delete_config)
            waitFor { local.childCount == 1 }

            // a wrong code is refused, by its dialog alone
            ShadowToast.reset()
            importCode("nonsense")
            // The error must appear in a dialog with the tips title and the import-code error
            // text, with no toast as well.
            confirm(R.string.c_tips, R.string.c_import_code_err)
            assertEquals(0, ShadowToast.shownToastCount())

            // the right code brings "keys A" back
            importCode(code)
            // The right code first opens an information dialog. Its confirm leads to a selection
            // dialog, whose select-all box is clicked before confirming.
            confirm(R.string.c_configuration_information)
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cb_all_check)?.isShown == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.cb_all_check).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
            waitFor { local.childCount == 2 }
            // row throws if no row is titled "keys A", so this line checks that the import
            // restored it.
            row(local, "keys A")

            // delete cloud "keys B": the cloud panel leaves edit mode
            tap(R.id.ll_remote_config)
            waitFor { remote.isShown && remote.childCount == 2 }
            tap(R.id.tv_remote_edit); row(remote, "keys B").performClick(); tap(R.id.tv_remote_del)
            confirm(R.string.c_delete_config)
            waitFor { remote.childCount == 1 }
            // After the cloud delete, the delete button must be hidden and the edit button shown
            // again.
            assertTrue(!view<View>(R.id.tv_remote_del).isShown && view<View>(R.id.tv_remote_edit).isShown)
        } finally {
            server.stop()
            ServerConfig.serverUrl = null
        }
    }

    /**
     * Opens the import dialog and submits the code; the caller handles whatever dialog follows.
     */
    private fun importCode(code: String) {
        tap(R.id.tv_import)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_content).setText(code)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** Waits for the confirm dialog with this title (and content), then taps its confirm button. */
    private fun confirm(title: Int, content: Int? = null) {
        // Reads a text view of the latest dialog, or null when there is no dialog or no such view.
        val text = { id: Int -> ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString() }
        // Matching the title as well as isShowing keeps an earlier dialog that is still the latest
        // from being confirmed by mistake.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && text(R.id.tv_title) == activity.getString(title) }
        if (content != null) assertEquals(activity.getString(content), text(R.id.tv_content))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Runs the work the confirm click posted before the caller goes on.
        idle()
    }

    /**
     * Only laid-out children are searched, so the wanted row must be on screen; first throws when
     * no row has that title.
     */
    private fun row(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == name }

    /** A tap as the user makes it: only on a view that is on screen. */
    private fun tap(id: Int) {
        val v = view<View>(id)
        assertTrue("${activity.resources.getResourceEntryName(id)} on screen", v.isShown)
        v.performClick()
        idle()
    }

    /**
     * T comes from the call site, and a wrong T fails with a ClassCastException where the view is
     * used.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Up to 200 rounds of 50 ms of looper time plus a 25 ms sleep each. After the last round it
     * throws without checking the condition once more.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private companion object {
        /**
         * The package name of the seeded game that owns both local configs.
         */
        const val PKG = "com.tencent.tmgp.pubgmhd"
    }
}
