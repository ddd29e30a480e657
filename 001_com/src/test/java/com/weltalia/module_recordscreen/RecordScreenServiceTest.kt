package com.weltalia.module_recordscreen

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.keyboard.AppConfig
import app.settings.ControlConfig
import com.google.gson.Gson
import com.weltalia.library_base.common.GameState
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.imgcodecs.Imgcodecs
import java.io.File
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
 * record; after the overlay saves new boxes, loadBoxes reads them, and with none saved it takes the
 * overlay's default layout.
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

        // none saved: the default layout on the landscape screen, the gun boxes side by side near the bottom
        ControlConfig.saveBoxCoordinate("")
        AppConfig.screenWidth = 1080
        AppConfig.screenHeight = 1920
        service.loadBoxes()
        assertEquals(listOf(703, 930, 962, 930), service.boxes.filter { it.name.startsWith("gun") }.flatMap { listOf(it.x, it.y) })
    }

    /**
     * A captured frame with the bright gun icon in the "gun1" box: GunTask2 finds the bright region
     * (MatScanner), matches the binarised crop against the gun templates in ai_res/pubg/pics and the
     * service takes the template's name as the current gun.
     */
    @Test
    fun frameWithGunIconIsRecognized() {
        val app = RuntimeEnvironment.getApplication()
        // the box as saved; the task shifts y by RecordScreenHelper.edge (-1)
        ControlConfig.saveBoxCoordinate(Gson().toJson(listOf(BoxInfo("gun1", 100, 101, 300, 100, 1, "枪1"))))
        val service = Robolectric.buildService(RecordScreenService::class.java).create().get()

        // template: the icon's corner as the binarised crop shows it (white block on black)
        val template = Mat.zeros(60, 160, CvType.CV_8UC1)
        template.submat(Rect(10, 10, 140, 40)).setTo(Scalar(255.0))
        val pics = File(app.getExternalFilesDir(null), "ai_res/pubg/pics").apply { mkdirs() }
        Imgcodecs.imwrite(File(pics, "m416.png").absolutePath, template)

        // a 470x320 frame (the test screen), icon at 160..300 x 130..170
        val frame = Bitmap.createBitmap(470, 320, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.BLACK)
        frame.setPixels(IntArray(140 * 40) { Color.WHITE }, 0, 140, 160, 130, 140, 40)
        GameState.gunName = ""
        service.onFrame(frame)

        val end = System.currentTimeMillis() + 5000
        while (GameState.gunName.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("m416", GameState.gunName)
    }
}
