package com.ai.utils;

public class ScreenSizeType {
	
	private static float[] screensizes = new float[9];
	
	public enum ScreenType{
		thirteen_six, sixteen_nine, eighteen_nine, sixteen_ten, nineteen_nine, twenty_nine, twentytwo_ten, thirtyseven_eighteen,mate30
	}
	
	/**
	 * 获取屏幕比例类型
	 */
	public static ScreenType getScreenSizeType(int sw,int sh){
		ScreenType screentype = null;
		float size = sh/(sw*1.0f);
		// 手机大小
		screensizes[0] = 2.1666667f;
		screensizes[1] = 1.7777778f;
		screensizes[2] = 2.0f;
		screensizes[3] = 1.6f;
		screensizes[4] = 2.1111112f;
		screensizes[5] = 2.2222223f;
		screensizes[6] = 2.2f;
		screensizes[7] = 2.0555556f;
		screensizes[8] = 2.1277778f;
		
		if(size == screensizes[0]){
			screentype = gettype(0);
		}
		else if(size == screensizes[1]){
			screentype = gettype(1);
		}
		else if(size == screensizes[2]){
			screentype = gettype(2);
		}
		else if(size == screensizes[3]){
			screentype = gettype(3);
		}
		else if(size == screensizes[4]){
			screentype = gettype(4);
		}
		else if(size == screensizes[5]){
			screentype = gettype(5);
		}
		else if(size == screensizes[6]){
			screentype = gettype(6);
		}
		else if(size == screensizes[7]){
			screentype = gettype(7);
		}
		else if(size == screensizes[8]){
			screentype = gettype(8);
		}
		else{
			// 无精确匹配时取最接近的比例
			double smalllike = 1.0;
			int position = -1;
			for (int i = 0; i < screensizes.length; i++) {
				float screensize = screensizes[i];
				if(Math.abs(size-screensize) < smalllike){
					smalllike = Math.abs(size-screensize);
					position = i;
				}
			}
			if(position != -1) screentype = gettype(position);
		}
		return screentype;
	}
	
	private static ScreenType gettype(int position){
		ScreenType screentype = null;
		switch (position) {
		case 0:
			screentype = ScreenType.thirteen_six;
			break;
		case 1:
			screentype = ScreenType.sixteen_nine;
			break;
		case 2:
			screentype = ScreenType.eighteen_nine;
			break;
		case 3:
			screentype = ScreenType.sixteen_ten;
			break;
		case 4:
			screentype = ScreenType.nineteen_nine;
			break;
		case 5:
			screentype = ScreenType.twenty_nine;
			break;
		case 6:
			screentype = ScreenType.twentytwo_ten;
			break;
		case 7:
			screentype = ScreenType.thirtyseven_eighteen;
			break;
		case 8:
			screentype = ScreenType.mate30;
			break;

		default:
			break;
		}
		return screentype;
	}
	
	public static float getSize(ScreenType screentype){
		float size = 0.0f;
		switch (screentype) {
		case thirteen_six:
			size = screensizes[0];
			break;
		case sixteen_nine:
			size = screensizes[1];
			break;
		case eighteen_nine:
			size = screensizes[2];
			break;
		case sixteen_ten:
			size = screensizes[3];
			break;
		case nineteen_nine:
			size = screensizes[4];
			break;
		case twenty_nine:
			size = screensizes[5];
			break;
		case twentytwo_ten:
			size = screensizes[6];
			break;
		case thirtyseven_eighteen:
			size = screensizes[7];
			break;
		case mate30:
			size = screensizes[8];
			break;

		default:
			break;
		}
		return size;
	}
	
	/**
	 * 获取手势半径
	 */
	public static int getGestureR(ScreenType stype){
		int R = 57;
		switch (stype) {
		case eighteen_nine:
			R = 57;
			break;
		case sixteen_ten:
			R = 48;
			break;
		case mate30:
			R=60;
			break;
		default:
			R = 57;
			break;
		}
		return R;
	}
}
