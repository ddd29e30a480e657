package startup

import android.content.Context
import com.weltalia.library_base.common.LogUtil

/**
 * Start-up work: loads OpenCV's native library, which the recognition tasks need before they
 * build any Mat. GameState.init runs it at app start, VariableHelper.init again for the AI part.
 * At app start it first loads the device parser's library, which JavaParserBLEData needs before
 * it is first touched.
 */
class StartupInitializer {

    fun initialize() {
        // Like OpenCVLoader.initDebug: a missing library is logged, and the app starts without AI.
        try {
            System.loadLibrary("opencv_java4")
        } catch (e: UnsatisfiedLinkError) {
            LogUtil.log("StartupInitializer", "opencv_java4 not loaded: ${e.message}")
        }
    }

    companion object {
        @JvmStatic
        fun init(context: Context) {
            System.loadLibrary("geekgamerbluetoothnative")
            StartupInitializer().initialize()
        }
    }
}
