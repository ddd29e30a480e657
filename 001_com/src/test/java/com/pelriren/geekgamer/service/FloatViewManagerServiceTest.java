package com.pelriren.geekgamer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;

import com.pelriren.geekgamer.R;
import com.pelriren.geekgamer.application.GeekGamer;
import com.pelriren.geekgamer.widget.MyCanvasView;
import com.weltalia.library_base.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import app.keyboard.AppConfig;
import app.keyboard.GameConfig;
import app.keyboard.LocaleUtils;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import db.entity.MacroConfig;
import di.provider.AddressDaoProvider;
import di.provider.CartDaoProvider;
import di.provider.CommentDaoProvider;
import di.provider.CouponDaoProvider;
import di.provider.DatabaseFactory;
import di.provider.FavoriteDaoProvider;
import di.provider.OrderDaoProvider;
import di.provider.ProductDaoProvider;

@RunWith(RobolectricTestRunner.class)
public class FloatViewManagerServiceTest {

    private static FloatViewManagerService start() {
        FloatViewManagerService service = Robolectric.buildService(FloatViewManagerService.class).create().get();
        assertSame(service, GeekGamer.getInstance().getFloatViewManagerService());
        return service;
    }

    @Test
    public void overlaysAreShownAndClearedThroughTheService() {
        FloatViewManagerService service = start();
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        service.getFloatViewActivingConfigManager().show();
        service.getFloatViewVirtualPointerManager().moveWindowView(0, 100, 200);
        List<WindowManager.LayoutParams> shown = new ArrayList<>();
        ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().forEach(v -> shown.add((WindowManager.LayoutParams) v.getLayoutParams()));
        assertEquals(2, shown.size());
        assertTrue(shown.stream().anyMatch(p -> p.x == 105 && p.y == 200));   // the pointer, 5 px right

        service.setDeviceConnected(false);   // the device left: every overlay is taken down
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }

    @Test
    public void refreshShowsTheKeyMapOfTheActiveConfigAndTheMenu() throws Exception {
        FloatViewManagerService service = start();
        AppConfig.activeConfig = new GameConfig("Layout", "com.example.game", 7, "");
        File dir = new File(service.getFilesDir(), "my_configs/com.example.game/" + LocaleUtils.getLanguage() + "/" + LocaleUtils.getCountry());
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, "Layout 7 " + AppConfig.connectMode))) {
            w.write("{\"data_count\":2,\"keyarray\":["
                    + "{\"keyname_icon\":\"ic_a\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":300,\"Y\":400,\"D\":0,\"M\":0},"
                    + "{\"keyname_icon\":\"ic_b\",\"pageindex\":0,\"P\":0,\"R\":0,\"X\":1500,\"Y\":800,\"D\":0,\"M\":5}]}");
        }
        service.refreshFloat();
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<android.view.View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        assertTrue(views.stream().anyMatch(v -> v instanceof MyCanvasView && ((MyCanvasView) v).getChildCount() == 2));
        assertTrue(views.stream().anyMatch(v -> v.findViewById(R.id.menu_button) != null));

        service.setDeviceConnected(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }

    @Test
    public void savedMacrosOfTheGameComeFromTheDatabase() throws Exception {
        FloatViewManagerService service = start();
        AppConfig.gamePackage = "com.example.game";
        Thread insert = new Thread(() -> {
            service.stateListener.insertConfigs(
                    new MacroConfig(null, "com.example.game", "burst", "1", "", "", 1920, 1080, "[]"),
                    new MacroConfig(null, "com.other.game", "other", "1", "", "", 1920, 1080, "[]"));
        });
        insert.start();
        insert.join();

        List<String> names = new ArrayList<>();
        boolean[] done = {false};
        service.loadMacroConfigs(configs -> {
            configs.forEach(c -> names.add(c.getName()));
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && !done[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("burst"), names);
    }
}
