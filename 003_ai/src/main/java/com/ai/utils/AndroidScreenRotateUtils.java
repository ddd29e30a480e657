package com.ai.utils;

import android.hardware.display.DisplayManagerGlobal;
import android.view.Display;

/**
 * The rotation of the built-in display (Surface.ROTATION_0..270), read in the shell process from
 * the display manager, which needs no app context.
 */
public class AndroidScreenRotateUtils {
	private static final AndroidScreenRotateUtils instance = new AndroidScreenRotateUtils();

	public static AndroidScreenRotateUtils getInstance() {
		return instance;
	}

	public int getRotate() {
		return DisplayManagerGlobal.getInstance().getDisplayInfo(Display.DEFAULT_DISPLAY).rotation;
	}
}
