/*
 * Writes a one-entry official config list for com.example.game into a temporary store, serves it
 * from a local server on a free port, and points the app at it. OfficialConfigViewModel fetches
 * the list through a ConfigRepository built on the API service and two DAOs. The test polls the
 * database until the entry named Layout is stored. After the file is deleted, a second fetch finds
 * no list, and the stored entry must remain.
 */
package com.weltalia.module_app.ui.viewModel

import android.os.Looper
import di.provider.ApiConfig
import di.provider.DatabaseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.ConfigRepository
import java.io.File
import java.util.concurrent.CompletableFuture

/** Starting a game fetches its official configs into the local store; a later fetch that finds none keeps them. */
@RunWith(RobolectricTestRunner::class)
class OfficialConfigViewModelTest {

    @Test
    fun officialConfigsAreStoredAndAFetchWithNoneKeepsThem() {
        val store = java.nio.file.Files.createTempDirectory("stand-in").toFile()
        val list = File(store, "objects/usbdata/official_config/com.example.game.json")
        list.parentFile.mkdirs()
        // The entry carries the package, 2 and 0, the same values that findByKey is called with
        // below.
        list.writeText("""[{"id":7,"gamePackage":"com.example.game","configType":0,"configName":"Layout","modeName":"","deviceType":2,"screenX":1920,"screenY":1080,"sourceShareCode":"","shareConfigJson":"{}","configRemark":"","createTime":0}]""")
        val stand = server.StandInServer.start("127.0.0.1", 0, store, null)
        app.server.ServerConfig.serverUrl = stand.url()
        try {
            val db = DatabaseConfig.db.database(RuntimeEnvironment.getApplication())
            val api = ApiConfig.api
            val model = OfficialConfigViewModel(ConfigRepository(
                api.fourthService(api.retrofitAlt(api.okHttpClient(api.loggingInterceptor()))), db.officialConfigDao(), db.userConfigDao()))
            val stored = {   // Room refuses queries on the main thread
                CompletableFuture.supplyAsync { db.officialConfigDao().findByKey("com.example.game", 2, 0).map { it.name } }.get()
            }

            model.getBaseConfigList("com.example.game", 2, "")
            // Returns once the stored names equal ["Layout"]; anything else after 200 rounds
            // fails.
            settle { stored() == listOf("Layout") }

            list.delete()   // the server now lists none for the game
            model.getBaseConfigList("com.example.game", 2, "")
            // Nothing signals the end of the second fetch, so the main looper is flushed 50 times
            // over about one second before the store is checked.
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertEquals(listOf("Layout"), stored())
        } finally {
            stand.stop()
            app.server.ServerConfig.serverUrl = null
        }
    }

    /**
     * idle() runs queued main-looper work without moving the clock forward. There are up to 200
     * rounds with 10 ms sleeps, and then a final check that fails the test.
     */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertEquals(true, done())
    }
}
