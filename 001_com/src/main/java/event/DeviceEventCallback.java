/*
 * The events fall into five groups: key input (normal, control, mouse, handle and function keys),
 * touch input (touch points and virtual touches with x and y), mode switches (mapping, Android,
 * iOS, MCU, refresh), link state, and success or failure reports for C0 and C1.
 */
package event;

import model.DeviceSettings;
import model.TouchPoint;

/**
 * What JavaParserBLEData reports from the device's frames, one method per event it parses.
 * Each does nothing unless the receiver overrides it.
 */
public interface DeviceEventCallback {
    default void onTap(int type) {
    }

    default void onDeviceSettings(DeviceSettings settings) {
    }

    default void onKeyEvent(String command, int headMode, int mode) {
    }

    /**
     * Normal, control and mouse keys pass the code as a short, while the handle key passes an int.
     * A Java method written here with an int parameter would be an overload, not an override, and
     * would never be called.
     */
    default void onKeyPressed(short keyCode, String iconName) {
    }

    default void onControlKeyPressed(short keyCode, String iconName) {
    }

    default void onMouseKeyPressed(short keyCode, String iconName) {
    }

    default void onFunctionKey() {
    }

    default void onAllKeysReleased() {
    }

    default void onMappingMode() {
    }

    default void onAndroidMode() {
    }

    default void onIosMode() {
    }

    default void onMcuMode() {
    }

    default void onRefreshMode() {
    }

    default void onHandleKey(int keyCode, String iconName) {
    }

    default void onTouchPoint(TouchPoint touchPoint) {
    }

    default void onVirtualTouch(int type, int x, int y) {
    }

    default void onRawDataReceived() {
    }

    default void onModeBroadcast() {
    }

    default void onConnectionState(boolean connected) {
    }

    default void onButtonPressed() {
    }

    /**
     * Each step reports success and failure through separate methods, so a receiver waiting on a
     * step must override both, or a failure goes unseen.
     */
    default void onC0Success() {
    }

    default void onC0Failed() {
    }

    default void onC1Success() {
    }

    default void onC1Failed() {
    }
}
