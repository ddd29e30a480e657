/*
 * Runs a background loop that, while the screen is in a landscape rotation, takes a screenshot,
 * matches it against templates chosen for the current screen shape, and reports a weapon name, a
 * posture code and a scope flag through IAICallback. The class is a singleton: start() sets
 * ThreadRunning and hands the instance to the shared SingleThread, and kill() clears the flag and
 * wakes the waiting loop through thisLock. run() first reads the display size from the "wm size"
 * shell command into VariableData. It then captures frames with SurfaceControl.screenshot above
 * API 27, or with the reflected hidden nativeScreenshot otherwise, waiting up to 300 ms between
 * frames. execAI picks the template set by a key built from the screenshot height scaled to a
 * width of 1080.
 */
package com.ai;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceControl;

import com.ai.utils.AndroidScreenRotateUtils;
import com.ai.utils.VariableData;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

import org.opencv.core.Mat;

import utils.SingleThread;

public class AIRunnable implements Runnable{
	/**
	 * All three methods are called with thisLock held, from start() or from the capture loop, so a
	 * slow implementation also delays kill().
	 */
	public interface IAICallback {
		/**
		 * 返回识别出的枪械名称和手势
		 * @param gun_name 枪械名称
		 * @param gesture 手势(0,1,2)
		 * @param iskaijing 是否有开镜
		 */
		void RecognitionResult(String gun_name,int gesture,int iskaijing);
		/**
		 * Receives AIUtils.gestureLocationMap after each new AIUtils is built, before gun and
		 * gesture recognition run.
		 */
		void gestureLocation(HashMap<String,AIUtils.GestureInfo>gesture);
		void onRunning();


	}

	private static AIRunnable mInstance = null;
	/**
	 * Executor that start() submits the singleton to as its Runnable.
	 */
	private static SingleThread singleThread = SingleThread.getInstance();
	/**
	 * API 27及之前的SurfaceControl.nativeScreenshot的Method对象
	 */
	private static Method nativeScreenshot = null;
	/**
	 * API 27及之前截图需要的参数，SurfaceControl.nativeGetBuiltInDisplay(0)的结果
	 */
	private static IBinder displayToken = null;
	/**
	 * 获取API 27及之前的SurfaceControl.nativeScreenshot的Method对象时的锁
	 */
	private static Object NativeScreenshotMethodLock = new Object();

	private AIRunnable() {
	}

	public void setAICallback(IAICallback aiCallback) {
		this.aiCallback = aiCallback;
	}

	private IAICallback aiCallback = null;

	public static AIRunnable getInstance(){
		if (mInstance == null) {
			synchronized (AIRunnable.class) {
				if (mInstance == null) {
					mInstance = new AIRunnable();
				}
			}
		}
		return mInstance;
	}

	/**
	 * Written only under thisLock; the unlocked reads in start() and kill() are a quick pre-check
	 * before the locked re-check.
	 */
	private boolean ThreadRunning = false;
	private Object thisLock = new Object();

	public void start() {
		Log.i("AIServer","ThreadRunning1:" + ThreadRunning);
		if (!ThreadRunning) {
			synchronized (thisLock) {
				if (!ThreadRunning) {
					Log.i("AIServer","ThreadRunning2:" + ThreadRunning);
					if (aiCallback != null) {
						Log.i("AIServer","ThreadRunning3:" + ThreadRunning);
						aiCallback.onRunning();
					}

					ThreadRunning = true;
					Log.i("AIServer","ThreadRunning4:" + ThreadRunning);
					singleThread.execute(mInstance);

				}
			}
		}
	}

