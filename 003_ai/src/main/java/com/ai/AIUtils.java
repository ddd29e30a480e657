/*
 * Finds a highlighted item and gesture icons on a screenshot using OpenCV template matching. The
 * constructor scales the bitmap to 1080 wide, with a height set by the screen type. It cuts a
 * full-scale gesture strip, then shrinks the image by scaletype and passes a left column to
 * findSelectedGun, which cuts small and full-scale windows around the largest white outline.
 * RecognitionGunTemplate matches named templates against those windows on a thread pool and caches
 * the best hit in static fields until the outline changes. Gesture matches and screen locations go
 * into static maps shared by all instances, and cleargesture resets those maps.
 */
package com.ai;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.ai.utils.ScreenSizeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class AIUtils {
	
	/**
	 * Reduced-scale window around the detected outline. It stays null until findSelectedGun finds
	 * one, and RecognitionGunTemplate does nothing while it is null.
	 */
	private Mat mSelect_gun_mat = null;
	
	/**
	 * Full-scale counterpart of mSelect_gun_mat, covering the same region multiplied by scaletype,
	 * used for the confirming second match.
	 */
	private Mat Original_mSelect_gun_mat;
	
	/**
	 * Count of finished template tasks in the current round. It is updated only inside
	 * synchronized(execGunThreads) and compared with the template count to wake the waiting
	 * caller.
	 */
	int gun_exec_process = 0;
	
	/**
	 * Static cache of gesture matches scoring at least 0.8, keyed by template name. All instances
	 * share it, and the constructor rematches a name only when it has no entry.
	 */
	public static HashMap<String, RecognitionResult> gestureReco = new HashMap<String,AIUtils.RecognitionResult>();
	 
	/**
	 * Seven worker threads, shut down after each gun round and rebuilt on the next.
	 */
	private ExecutorService execGunThreads = Executors.newFixedThreadPool(7);
	
	/**
	 * Static best result of the last gun round. RecognitionGunTemplate returns it directly until
	 * findSelectedGun clears it on an outline change.
	 */
	private static ImageRecognition lastgunRecognition;
	private Mat gesture_mat;
	private Mat bg_mat;
	private Mat Original_image;
	/**
	 * Divisor between the 1080-wide image and the reduced one: 5 or 4 by screen type.
	 */
	private int scaletype = 0;
	
	private static String TAG = "AIUtils";
	
	/**
	 * Outline from the previous findSelectedGun call, compared point by point to tell whether the
	 * selection moved.
	 */
	private static Point[] lastpoints = null;
	
	/**
	 * y offset of the gun crop in reduced coordinates, added back to the outline centroid.
	 */
	private int gunRectY = 0;
	/**
	 * y of the gesture strip in 1080-wide coordinates, used to place gesture centres on the full
	 * image.
	 */
	private int gestureRectY = 0;
	private int scaleheight = 0;

	
	/**
	 * Gesture radius in 1080-wide units, scaled to the bitmap width before it is stored.
	 */
	private int gestureR = 0;
	private com.ai.utils.ScreenSizeType.ScreenType screenSizeType;
 
	/**
	 * Gun match result: like holds the full-scale score, and RecognitionMat holds a view into the
	 * matched area.
	 */
	public class ImageRecognition {
		public boolean isRecognition = false;
		public Mat RecognitionMat = null;
		public double like = 0;
		public String pic_name;
	}
	
	public AIUtils(Bitmap bg,Vector<String> gesture_templateNames,HashMap<String, Mat> gesture_templateMaps) {
		
		screenSizeType = com.ai.utils.ScreenSizeType.getScreenSizeType(bg.getWidth(), bg.getHeight());
		
		if(screenSizeType == null){
			
			return;
		}  
		 
		gestureR = com.ai.utils.ScreenSizeType.getGestureR(screenSizeType);
		
		int width = 1080;
		
		// Height is width times the screen type's factor, so a factor of 2 gives 1080x2160.
		int height = (int) (width * com.ai.utils.ScreenSizeType.getSize(screenSizeType)); 
		
		scaleheight = height;
		
		Log.i(TAG, "bg size:"+width+"*"+height);
		
		Rect gunrect = null;
		Rect gesture_rect = null;
 
		// Each branch sets scaletype, a gun crop in reduced units (full-scale values divided by
		// scaletype, e.g. 600/5 = 120) and a gesture strip in full-scale units.
		if(screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.thirteen_six){
			
			scaletype = 5;
			
			int startx = 0;
			int starty = 600/scaletype;
			int w = 680/scaletype;
			int h = 1200/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 1900;
			w = 580;
			h = 440;
			gesture_rect = new Rect(startx, starty, w, h);
			
		}else if(screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.sixteen_nine){
			
			scaletype = 5; 
			 
			int startx = 0;
			int starty = 440/scaletype;
			int w = 680/scaletype;
			int h = 1100/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 1550;
			w = 580; 
			h = 370;
			gesture_rect = new Rect(startx, starty, w, h);
			
		}else if (screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.eighteen_nine) {
 
			scaletype = 5; 
			 
			int startx = 0;
			int starty = 500/scaletype;
			int w = 680/scaletype;
			int h = 1250/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			 
			startx = 0;
			starty = 1800;
			w = 580; 
			h = 360;
			gesture_rect = new Rect(startx, starty, w, h);
	
			 
		}else if (screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.sixteen_ten) {
			
			scaletype = 4;
			
			int startx = 0;
			int starty = 400/scaletype;
			int w = 680/scaletype;
			int h = 900/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 1400;
			w = 580; 
			h = 328;
			gesture_rect = new Rect(startx, starty, w, h);
			
		}else if(screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.nineteen_nine){
			
			scaletype = 5;
			
			int startx = 0;
			int starty = 600/scaletype;
			int w = 680/scaletype;
			int h = 1200/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 1800;
			w = 580; 
			h = 480;
			gesture_rect = new Rect(startx, starty, w, h);
			
		}else if(screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.twenty_nine){
			
			scaletype = 5;
			
			int startx = 0;
			int starty = 600/scaletype;
			int w = 680/scaletype;
			int h = 1300/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 2000;
			w = 580; 
			h = 400;
			gesture_rect = new Rect(startx, starty, w, h);
			
		}else if(screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.twentytwo_ten){
		
			scaletype = 4;
			
			int startx = 0;
			int starty = 500/scaletype;
			int w = 680/scaletype;
			int h = 1350/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 1800;
			w = 580; 
			h = 576;
			gesture_rect = new Rect(startx, starty, w, h);
			
		}else if(screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.thirtyseven_eighteen){
			
			scaletype = 5;
			
			int startx = 0;
			int starty = 600/scaletype;
			int w = 680/scaletype;
			int h = 1200/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 1800;
			w = 580; 
			h = 420;
			gesture_rect = new Rect(startx, starty, w, h);
			
		}else if(screenSizeType == com.ai.utils.ScreenSizeType.ScreenType.mate30){
			
			scaletype = 4;
			
			int startx = 0;
			int starty = 500/scaletype;
			int w = 600/scaletype;
			int h = 1200/scaletype;
			gunrect  = new Rect(startx, starty, w, h);
			
			startx = 0;
			starty = 1798;
			w = 600; 
			h = 500;
			gesture_rect = new Rect(startx, starty, w, h);
		}
	
		// Both crops start at x = 0, so only their y offsets are needed later.
		gunRectY = gunrect.y;
		
		gestureRectY = gesture_rect.y;
		
		mSelect_gun_mat = null;
		
        bg_mat = new Mat();
        
        Utils.bitmapToMat(bg, bg_mat);
       
        Size size = new Size(width, height);
        
		Imgproc.resize(bg_mat, bg_mat, size);
		
		// Full-scale copy kept so that views can still be cut at 1080 width after bg_mat is shrunk
		// in place.
		Original_image = bg_mat.clone();
		
		gesture_mat = new Mat(Original_image,gesture_rect);
		
 		// Reduced size, e.g. 1080/5 = 216 wide. bg_mat stays at this size for all later gun
 		// matching.
 		size = new Size(width/scaletype, height/scaletype);
 		
 		Imgproc.resize(bg_mat, bg_mat, size);
		
		// cap_mat is cut from a clone because findSelectedGun overwrites its pixels, and bg_mat
		// must stay intact for matching.
		Mat mat = bg_mat.clone();
 
		Mat cap_mat = new Mat(mat, gunrect);
 
		findSelectedGun(bg_mat, cap_mat);
		
		mat.release();
		
 		cap_mat.release();
 		
 		Original_image.release();
  
 		// Uncached templates are matched against the gesture strip. A score of at least 0.8 is
 		// cached; a lower score removes the name, so it is tried again next time.
 		for (String templatename : gesture_templateNames) {
 			
 	 		RecognitionResult recognituionresult = gestureReco.get(templatename );
  			
  			if(recognituionresult == null){
  				
  				recognituionresult = findgestureTemplate(gesture_templateMaps.get(templatename));
   				
   				Log.i("AIUtilsGesture", "templatename:"+templatename+" "+recognituionresult.like);
   				
   				if(recognituionresult.like >=0.8){
   					
   	 				gestureReco.put(templatename	, recognituionresult);
   	   				
   	  	 			// A location is recorded once per name and kept until cleargesture runs.
   	  	 			if(AIUtils.gestureLocationMap.get(templatename) == null){
   	   					
   	   					GestureInfo gestureInfo = new GestureInfo();
   	   					gestureInfo.name = templatename;
   	   					
   	   					// map the match centre back to the original screen coordinates
   	   					gestureInfo.centerX = ((recognituionresult.rect.x+recognituionresult.rect.width/2))*bg.getWidth()/width;
   	   					// The strip offset is added before scaling. With strip y 1550 and a match
   	   					// at y 100 of height 80, the centre is 1690 in 1080-wide space, then
   	   					// multiplied by bitmap height over scaled height.
   	   					gestureInfo.centerY = (gestureRectY+(recognituionresult.rect.y+recognituionresult.rect.height/2))*bg.getHeight()/height;
 
   		                // R is scaled by the width ratio, e.g. 60 becomes 80 on a 1440-wide
   		                // bitmap.
   		                gestureInfo.R = gestureR*bg.getWidth()/width;
  	   					
  	   					AIUtils.gestureLocationMap.put(templatename, gestureInfo);
  	   				}
   				
   				}else {
   					gestureReco.remove(templatename);
   				}
   			}
		}
	}
	
	/**
	 * Turns cap_mat into a black-and-white mask in place, finds external contours, takes the
	 * largest one with more than 20 points and cuts two windows around its centroid. The cached
	 * gun result and outline are cleared when no white pixel is found, no outline qualifies, or
	 * the outline differs from lastpoints. When every point lies within one pixel of lastpoints,
	 * it returns early and keeps the previous windows and result.
	 */
	private void findSelectedGun(Mat bg_mat ,Mat cap_mat){
		
		 
		boolean findwhite = false;
		
		byte[] pixel = new byte[cap_mat.channels()];

		// keep only bright grey/white pixels, blacken everything else
		for (int col = 0; col < cap_mat.width(); col++) {
			for (int row = 0; row < cap_mat.height(); row++) {
				
				cap_mat.get(row, col, pixel);
				
				int r = pixel[0] & 0xFF;
				int g = pixel[1] & 0xFF;
				int b = pixel[2] & 0xFF;
  
				// Only neutral pixels survive, with all three channels equal and at least 224.
				// Tinted near-white pixels count as background.
				if (r == g && g == b && r >= 224) {
					
					pixel[0] = (byte) 0xff;
					pixel[1] = (byte) 0xff;
					pixel[2] = (byte) 0xff;
					cap_mat.put(row,col, pixel);
					
					findwhite = true;
 				} else {
					
					pixel[0] = (byte) 0x00;
					pixel[1] = (byte) 0x00;
					pixel[2] = (byte) 0x00;
					cap_mat.put(row,col, pixel); 
				}
			}
		}

		Point[] coutpoints = null;

		// findContours needs a single-channel 8-bit image, so the mask is converted to grey first.
		Imgproc.cvtColor(cap_mat, cap_mat, Imgproc.COLOR_BGR2GRAY);

		ArrayList<MatOfPoint> contours = new ArrayList<MatOfPoint>();
		Mat hierarchy = new Mat();

		Imgproc.findContours(cap_mat, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_NONE);

		if (findwhite) {

 			int maxpointcount = 0;
			Point[] maxpoint = null;

			for (MatOfPoint matOfPoint : contours) {
				coutpoints = matOfPoint.toArray();
 	 			 // Outlines of 20 points or fewer are ignored. On equal lengths the first outline
 	 			 // found wins.
 	 			 if(coutpoints.length > 20 && maxpointcount < coutpoints.length){
					maxpoint = coutpoints;
					maxpointcount = coutpoints.length;
				}
			}
  
			if (maxpoint != null) {
				
				if (lastpoints != null) {
					
					// A different point count counts as a change without comparing coordinates.
					if (maxpoint.length == lastpoints.length) {
						
						boolean ismach = true;
						
						for (int a = 0; a < maxpoint.length; a++) {
							Point p1 = maxpoint[a];
							Point p2 = lastpoints[a];
							if (Math.abs(p1.x - p2.x) <= 1
									&& Math.abs(p1.y - p2.y) <= 1) {

							} else {
								ismach = false;
								break;
							}
						}
							
						// same outline as last time: keep the previous selection
						if(ismach){
							return;
						}
						
						lastpoints = null;
						lastgunRecognition = null;
						 
					} else {
						lastpoints = null;
						lastgunRecognition = null;
					}

				} 

				// The centroid is the mean of the outline points, not of the filled area. Only y
				// needs gunRectY added, because the crop starts at x 0.
				int avgx = avgX(maxpoint);
				int avgy = avgY(maxpoint)+gunRectY;

				// The window is 100x360 full-scale units around the centroid. At scaletype 5,
				// centroid (30, 200) gives start (20, 164) and size 20x72; negative starts are
				// clamped to 0.
				int startx = avgx-50/scaletype;
				int starty = avgy- 180/scaletype;
 			
				startx = startx <0 ?0:startx;
				starty = starty <0 ?0:starty;
				int w = 100/scaletype;
				int h = 360/scaletype;

				 Rect rect = new Rect(startx, starty, w, h);
				 mSelect_gun_mat =  new Mat(bg_mat,rect);
 
 				// Same window at full scale: centroid (30, 200) times 5 is (150, 1000), minus (50,
 				// 180) gives (100, 820).
 				startx = avgx*scaletype-50;
				starty = avgy*scaletype-180;
			
				startx = startx <0 ?0:startx;
				starty = starty <0 ?0:starty;
				w = 100;
				h = 360;
				rect = new Rect(startx, starty, w, h);
				
 				
				Original_mSelect_gun_mat = new Mat(Original_image,rect);
				
 				// Stored only after both windows are cut, so the next call compares against this
 				// outline.
 				lastpoints = maxpoint;
 
 			} else{
   				lastpoints = null;
 				lastgunRecognition = null;
 			}

 		}else{
 			lastgunRecognition = null;
 			lastpoints = null;
 		}
		
		
	}
	
	/**
	 * Sums in float and truncates toward zero; callers pass only outlines of more than 20 points.
	 */
	private int avgX(Point [] points){
		float avgx =0;
		for (Point point : points) {
			avgx += point.x;
  		} 
		return (int)(avgx/points.length);
	}
	
	private int avgY(Point [] points){
		float avgy =0;
		for (Point point : points) {
			avgy += point.y;
  		}
		return (int)(avgy/points.length);
	}
	 
	
	/**
	 * Two-stage check. The template, shrunk by scaletype, must score at least 0.65 in the reduced
	 * window; the unshrunk template must then score at least minlike (0.88 for "akm", 0.85
	 * otherwise) in the full-scale window. like is the second-stage score, but RecognitionMat
	 * comes from the first-stage rect. Returns null when either stage fails; pool threads call
	 * this concurrently.
	 */
	private ImageRecognition RecognitionGunTemplate_1(String templatename,Mat templateMat){

		ImageRecognition imageRecognition = null;
		
		if(mSelect_gun_mat!=null){
			
 		 	// Cloned so that resizing leaves the caller's template whole for the second stage.
 		 	Mat Templatemat = templateMat.clone();
  			
  			Size dsize = new Size(Templatemat.width()/scaletype, Templatemat.height()/scaletype);
  			
  			Imgproc.resize(Templatemat, Templatemat, dsize);

    		Log.i(TAG, "RecognitionGunTemplate start---------");
			
  			RecognitionResult recognituionresult = recognition(mSelect_gun_mat,Templatemat);
  			
			Log.i(TAG, "RecognitionGunTemplate " + templatename + "--------相似度:" + recognituionresult.like*100 + "%");
			
			Templatemat.release();
			
			if (recognituionresult.like >= 0.65) {

 				 RecognitionResult recognituionresult2 = recognition(Original_mSelect_gun_mat, templateMat);
		  		 
				 Log.i("AIUtilsgun", templatename+"---like:" + recognituionresult2.like*100 + "%");
				 
				 float minlike = 0.85F;
	  
				 switch (templatename) {
 
	 	 			case "akm":
						minlike = 0.88F;
						break;
						
	 	 			default:
						break;
				}
				
				if (recognituionresult2.like >= minlike) {

 					imageRecognition = new ImageRecognition();
					imageRecognition.isRecognition = true;
					imageRecognition.like = recognituionresult2.like;
					imageRecognition.RecognitionMat = new Mat(mSelect_gun_mat,recognituionresult.rect);
					
 				}
 			}
		}

		return imageRecognition;
	}
	
	/**
	 * Single full-scale match against Original_mSelect_gun_mat with a 0.7 threshold. Returns null
	 * below that score or when no window exists.
	 */
	private ImageRecognition RecognitionGunTemplate_2(Mat templatebitmap) {

		ImageRecognition imageRecognition = null;
		
		if(Original_mSelect_gun_mat != null){
			
			Mat Templatemat = templatebitmap.clone();

 			RecognitionResult recognituionresult = recognition(Original_mSelect_gun_mat,Templatemat);
			
 			Templatemat.release();
 			
 			Log.i(TAG, "endend--------相似度:" + recognituionresult.like*100 + "%");

 			if (recognituionresult.like >= 0.7) {
 				
 				imageRecognition = new ImageRecognition(); 
				imageRecognition.isRecognition = recognituionresult.like >= 0.7;
				imageRecognition.like = recognituionresult.like;
				imageRecognition.RecognitionMat = new Mat(Original_mSelect_gun_mat,recognituionresult.rect);
				
 			} 
		}
		
		return imageRecognition;
	}
	
	
 
	/**
	 * Reads bytes 0 to 2 as R, G, B. Yellow means blue at most 0x88, green at least 0xbb and red
	 * at least 0xcc, e.g. (0xdd, 0xcc, 0x40).
	 */
	private boolean isYellow(byte[] pixel){
		 
		int r = pixel[0] & 0xFF;
		int g = pixel[1] & 0xFF;
		int b = pixel[2] & 0xFF; 
		
		if(b <= 0x88 & g >= 0xbb & r >= 0xcc){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Only names cached in gestureReco can be returned. Each cached icon is scanned column by
	 * column and added once, at its first yellow pixel, in input order.
	 */
	public Vector<String> RecognitionGestureTemplate(Vector<String> gesture_templateNames){
		 
		Vector<String> selectedgesture = new Vector<String>();
		
		if(screenSizeType == null){
			return selectedgesture;
		}
		 
 		for (String name : gesture_templateNames) {
			
  			RecognitionResult recognituionresult = gestureReco.get(name);
  			
  			if(recognituionresult != null){
  				 
 				Log.i("templatename", name+" "+recognituionresult.like);
 				
 				if(recognituionresult.like >=0.8){
  	 					boolean hasselected = false;
  	  					// The cached rect is relative to a gesture strip, so it is applied
  	  					// directly to gesture_mat.
  	  					Mat gesturemat = new Mat(gesture_mat, recognituionresult.rect);
					 
						byte[] pixel = new byte[gesturemat.channels()];
  						
 						// a gesture counts as selected when any pixel is highlighted yellow
 						for (int col = 0; col < gesturemat.width(); col++) {
							for (int row = 0; row < gesturemat.height(); row++) {
								
								gesturemat.get(row, col, pixel);
								
								hasselected = isYellow(pixel);
							
								if(hasselected){
			  		 				selectedgesture.add(name); 
				 					break;
								}
							}
							if(hasselected){
				  				break;
							}
  	  					}
					} 
  			}
		}
		  
   		return selectedgesture;
	}
	
 	 
 	
	
 	/**
 	 * Static map from gesture name to screen-coordinate centre and radius, filled in the
 	 * constructor and emptied by cleargesture.
 	 */
 	public static HashMap<String,GestureInfo> gestureLocationMap = new HashMap<String, AIUtils.GestureInfo>();
	
   	public  class GestureInfo{
 		public String name = "";
		public int centerX = 0;
		public int centerY = 0;
		public int R = 0;
	}
 	
	private RecognitionResult findgestureTemplate(Mat templatemat ){
  
		return recognition(gesture_mat, templatemat);
		 
	}
	
	/**
	 * Releases the two mats that outlive the constructor: the gesture strip and the reduced image
	 * that backs the gun windows.
	 */
	public void releasebg(){
		if(gesture_mat != null){
			gesture_mat.release();
		}
		
		if(bg_mat != null){
			bg_mat.release();
		}
 	}
 	
	private class RecognitionResult {
		public Rect rect;
		public double like = 0;
	}
 	
	/**
	 * Uses normalised correlation-coefficient matching. The score is the maximum of the result
	 * map, from -1 to 1 with 1 a perfect match, and the rect is template-sized at that location.
	 * The original must be at least as large as the template in both dimensions.
	 */
	private RecognitionResult recognition(Mat original_image, Mat templete_image) {
 		
 		int match_method = Imgproc.TM_CCOEFF_NORMED;

 		int result_cols = original_image.cols() - templete_image.cols() + 1;
		
 		int result_rows = original_image.rows() - templete_image.rows() + 1;
 		
 		// One score per template placement, e.g. a 20x72 window and an 18x70 template give a 3x3
 		// map.
 		Mat result = new Mat(result_rows, result_cols, CvType.CV_32FC1);
		
 		Mat mask = new Mat();
	 
 		Imgproc.matchTemplate(original_image, templete_image, result, match_method);
		
 		Core.MinMaxLocResult mlr = Core.minMaxLoc(result, mask);
 		
 		Point matchLoc;
		
 		if (match_method == Imgproc.TM_SQDIFF || match_method == Imgproc.TM_SQDIFF_NORMED) {
			
 			matchLoc = mlr.minLoc;
			
		} else {
			
 			matchLoc = mlr.maxLoc;
			
 		}
		
 		RecognitionResult recognituionresult = new RecognitionResult();
		
 		recognituionresult.like = mlr.maxVal;
 		
 		recognituionresult.rect = new Rect((int)matchLoc.x, (int)matchLoc.y,
				templete_image.cols(), templete_image.rows());

 		mask.release();
 		result.release();
 
 		return recognituionresult;
	}

	/**
	 * Releases both selection windows.
	 */
	public void releaseSelected() {
		if (mSelect_gun_mat != null) {
			mSelect_gun_mat.release();
		}
 		if(Original_mSelect_gun_mat != null){
			Original_mSelect_gun_mat.release();
		}
	}
	
	/**
	 * Returns the cached lastgunRecognition if there is one. Otherwise it runs
	 * RecognitionGunTemplate_1 for each name on the pool, blocks until every task has reported,
	 * and keeps the highest score. Returns null without a screen type, without a selection window,
	 * or when nothing matches. A null result also clears lastpoints, so the next findSelectedGun
	 * cuts fresh windows.
	 */
	public ImageRecognition RecognitionGunTemplate(final Vector<String> gun_templateNames,final HashMap<String, Mat> gun_templateMaps) {

		ImageRecognition imageRecognition = null;

		if(screenSizeType == null){
			return imageRecognition;
		}
		
		if(lastgunRecognition != null){
			imageRecognition = lastgunRecognition;
			return imageRecognition;
		}
		
		if (mSelect_gun_mat != null) {

			// The pool is shut down at the end of each round, so it is rebuilt before submitting.
			if (execGunThreads.isShutdown()) {
				execGunThreads = Executors.newFixedThreadPool(7);
			}

			gun_exec_process = 0;

			// Vector is synchronized, so pool threads can add results concurrently.
			final  Vector<ImageRecognition> v = new Vector<AIUtils.ImageRecognition>();

			for (final String templatename : gun_templateNames) {

				SystemClock.sleep(10);

				execGunThreads.execute(new Runnable() {

					@Override
					public void run() {
 
						ImageRecognition imageRecognition = RecognitionGunTemplate_1(templatename , gun_templateMaps.get(templatename));

						if (imageRecognition != null && imageRecognition.isRecognition) {
							imageRecognition.pic_name = templatename;
 
 							v.add(imageRecognition);
						}

						// the last finished task wakes up the waiting caller
						synchronized (execGunThreads) {
							gun_exec_process++;

							if (gun_exec_process == gun_templateNames.size()) {
 								execGunThreads.notify();
							}
						}
					}
				});
			}

			// Checked again under the lock because the last task may finish between the two
			// checks. Tasks notify while holding the same lock, so the wait cannot miss the signal
			// once the inner check passes.
			if (gun_exec_process < gun_templateNames.size()) {

				synchronized (execGunThreads) {

					if (gun_exec_process < gun_templateNames.size()) {

						try {
 		
							execGunThreads.wait();

 
						} catch (InterruptedException e) {

							e.printStackTrace();
						}
					}
				}
			}
			 
 			// The pool accepts no new tasks after this.
 			execGunThreads.shutdown();

 			imageRecognition = null;
 			
 
 			// With <=, a later result of equal score replaces the earlier one; v is in task
 			// completion order.
 			for (ImageRecognition imageRecognition1 : v) {
 				if(imageRecognition != null){
					if(imageRecognition.like <= imageRecognition1.like){	
						imageRecognition = imageRecognition1;
					}
				}else{
					imageRecognition = imageRecognition1;
				}
			}
  
 			if(imageRecognition == null){
 				
 				lastpoints = null;
 			}
 			
 			// Cached even when null, so a failed round runs again on the next call.
 			lastgunRecognition = imageRecognition;
 	 			
 			v.clear();
  			
		}
 
		return imageRecognition;
	}

	/**
	 * Empties both static gesture maps, so the next constructor rematches every template and
	 * records locations again.
	 */
	public synchronized static void cleargesture()	{
	
		gestureReco.clear();
		gestureLocationMap.clear();
	}
	 

 }
