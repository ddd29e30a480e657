/*
 * Tests two tabs of the key settings window, each built on a real overlay service. The order of
 * calls is the one the window itself uses: init, then loadKey with a key and a page index, then
 * edits, then onBack, which writes the tab's values back into the key. The checks then read the
 * packed R and D fields and the child keys.
 */
package com.pelriren.geekgamer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.keyboard.AppConfig;
import app.keyboard.KeyboardBtn;

/** Tabs of the key settings window, made on the overlay service as the window makes them: init, loadKey, edit, onBack. */
@RunWith(RobolectricTestRunner.class)
public class KeySettingsTabsTest {

    private static FloatViewManagerService service() {
        return Robolectric.buildService(FloatViewManagerService.class).create().get();
    }

    @Test
    public void mouseTabPacksItsWeightsAndTakesThePickedSwitchKey() {
        FloatViewManagerService service = service();
        // The ZKM version is set before the tab is built, since the tab may read it during init.
        AppConfig.zkmVersion = 34;
        MouseWeightFragment tab = new MouseWeightFragment(service);
        KeyboardBtn key = new KeyboardBtn();
        key.M = 51;
        key.R = 0x0312;   // weight 0x12 (BCD 18), high byte 3
        key.D = 0x0C28;   // weight 40, high byte 12
        KeyboardBtn switchKey = new KeyboardBtn();
        switchKey.M = 51;
        switchKey.R = 4;
        key.childKbtns.add(switchKey);

        tab.init();
        tab.loadKey(key, 2);
        // Broadcasting a key code stands in for the user picking a switch key; the tab puts code 5
        // into the child key's R.
        service.sendBroadcast(new Intent("zikway.geekgamer.action.KEY").putExtra("keycode", 5).putExtra("icon", "ic_b"));
        shadowOf(Looper.getMainLooper()).idle();
        tab.onBack();
        tab.onClose();

        assertEquals(2, key.pageIndex);
        // The low byte 0x12 comes back as 18 and the high byte 3 is kept: 18 | 3 << 8 = 786.
        assertEquals(18 | 3 << 8, key.R);
        // The low byte 0x28, which is 40, is cut down to 30 while high byte 12 stays: 30 | 12 << 8
        // = 3102.
        assertEquals(30 | 12 << 8, key.D);   // the second weight stops at 30
        assertEquals(1, key.childKbtns.size());
        // The existing child key is edited in place, not replaced by a new object.
        assertSame(switchKey, key.childKbtns.get(0));
        assertEquals(5, switchKey.R);
    }

    @Test
    public void defineTabKeepsALoadedSlideAndTakesTheClickedSlot() {
        DefineFragment tab = new DefineFragment(service());
        KeyboardBtn key = new KeyboardBtn();
        key.M = ConfigJNIParser.MSLIDE();
        key.R = 0xE7E7;   // slot 6: 25 back in both bytes
        key.D = 3 << 8 | 7;

        tab.init();
        tab.loadKey(key, 1);
        tab.onBack();
        assertEquals(ConfigJNIParser.MSLIDE(), key.M);
        // onBack sets P to ATTDEFINE even when nothing was edited, while M, R and D keep their
        // loaded values.
        assertEquals(ConfigJNIParser.ATTDEFINE(), key.P);
        assertEquals(0xE7E7, key.R);
        assertEquals(3 << 8 | 7, key.D);

        tab.findViewById(R.id.slot_2).performClick();   // an untouched slot starts at 25, high byte only
        tab.onBack();
        // Clicking slot 2 and going back turns R from 0xE7E7 into 0xE700, so the low byte is
        // cleared.
        assertEquals(0xE700, key.R);
    }
}
