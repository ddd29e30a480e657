package com.ai.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Display;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import aiprocess.ScreenFromImages;

/**
 * The README's command for the AI process (003_ai): prepares its folder from the project, then
 * runs AIProcess.main on it under Robolectric as Android 11 (the hidden screenshot call it makes is
 * of API 28-30) and serves until stopped. The folder (target/ai-process, made anew: the process
 * deletes it once loaded) has the native libraries the stand-ins replace (stubs/target/native) under
 * the ABI the getprop stand-in names, and the template folders pics_1080_&lt;h&gt; found in
 * -Dtemplates=DIR. The device commands are the stand-ins in stubs/device (on PATH), the screen the
 * images in -Dframes=DIR (aiprocess.ScreenFromImages), with the display turned to landscape.
 * Graphics LEGACY (Robolectric's Java bitmaps), as on every SDK other than 35: Android 11's native
 * graphics exist for x86_64 only, LEGACY runs on Arm and x86 alike.
 * Not a test of its own: surefire runs it only when named with -Dtest=AIProcessProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(sdk = 30, application = Application.class, shadows = ScreenFromImages.class)
public class AIProcessProgram {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Process getprop = new ProcessBuilder("getprop", "ro.product.cpu.abi").start();
        String abi;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(getprop.getInputStream()))) {
            abi = r.readLine().trim();
        }
        File folder = new File("target/ai-process").getAbsoluteFile();
        deleteAll(folder.toPath());
        Path libs = Files.createDirectories(folder.toPath().resolve(abi));
        Path built = Path.of(System.getProperty("java.library.path"));
        for (String lib : new String[] {"libreliableUdp.so", "libc++_shared.so", "libopencv_java4.so"}) {
            Files.copy(built.resolve(lib), libs.resolve(lib));
        }
        File[] packs = new File(System.getProperty("templates", "")).listFiles((d, n) -> n.startsWith("pics_"));
        for (File pics : packs == null ? new File[0] : packs) {
            Path to = Files.createDirectories(folder.toPath().resolve(pics.getName()));
            for (File f : pics.listFiles()) Files.copy(f.toPath(), to.resolve(f.getName()), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        System.out.println("AI process on " + folder + " (ABI " + abi + "), frames from " + System.getProperty("frames"));
        AIProcess.main(new String[] {folder.getPath()});
    }

    private static void deleteAll(Path p) throws Exception {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            walk.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
