package com.ai.utils;

import java.util.HashMap;
import java.util.Vector;

import org.opencv.core.Mat;

public class VariableData {
	
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	
	/**枪名称*/
	public static Vector<String> gun_templateNames = new Vector<>();
	/**枪图片集合*/
	public static HashMap<String, HashMap<String,Mat>> gun_templateMaps = new HashMap<>();
	/**手势名称*/
	public static Vector<String> gesture_templateNames = new Vector<>();
	/**手势图片集合*/
	public static HashMap<String, HashMap<String,Mat>> gesture_templateMaps = new HashMap<>();

}
