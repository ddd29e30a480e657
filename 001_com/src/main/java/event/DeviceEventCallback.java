package event;

import model.DeviceSettings;
import model.TouchPoint;

/**
 * What JavaParserBLEData reports from the device's frames, one method per event it parses.
 */
public interface DeviceEventCallback {
    void onTap(int type);

    void onDeviceSettings(DeviceSettings settings);

    void onKeyEvent(String command, int headMode, int mode);

    void onKeyPressed(short keyCode, String iconName);

    void onControlKeyPressed(short keyCode, String iconName);

    void onMouseKeyPressed(short keyCode, String iconName);

    void onFunctionKey();

    void onAllKeysReleased();

    void onMappingMode();

    void onAndroidMode();

    void onIosMode();

    void onMcuMode();

    void onRefreshMode();

    void onHandleKey(int keyCode, String iconName);

    void onTouchPoint(TouchPoint touchPoint);

    void onVirtualTouch(int type, int x, int y);

    void onRawDataReceived();

    void onModeBroadcast();

    void onConnectionState(boolean connected);

    void onButtonPressed();

    void onC0Success();

    void onC0Failed();

    void onC1Success();

    void onC1Failed();
}
