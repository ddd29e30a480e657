package com.ai.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.ai.AIServer;
import com.ai.utils.Final;
import com.ai.utils.VariableData;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;

public class AIProcess {
	
	private static String localpath;
	private static String arch;

	public static void main(String[] args) throws Exception {
		android.os.Process.setArgV0("com.zikway.aiservice");
		localpath = args[0];
		Process process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
		BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
		arch = br.readLine().trim();
		br.close();
		process.destroy();
		new Thread() {
			public void run() {
				// 判断系统是否大于等于23
				if (Build.VERSION.SDK_INT >= Final.SUPPORT_MIN_SDK_INT) {
					try {
						loadAIlib();
					} catch (Exception e) {
						e.printStackTrace();
					}
					initloadpic();
				}
			}
		}.start();
		loadEpollLib();
		AIServer.connectServer();
	}
	
	private static void loadEpollLib(){
		System.load(localpath + "/" + arch + "/libreliableUdp.so");
	}
	
	/**
	 * 加载ai库
	 */
	private static void loadAIlib() throws Exception {
		System.load(localpath + "/" + arch + "/libc++_shared.so");
		System.load(localpath + "/" + arch + "/libopencv_java4.so");
	}

	/**
	 * 初始图片集和
	 */
	private static void initloadpic() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inScaled = false;

		// 枪的名称
		VariableData.gun_templateNames.add("m16a4");
		VariableData.gun_templateNames.add("mini14");
		VariableData.gun_templateNames.add("mk14");
		VariableData.gun_templateNames.add("mk47");
		VariableData.gun_templateNames.add("qbu");
		VariableData.gun_templateNames.add("sks");
		VariableData.gun_templateNames.add("slr");
		VariableData.gun_templateNames.add("akm");
		VariableData.gun_templateNames.add("aug");
		VariableData.gun_templateNames.add("dp28");
		VariableData.gun_templateNames.add("g36c");
		VariableData.gun_templateNames.add("groza");
		VariableData.gun_templateNames.add("m249");
		VariableData.gun_templateNames.add("m416");
		VariableData.gun_templateNames.add("m762");
		VariableData.gun_templateNames.add("mp5k");
		VariableData.gun_templateNames.add("qbz");
		VariableData.gun_templateNames.add("scarl");
		VariableData.gun_templateNames.add("tangmuxun");
		VariableData.gun_templateNames.add("ump45");
		VariableData.gun_templateNames.add("uzi");
		VariableData.gun_templateNames.add("vector");
		VariableData.gun_templateNames.add("yeniu");
		VariableData.gun_templateNames.add("vss");

		// 手势名称
		VariableData.gesture_templateNames.add("pa");
		VariableData.gesture_templateNames.add("dun");
		VariableData.gesture_templateNames.add("kaijing");
		VariableData.gesture_templateNames.add("tiao");

		File flocalpath = new File(localpath);
		for (File f : flocalpath.listFiles()) {
			String pathname = f.getName();
			if (pathname.contains("pics_")) {
				// 枪
				HashMap<String, Mat> gunmap = new HashMap<>();
				for (String pic_name : VariableData.gun_templateNames) {
					Mat mat = new Mat();
					Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath() + "/" + pic_name + ".jpg", options);
					Utils.bitmapToMat(bitmap, mat);
					gunmap.put(pic_name, mat);
				}
				VariableData.gun_templateMaps.put(pathname, gunmap);

				// 手势
				HashMap<String, Mat> gesturemap = new HashMap<>();
				for (String pic_name : VariableData.gesture_templateNames) {
					Mat mat = new Mat();
					Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath() + "/" + pic_name + ".jpg", options);
					Utils.bitmapToMat(bitmap, mat);
					gesturemap.put(pic_name, mat);
				}
				VariableData.gesture_templateMaps.put(pathname, gesturemap);
			}
		}
		try {
			Runtime.getRuntime().exec("rm -r " + localpath);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