	/**
	 * notify() wakes run() from its wait(300), so the loop sees the cleared flag and exits without
	 * waiting out the timeout.
	 */
	public void kill() {
		if (ThreadRunning) {
			synchronized (thisLock) {
				if (ThreadRunning) {
					ThreadRunning = false;
					try {
						thisLock.notify();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * 获取API 27及之前的SurfaceControl.nativeScreenshot的Method对象
	 * @return SurfaceControl.nativeScreenshot的Method对象,如果不存在这样的Method则为null
	 */
	private static Method getNativeScreenshotMethod() {
		// If the lookup throws, nativeScreenshot stays null and the next call retries it.
		if (nativeScreenshot == null) {
			synchronized (NativeScreenshotMethodLock) {
				if (nativeScreenshot == null) {
					Method mtd = null;
					try {
						
						// Looks up the hidden nine-argument nativeScreenshot and, as a side
						// effect, stores the token for built-in display 0 in displayToken, which
						// screenshot() passes on.
						Class<?> sfc = SurfaceControl.class;
						mtd = sfc.getDeclaredMethod("nativeScreenshot", IBinder.class, Rect.class, int.class, int.class, int.class,
								int.class, boolean.class, boolean.class, int.class);
						mtd.setAccessible(true);
						Method mtd1 = sfc.getDeclaredMethod("nativeGetBuiltInDisplay", int.class);
						mtd1.setAccessible(true);
						displayToken = (IBinder)mtd1.invoke(null, 0);
					} catch (Exception e) {e.printStackTrace();}
					nativeScreenshot = mtd;
				}
			}
		}
		
		return nativeScreenshot;
	}
	
	/**
	 * 根据宽度和高度和旋转角度返回截图
	 * @param width
	 * @param height
	 * @param rotate
	 * @return 屏幕截图
	 * @throws Exception
	 */
	private static Bitmap screenshot(int width, int height, int rotate) throws Exception {
		// 90度与270度互换
		if (rotate == Surface.ROTATION_90 || rotate == Surface.ROTATION_270) {
			// For example ROTATION_90 (1) becomes ROTATION_270 (3); ROTATION_0 and ROTATION_180
			// pass through unchanged.
			if (rotate == Surface.ROTATION_90) {
				rotate = Surface.ROTATION_270;
			} else {
				rotate = Surface.ROTATION_90;
			}
		}
		// An empty crop rectangle; rotateCropForSF transposes its edges for quarter-turn
		// rotations.
		Rect crop = new Rect();
		rotateCropForSF(crop, rotate);
		nativeScreenshot = getNativeScreenshotMethod();
		// Static call with a null receiver; if the lookup failed, nativeScreenshot is null, the
		// call throws, and run() waits 300 ms and retries.
		return (Bitmap) nativeScreenshot.invoke(null, displayToken, crop, width, height, 0, 0, true, false, rotate);
	}
	
	/**
	 * For 90 or 270 it swaps top with left and right with bottom.
	 */
	private static void rotateCropForSF(Rect crop, int rot) {
		if (rot == Surface.ROTATION_90 || rot == Surface.ROTATION_270) {
			final int tmp = crop.top;
			crop.top = crop.left;
			crop.left = tmp;
			final int tmp1 = crop.right;
			crop.right = crop.bottom;
			crop.bottom = tmp1;
		}
	}
	
	@Override
	public void run() {
		// A run submitted after kill() returns at once.
		synchronized (thisLock) {
			if (!ThreadRunning) {
				return;
			}
		}
		try {
			// Reads lines until one contains "Override size", else keeps the last line read. For
			// "Override size: 1440x1080", splitting on ":" then "x" gives width 1440 and height
			// 1080. Any failure, including no output, is only logged and leaves the earlier
			// VariableData values.
			Process process = Runtime.getRuntime().exec("wm size");
			InputStream inputStream = process.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
			String lastLine = null;
			do {
				String line = reader.readLine();
				if (line == null) break;
				lastLine = line;
			} while (!lastLine.contains("Override size"));

			reader.close();
			process.destroy();
//			Physical size: 1920x1080
//			Override size: 1440x1080
			String[] str = lastLine.split(":");
			str = str[1].trim().split("x");
			VariableData.screenWidth = Integer.parseInt(str[0]);
			VariableData.screenHeight = Integer.parseInt(str[1]);
			Log.i("ScreenSize", "VariableData.screenWidth:" + VariableData.screenWidth + " VariableData.screenHeight:" + VariableData.screenHeight);
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		AndroidScreenRotateUtils androidScreenRotateUtils = AndroidScreenRotateUtils.getInstance();


		// Each pass holds thisLock through capture and recognition; only wait(300) releases it,
		// which is where kill() can get in.
		while (true) {
			synchronized (thisLock) {
				if (ThreadRunning) {
					Log.i("AIRunnable", "thread running:" + ThreadRunning);
					final int rotation = androidScreenRotateUtils.getRotate();
					boolean screenLandscape = (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270);
					if (screenLandscape) {
						Bitmap screenshot = null;

						// ROTATION_90 (1) gives 0 and ROTATION_270 (3) gives 2.
						final int tmpRotate = rotation - 1;
						if (Build.VERSION.SDK_INT > 27) {
							screenshot = SurfaceControl.screenshot(new Rect(), VariableData.screenWidth, VariableData.screenHeight, tmpRotate);
						}else {
							try {
								screenshot = screenshot(VariableData.screenWidth, VariableData.screenHeight, tmpRotate);
							} catch (Exception e) {
								e.printStackTrace();
								if (ThreadRunning) {
									try {
										thisLock.wait(300);
									} catch (Exception e1) {
										e1.printStackTrace();
									}
									continue;
								}
								break;
							}
						}
						if(!ThreadRunning)
							break;
						if (screenshot != null) {
							// The original is recycled at once and the copy after execAI returns,
							// so the copy must not be used after execAI has finished.
							Bitmap copy = screenshot.copy(Bitmap.Config.ARGB_8888,true);
							screenshot.recycle();
							execAI(copy);
							copy.recycle();
						}
					}

					if (ThreadRunning) {
						try {
							thisLock.wait(300);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else
						break;
				}else
					break;
			}
		}

		// Runs once after the loop ends, whether through kill() or a failed capture.
		AIUtils.cleargesture();

	}

	private void execAI(Bitmap screenshot){
		// Example: a 1920x1080 frame gives 1080*1080/1920 = 607.5, the fraction 0.5 rounds up, and
		// the key is "pics_1080_608".
		float fheight = (screenshot.getHeight() * 1080) / ((float)screenshot.getWidth()*1f);
		int iheight = (int)(fheight);
		float xiaoshu = fheight-iheight;
		String picskey = "pics_1080_"+(xiaoshu >= 0.5?iheight+1:iheight);
		Log.i("picskey", picskey);
		HashMap<String, Mat> gesture_templateMaps = VariableData.gesture_templateMaps.get(picskey);
		// With no templates for this screen shape, no callback fires for the frame.
		if(gesture_templateMaps == null)
			return;
		AIUtils aiUtils = new AIUtils(screenshot, VariableData.gesture_templateNames,gesture_templateMaps);

		if(aiCallback!=null)
			aiCallback.gestureLocation(AIUtils.gestureLocationMap);

		AIUtils.ImageRecognition gunRecognition = aiUtils.RecognitionGunTemplate(VariableData.gun_templateNames, VariableData.gun_templateMaps.get(picskey));
		String gun_name = "";
		Vector<String> gestures = aiUtils.RecognitionGestureTemplate(VariableData.gesture_templateNames);
		if (gunRecognition != null)
			gun_name = gunRecognition.pic_name;
		// Template matching is finished here, so the matrices held by aiUtils are released.
		aiUtils.releasebg();
		aiUtils.releaseSelected();
		int gesture = 0;
		int iskaijing = 0;
		// "pa" gives 2 and "dun" gives 1; if both appear, the later one in the vector wins, and
		// with neither the code stays 0.
		for (String gestname :
				gestures) {
			switch (gestname){
				case "pa":
					gesture = 2;
					break;
				case "dun":
					gesture = 1;
					break;
				case "kaijing":
					iskaijing = 1;
					break;
			}
		}
		if (aiCallback!=null)
			aiCallback.RecognitionResult(gun_name,gesture,iskaijing);
	}

}
