package com.weltalia.library_base.common

import app.keyboard.AppConfig
import com.google.gson.Gson
import com.weltalia.library_base.api.configshare.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.ConfigStore

/** A config laid out on a 2400x1080 screen is scaled once to a 1200x540 one (positions truncated). */
@RunWith(RobolectricTestRunner::class)
class ConfigScalerTest {
    @Test
    fun keyPositionsAreScaledToTheScreen() {
        AppConfig.screenWidth = 1200
        AppConfig.screenHeight = 540
        val json = """{"data_count":2,"keyarray":[{"keyname_icon":"ic_a","pageindex":0,"M":51,"P":0,"X":1201,"Y":541,"R":0,"D":0,
            "lkmouse":[{"keyname_icon":"ic_b","pageindex":0,"M":49,"P":0,"X":801,"Y":99,"R":0,"D":0}]}]}"""
        // stored in portrait: the longer side counts as the width
        ConfigScaler.configStore = ConfigStore(1, "keys", "com.example.game", true, 1, 2, "ZJ-XT", json, 1080, 2400)
        ConfigScaler.scaleConfigToScreen()
        ConfigScaler.scaleConfigToScreen()   // a second pass leaves it as it is

        val key = Gson().fromJson(ConfigScaler.configStore!!.configJson, Config::class.java).keyarray[0]
        assertEquals(listOf(600, 270, 400, 49), listOf(key.X, key.Y, key.lkmouse[0].X, key.lkmouse[0].Y))
    }
}
