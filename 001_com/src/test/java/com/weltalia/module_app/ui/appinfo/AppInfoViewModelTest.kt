/*
 * Drives the home screen end to end. Two launcher apps are registered with the shadow package
 * manager, and a local HTTP server on a free port serves a game list naming neither. MainActivity
 * is then built against that server's URL. Each of two rounds opens the add dialog, taps its first
 * row and waits for the home list to grow. A long press on the first home row, followed by its
 * confirm button, then shrinks the list back to one. The finally block stops the server and clears
 * the URL so later tests do not reach it.
 */
package com.weltalia.module_app.ui.appinfo

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelriren.geekgamer.floatview.MainActivity
import com.weltalia.module_app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** On the home, two installed games are added through "Add a game" and one is removed again after its confirm dialog. */
@RunWith(RobolectricTestRunner::class)
class AppInfoViewModelTest {

    @Test
    fun addTwoGamesAndRemoveOne() {
        val context = RuntimeEnvironment.getApplication()
        val pm = shadowOf(context.packageManager)
        // Each package gets an activity with a MAIN/LAUNCHER filter, which is what lets Android's
        // queries for launcher activities return it.
        for (pkg in listOf("com.example.one", "com.example.two")) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // The server's game list names neither app, so both start as "not added".
        val store = java.nio.file.Files.createTempDirectory("stand-in").toFile()
        // The game list file is written below the temporary store directory that the server is
        // started on next.
        File(store, "objects/usbdata/android_v4").mkdirs()
        File(store, "objects/usbdata/android_v4/game_type.json").writeText("""{"version":"1","games_config":[{"packagename":"com.other.game"}]}""")
        // Port 0 lets the system choose a free port, and url() reports the real address. That
        // address is set as the app's server URL before the activity is built.
        val stand = server.StandInServer.start("127.0.0.1", 0, store, null)
        app.server.ServerConfig.serverUrl = stand.url()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val games = main.findViewById<RecyclerView>(R.id.recyclerView)
            // it is 0, then 1. The dialog should list 2 - it games not yet added (2, then 1), and
            // after its first row is tapped the home list should hold it + 1 games (1, then 2).
            repeat(2) {
                var rows: RecyclerView? = null
                settle {
                    // the list of games not added yet, as the home has it when "Add a game" is tapped
                    main.findViewById<View>(R.id.tv_add_game).performClick()
                    // Runs the work the click posted, so the dialog can exist before it is looked
                    // up.
                    shadowOf(Looper.getMainLooper()).idle()
                    // rows stays null while no dialog or list has appeared yet, which the
                    // predicate treats as zero rows.
                    rows = (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById(R.id.rv_add_game)
                    (rows?.childCount ?: 0) == 2 - it
                }
                // rows!! cannot fail here: settle only returns when rows has 2 - it children, at
                // least one, and otherwise its assertion has already thrown.
                rows!!.getChildAt(0).performClick()
                settle { games.childCount == it + 1 }
            }
            // The long press opens a confirm dialog, and its tv_confirm is waited for before it is
            // clicked.
            games.getChildAt(0).performLongClick()
            settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_confirm) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
            settle { games.childCount == 1 }
        } finally {
            stand.stop()
            app.server.ServerConfig.serverUrl = null
        }
    }

    /**
     * Up to 200 rounds, each moving the main looper's clock on by 50 ms and sleeping 10 ms. If the
     * condition is still false after the last round, assertTrue fails the test.
     */
    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue(done())
    }
}
