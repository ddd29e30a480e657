package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.fragment.NormalKeyFragment;
import com.pelriren.geekgamer.service.FloatViewManagerService;
import com.pelriren.geekgamer.widget.MySeekbar;
import com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import app.keyboard.AppConfig;
import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;
import app.keyboard.LocaleUtils;

/** The key settings window as the key-map overlay's edit mode opens it. */
@RunWith(RobolectricTestRunner.class)
public class KeyConfigPanelTest {
    private FloatViewManagerService service;
    private KeyboardBtn key;

    /** The overlay in edit mode with one normal key (ic_a) chosen, then Edit: the window opens. */
    private View openSettingsOfTheChosenKey() throws Exception {
        service = Robolectric.buildService(FloatViewManagerService.class).create().get();
        AppConfig.activeConfig = new GameConfig("Layout", "com.example.game", 7, "");
        AppConfig.overlayEnabled = true;
        AppConfig.controlMode = 0;
        File dir = new File(service.getFilesDir(), "my_configs/com.example.game/" + LocaleUtils.getLanguage() + "/" + LocaleUtils.getCountry());
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "Layout 7 " + AppConfig.connectMode))) {
            w.write("{\"data_count\":1,\"keyarray\":[{\"keyname_icon\":\"ic_a\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":300,\"Y\":400,\"D\":0,\"M\":0}]}");
        }
        service.refreshFloat();
        shadowOf(Looper.getMainLooper()).idle();
        service.onClickEditCfgBtn();
        shadowOf(Looper.getMainLooper()).idle();

        KeyboardOverlay overlay = service.getKeyboardOverlay();
        key = overlay.boardViewMap.keySet().iterator().next();
        overlay.boardViewMap.get(key).performClick();
        find(R.id.tvEdit).findViewById(R.id.tvEdit).performClick();   // the edit panel's Edit
        shadowOf(Looper.getMainLooper()).idle();
        return find(R.id.dialog_tab_items);
    }

    private View find(int id) {
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        return views.stream().filter(v -> v.findViewById(id) != null).findFirst().orElse(null);
    }

    @Test
    public void theChosenKeyOpensOnItsTabAndBackWritesTheSettingIntoTheOverlayKey() throws Exception {
        View panel = openSettingsOfTheChosenKey();
        assertTrue(((TextView) panel.findViewById(R.id.top_title)).getText().toString().endsWith("settings"));
        RelativeLayout content = panel.findViewById(R.id.content_bg);
        NormalKeyFragment general = (NormalKeyFragment) content.getChildAt(0);   // pageindex 0: the general tab

        ((MySeekbar) general.findViewById(R.id.normalHighValue)).setProgress(10);
        panel.findViewById(R.id.back_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConfigJNIParser.MKEYNORMAL(), key.M);
        assertEquals(10 << 8, key.D);   // the delay is kept in the high byte
        assertNull(find(R.id.dialog_tab_items));   // the window closed ...
        assertTrue(find(R.id.tvEdit) != null);      // ... and the overlay is back in edit mode
        assertTrue(service.getKeyboardOverlay().boardViewMap.containsKey(key));
    }

    @Test
    public void autoFireChosenWithoutAValueGetsThirtySteps() throws Exception {
        View panel = openSettingsOfTheChosenKey();
        NormalKeyFragment general = (NormalKeyFragment) ((RelativeLayout) panel.findViewById(R.id.content_bg)).getChildAt(0);

        general.findViewById(R.id.autoButton).performClick();
        panel.findViewById(R.id.back_img).performClick();

        assertEquals(ConfigJNIParser.MKEYAUTO(), key.M);
        assertEquals(30, key.D);
    }
}
