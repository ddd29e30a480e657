/*
 * Drives the floating key-map overlay under Robolectric through the real service. Each test writes
 * a one-key layout file, refreshes the overlay, enters edit mode, clicks the key and its Edit
 * button, and then finds the settings window among the views the shadow window manager holds. The
 * tests then change a tab's controls and press back, checking the key the overlay holds, what the
 * import list shows, or what the export saved. AppConfig's static fields carry the game and mode
 * between test and service, so they are set before each window opens.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import app.keyboard.AppConfig;
import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;
import app.keyboard.LocaleUtils;
import db.entity.OfficialConfig;
import di.provider.DatabaseFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The key settings window as the key-map overlay's edit mode opens it. */
@RunWith(RobolectricTestRunner.class)
public class KeyConfigPanelTest {
    private FloatViewManagerService service;
    /**
     * This is the overlay's own key object, so the checks see what the window wrote back into it.
     */
    private KeyboardBtn key;

    /** The overlay in edit mode with one normal key (ic_a) chosen, then Edit: the window opens. */
    private View openSettingsOfTheChosenKey() throws Exception {
        return openSettingsOfTheChosenKey("ic_a");
    }

    private View openSettingsOfTheChosenKey(String icon) throws Exception {
        return openSettingsOfTheChosenKey(icon, 0, 0);
    }

