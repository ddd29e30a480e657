package recordscreen

import com.weltalia.library_base.common.GameState
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The record-screen switch is kept in the app's store and is still off after the store starts again. */
@RunWith(RobolectricTestRunner::class)
class SharedRecordScreenDataTest {
    @Test
    fun switchSurvivesARestartOfTheStore() {
        val app = RuntimeEnvironment.getApplication()
        SharedRecordScreenData.setRecordScreenFlag(false)
        GameState.init(app)   // what the Application does when the app starts again
        assertFalse(SharedRecordScreenData.isRecordScreenFlag())
    }
}
