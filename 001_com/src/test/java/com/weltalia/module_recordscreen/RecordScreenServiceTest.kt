package com.weltalia.module_recordscreen

import app.settings.ControlConfig
import com.google.gson.Gson
import com.weltalia.module_recordscreen.ui.BoxInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game start's path (AppSelectHandler: RecordScreenService.launcher.start): the service starts
 * with the boxes the box-setting overlay saved, and without a screen-capture consent it does not
 * record; after the overlay saves new boxes, loadBoxes reads them.
 */
@RunWith(RobolectricTestRunner::class)
class RecordScreenServiceTest {
    @Test
    fun startsWithSavedBoxesAndReloadsThem() {
        val app = RuntimeEnvironment.getApplication()
        ControlConfig.saveBoxCoordinate(Gson().toJson(listOf(BoxInfo("sight", 10, 20, 30, 40, 1, "开镜"))))

        RecordScreenService.launcher.start(app)
        val intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(RecordScreenService::class.java, intent).create().startCommand(0, 1).get()
        assertEquals(listOf("sight"), service.boxes.map { it.name })
        assertFalse(service.isRecording)

        ControlConfig.saveBoxCoordinate(Gson().toJson(listOf(BoxInfo("gun1", 1, 2, 3, 4, 2, "枪1"))))
        RecordScreenService.getInstance()!!.loadBoxes()
        assertEquals(listOf("gun1"), service.boxes.map { it.name })
    }
}
