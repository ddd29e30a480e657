package com.pelriren.geekgamer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelriren.geekgamer.activity.PrivacyDlgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the program as Android does (the manifest's Application, then
 * its launcher activity and what that opens), prints the texts on screen and writes a PNG of it
 * (-Dscreen=FILE, target/start-screen.png by default). Not a test of its own: surefire runs it
 * only when named with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        // the app's servers: the stand-in on this machine, unless -Dkeymapper.server names one
        if (app.server.ServerConfig.getServerUrl() == null) {
            app.server.ServerConfig.setServerUrl(server.StandInServer.start("127.0.0.1", 0,
                    java.nio.file.Files.createTempDirectory("stand-in").toFile(), null).url());
        }
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = null;
        Activity opener = null;
        while (intent != null) {
            top = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("Activity: " + top.getClass().getName());
            if (top instanceof PrivacyDlgActivity && opener != null) {
                // the consent: "View details", then "Agree"; its answer goes back to the launcher
                top.findViewById(R.id.btn_right).performClick();
                top.findViewById(R.id.btn_right).performClick();
                System.out.println("Consent: Agree");
                shadowOf(opener).receiveResult(intent, shadowOf(top).getResultCode(), null);
                top = opener;
            }
            opener = top;
            intent = shadowOf(top).getNextStartedActivity();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = top.getWindow().getDecorView();
        System.out.println("Texts on screen:");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screen", "target/start-screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
    }

    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