    /** The key saved on tab pageIndex; the control mode changes to controlMode before Edit. */
    private View openSettingsOfTheChosenKey(String icon, int pageIndex, int controlMode) throws Exception {
        // A fresh service is built on each call, so no window from an earlier open is found.
        service = Robolectric.buildService(FloatViewManagerService.class).create().get();
        // The file below is named from this config's name and type, Layout and 7, followed by the
        // connect mode.
        AppConfig.activeConfig = new GameConfig("Layout", "com.example.game", 7, "");
        AppConfig.overlayEnabled = true;
        // The layout is loaded under mode 0; the wanted mode is set only after refreshFloat, just
        // before Edit.
        AppConfig.controlMode = 0;
        // Layouts are kept per game package, then language and country, so the path follows the
        // locale the test runs in.
        File dir = new File(service.getFilesDir(), "my_configs/com.example.game/" + LocaleUtils.getLanguage() + "/" + LocaleUtils.getCountry());
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "Layout 7 " + AppConfig.connectMode))) {
            // One key with the given icon and saved tab, at X 300 and Y 400, with P, R, D and M
            // all 0.
            w.write("{\"data_count\":1,\"keyarray\":[{\"keyname_icon\":\"" + icon + "\",\"pageindex\":" + pageIndex + ",\"P\":0,\"R\":0,\"X\":300,\"Y\":400,\"D\":0,\"M\":0}]}");
        }
        service.refreshFloat();
        // Idling runs the work posted to the main looper, so the overlay's views exist before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
        AppConfig.controlMode = controlMode;
        service.onClickEditCfgBtn();
        shadowOf(Looper.getMainLooper()).idle();

        KeyboardOverlay overlay = service.getKeyboardOverlay();
        // The layout holds one key, so the first entry of the map is that key.
        key = overlay.boardViewMap.keySet().iterator().next();
        overlay.boardViewMap.get(key).performClick();
        // find gives the root of the window holding tvEdit; the second lookup reaches the button
        // inside it.
        find(R.id.tvEdit).findViewById(R.id.tvEdit).performClick();   // the edit panel's Edit
        shadowOf(Looper.getMainLooper()).idle();
        return find(R.id.dialog_tab_items);
    }

    private View find(int id) {
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // Returns the first root whose tree holds the id, or null when no window does, which the
        // closing checks rely on.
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
        // Idling after back lets the window removal run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConfigJNIParser.MKEYNORMAL(), key.M);
        // Progress 10 is stored as 10 << 8 = 2560, with the low byte left 0.
        assertEquals(10 << 8, key.D);   // the delay is kept in the high byte
        assertNull(find(R.id.dialog_tab_items));   // the window closed ...
        assertTrue(find(R.id.tvEdit) != null);      // ... and the overlay is back in edit mode
        assertTrue(service.getKeyboardOverlay().boardViewMap.containsKey(key));
    }

    /** A key saved on a tab that the present control mode leaves out opens on the general tab. */
    @Test
    public void aKeySavedOnATabTheModeLeavesOutOpensOnTheGeneralTab() throws Exception {
        // The key is saved on tab 1 and opened under control mode 3, the pair that leaves that tab
        // out.
        View panel = openSettingsOfTheChosenKey("ic_a", 1, 3);
        assertTrue(((RelativeLayout) panel.findViewById(R.id.content_bg)).getChildAt(0) instanceof NormalKeyFragment);
    }

    /** The chosen key's macro tab (Text editor). */
    private void openMacroTab(View panel) {
        LinearLayout tabs = panel.findViewById(R.id.dialog_tab_items);
        // Tabs are matched by their shown title in the current locale; with no match nothing is
        // clicked and the later lookups fail.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(service.getString(R.string.text_editor))) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void importMacroListsTheOfficialMacrosOfTheGameAndBackImportsTheChosenTaps() throws Exception {
        View panel = openSettingsOfTheChosenKey();
        // Two taps with delay 30; the second sits at X 150 and Y 250, which the last check reads
        // back.
        String taps = "[{\"keyname_icon\":\"ic_a\",\"pageindex\":0,\"M\":0,\"P\":1,\"X\":100,\"Y\":200,\"R\":0,\"D\":30},"
                + "{\"keyname_icon\":\"ic_a\",\"pageindex\":0,\"M\":0,\"P\":1,\"X\":150,\"Y\":250,\"R\":0,\"D\":30}]";
        // configType 1 marks the macro; the layout row with type 0 is the one the import list must
        // leave out. Both rows share the game and the device type.
        OfficialConfig burst = new OfficialConfig(0, "Burst", "com.example.game", 1, AppConfig.deviceType, "", 1920, 1080, false, 1, "",
                "Two quick taps", "{\"pkn\":\"com.example.game\",\"macro\":{\"name\":\"Burst\",\"keyarray\":" + taps + "}}");
        OfficialConfig layout = new OfficialConfig(0, "Layout", "com.example.game", 0, AppConfig.deviceType, "", 1920, 1080, false, 1, "", "", "{}");
        // runBlocking stores both rows before the macro tab is opened.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DatabaseFactory.provideDatabase(RuntimeEnvironment.getApplication())
                .officialConfigDao().insertAll(List.of(burst, layout), c));

        openMacroTab(panel);
        panel.findViewById(R.id.my_setting_advert).performClick();   // Import macro: the import tabs
        shadowOf(Looper.getMainLooper()).idle();
        RadioGroup list = panel.findViewById(R.id.import_radioGroup);
        assertEquals(1, list.getChildCount());   // the macro, not the config
        ((RadioButton) list.getChildAt(0)).setChecked(true);
        // The shown introduction is Burst's configRemark, passed just before its JSON.
        assertEquals("Two quick taps", ((TextView) panel.findViewById(R.id.import_text_introduction)).getText().toString());
        panel.findViewById(R.id.back_img).performClick();
        // Back imports both taps as the key's child keys in the macro's order, so the second has X
        // 150.
        assertEquals(2, key.childKbtns.size());
        assertEquals(150, key.childKbtns.get(1).X);
    }

    @Test
    public void anExportedMacroIsSavedWithItsIntroductionAsDescription() throws Exception {
        AppConfig.gamePackage = "com.example.game";
        View panel = openSettingsOfTheChosenKey();
        key.childKbtns.add(new KeyboardBtn());   // one tap, as the macro editor adds it
        openMacroTab(panel);
        panel.findViewById(R.id.keymap_export_btn).performClick();
        View dialog = find(R.id.config_name_edit);
        ((EditText) dialog.findViewById(R.id.config_name_edit)).setText("Burst");
        ((EditText) dialog.findViewById(R.id.config_introduction_edit)).setText("Two quick taps");
        dialog.findViewById(R.id.tv_confirm).performClick();

        // The save completes later, so the test polls up to 100 rounds 20 ms apart, about 2 s, and
        // stops once a load returns at least one description.
        List<String> descs = new java.util.ArrayList<>();
        for (int i = 0; i < 100 && descs.isEmpty(); i++) {
            Thread.sleep(20);
            // each answer is the whole saved list, so the latest replaces any earlier one still queued
            service.loadMacroConfigs(configs -> {
                descs.clear();
                configs.forEach(m -> descs.add(m.getDesc()));
                return kotlin.Unit.INSTANCE;
            });
            // Idling lets an answer posted to the main looper reach the callback before the loop
            // condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one macro must be saved, with the introduction as its description; a second row
        // or an empty description fails the test.
        assertEquals(List.of("Two quick taps"), descs);
    }

    @Test
    public void theSpaceKeysSettingsOpenUnderItsName() throws Exception {
        View panel = openSettingsOfTheChosenKey("ic_kongge");
        // For ic_kongge the title uses the key's display name, SPACE, not its icon name.
        assertEquals("SPACE settings", ((TextView) panel.findViewById(R.id.top_title)).getText().toString());
    }

    @Test
    public void autoFireChosenWithoutAValueGetsThirtySteps() throws Exception {
        View panel = openSettingsOfTheChosenKey();
        NormalKeyFragment general = (NormalKeyFragment) ((RelativeLayout) panel.findViewById(R.id.content_bg)).getChildAt(0);

        general.findViewById(R.id.autoButton).performClick();
        panel.findViewById(R.id.back_img).performClick();

        // With no value set, back stores the auto mode with D 30, all in the low byte, unlike the
        // first test's delay of 2560 in the high byte.
        assertEquals(ConfigJNIParser.MKEYAUTO(), key.M);
        assertEquals(30, key.D);
    }
}
