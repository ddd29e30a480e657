/*
 * Exposes the recognizer through a reliable UDP server on port 54545. The text commands "run AI"
 * and "stop AI" start or stop the AIRunnable singleton on supported SDK levels. MyAICallback turns
 * the results into JSON and sends them back with protocol byte 1. connectServer loops forever,
 * accepting a peer and starting a 1000 ms heartbeat, and stops the recognizer after each round,
 * whether it returns or throws.
 */
package com.ai;

import Interface.IUdpReceiver;

import UdpException.UDPSendException;

import android.os.Build;
import android.util.Log;

import com.ai.utils.Final;
import com.ai.utils.VariableData;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import reliable.ReliableUDPServer;

public class AIServer {

	/**
	 * Set once by connectServer and used by every callback to send data.
	 */
	static ReliableUDPServer Server = null;

	public static void connectServer(){
		
        Server = new ReliableUDPServer(54545, new UdpReceiver());
        
        while (true) {       
            try {
                Server.accept(-1);
                Server.startHeart(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

			AIRunnable.getInstance().kill();
        }
	}

	static class MyAICallback implements AIRunnable.IAICallback{
		/**
		 * Location events are sent only when the number of located gestures differs from the last
		 * one sent, so 3 followed by 3 sends a single event.
		 */
		private int lastgesture_size;
		public MyAICallback() {
			lastgesture_size =0;

		}

		@Override
		public void RecognitionResult(String gun_name, int gesture,int iskaijing){
			try {
				// Sends {"event":1,"eventObj":{gun_name,gesture,iskaijing}}; gun_name is empty
				// when no gun matched.
				JSONObject aiObj = new JSONObject();
				aiObj.put("event", 1);
				JSONObject eventObj = new JSONObject();
				eventObj.put("gun_name", gun_name);
				eventObj.put("gesture", gesture);
				eventObj.put("iskaijing", iskaijing);
				aiObj.put("eventObj", eventObj);
				Server.sendData((byte)1, aiObj.toString().getBytes());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void gestureLocation(HashMap<String,AIUtils.GestureInfo> gesture) {
			// An empty map sends nothing and leaves lastgesture_size unchanged.
			if(gesture.size()<1)
				return;
			try {
				JSONObject aiObj = new JSONObject();
				aiObj.put("event",2);
				JSONObject eventObj = new JSONObject();
				JSONArray jsonArray = new JSONArray();
				// Walking the template names keeps the array in template order and skips names
				// with no location.
				for (String gesturename :
						VariableData.gesture_templateNames) {
					AIUtils.GestureInfo info = gesture.get(gesturename);
					if(info!=null){
						JSONObject object1 = new JSONObject();
						object1.put("name",info.name);
						object1.put("centerX",info.centerX);
						object1.put("centerY",info.centerY);
						object1.put("R",info.R);
						jsonArray.put(object1);
					}
				}
				if(lastgesture_size!=jsonArray.length()){
					lastgesture_size = jsonArray.length();
					eventObj.put("gestures",jsonArray);

					aiObj.put("eventObj",eventObj);
					Server.sendData((byte)1, aiObj.toString().getBytes());
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.i("AIServer",e.getMessage());
			}
		}

		@Override
		public void onRunning() {
			try {
				// A plain-text notice, not JSON.
				Server.sendData((byte)1, "ai runing".getBytes());
			} catch (UDPSendException e) {
				e.printStackTrace();
			}
		}
	}

	static class UdpReceiver implements IUdpReceiver{

		@Override
		public void receiveSinglePckString(byte[] data, short pckNum, byte dataPtl, short slaveid) {
			// Decoded with the platform default charset; any other command is ignored.
			String cmd = new String(data);
			Log.i("AIServer","cmd:"+cmd+" "+Thread.currentThread().getId());
			if(cmd.equals("run AI")){
				if(Build.VERSION.SDK_INT>=Final.SUPPORT_MIN_SDK_INT){
					Log.i("AIServer","run AI");
					AIRunnable instance = AIRunnable.getInstance();
					// Each "run AI" installs a fresh callback, which resets lastgesture_size; if
					// the loop is already running, start() does nothing else.
					instance.setAICallback(new MyAICallback());
					instance.start();
				}
			}else if(cmd.equals("stop AI")){
				if(Build.VERSION.SDK_INT>=Final.SUPPORT_MIN_SDK_INT){
					AIRunnable.getInstance().kill();
				}
			}

			
		}

	}
	
}
