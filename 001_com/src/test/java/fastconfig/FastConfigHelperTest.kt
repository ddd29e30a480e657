package fastconfig

import app.keyboard.AppConfig
import app.keyboard.KeyboardBtn
import com.weltalia.module_configshare.model.FastConfigListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A slide key's quick-config list: the slide row appears only in mode 2, and it is the one row marked. */
@RunWith(RobolectricTestRunner::class)
class FastConfigHelperTest {

    @Test
    fun slideRowOnlyInModeTwoAndMarkedForASlideKey() {
        RuntimeEnvironment.getApplication()
        val key = KeyboardBtn().apply { M = 30 }
        fun rows() = FastConfigHelper.buildItemsForType(FastConfigHelper.resolveKeyType(key), FastConfigHelper.resolveListItem(key))

        AppConfig.mode = 2
        val checked = rows().filter { it.isCheck }
        assertEquals(listOf(FastConfigListItem.FastItemThirteen), checked.map { it.item })
        assertEquals("Slide button", checked[0].name)

        AppConfig.mode = 0
        assertTrue(rows().none { it.item == FastConfigListItem.FastItemThirteen || it.isCheck })
    }
}
