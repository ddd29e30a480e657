package com.weltalia.module_app.ui.appinfo

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.weltalia.library_base.api.aliyun.GameListResult
import com.weltalia.library_base.api.aliyun.GameResult
import di.provider.DatabaseConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.AppInfoApi
import repository.AppInfoRepository
import java.time.Duration

/** Two installed games are added to the home list and one is removed again, kept in Room. */
@RunWith(RobolectricTestRunner::class)
class AppInfoViewModelTest {

    @Test
    fun addTwoGamesAndRemoveOne() {
        val app = RuntimeEnvironment.getApplication() as Application
        val pm = shadowOf(app.packageManager)
        val games = listOf("com.example.one", "com.example.two")
        for (pkg in games) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // The remote game list names neither app, so both start as "not added".
        val api = object : AppInfoApi {
            override suspend fun fetchGameList() = GameListResult("1", listOf(GameResult("com.other.game")))
        }
        val model = AppInfoViewModel(AppInfoRepository(api, DatabaseConfig.db.database(app).appInfoDao()), app)

        model.queryApp()
        settle { model.notAddApps.value?.size == 2 }
        model.notAddApps.value!!.forEach { model.addOtherApp(it) }
        settle { model.addApps.value?.size == 2 }
        model.removeOtherApp(model.addApps.value!!.first { it.packageName == "com.example.one" })
        settle { model.addApps.value?.size == 1 }

        assertEquals(listOf("com.example.two"), model.addApps.value!!.map { it.packageName })
        assertEquals(listOf("com.example.one"), model.notAddApps.value!!.map { it.packageName })
    }

    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }
}
