package com.pelriren.geekgamerbluetoothnative.Interface;

/**
 * The device events of the older parser generation, as AOAManagerService's ProcessBLE takes them:
 * keys with their icon, mouse, config-write steps and acknowledgements, modes.
 */
public interface IBLEParserEvent {
    void Normalkey(short keycode, String icon);
    void Funkey(short keycode, String icon);
    void Mousekey(short keycode, String icon);
    void HandlerKeyIconName(int keycode, String icon);
    void MouseWeight();
    void Roller();
    void quiryB7();
    void retrywriteC0();
    void start_writeConfig();
    void start_writeSynConfig();
    void retry_writeConfig();
    void SynConfigSuccess();
    void BT_AN_MODE();
    void BT_AN_MT_MODE();
    void BT_IOS_MT_MODE();
    void MCU_MT_MODE();
    void initLoadBlueToothkeyboard();
    void hideMouse();
    void drawmouse(int y, int x);
    void DownLoadServiceConfig();
    void MiniTouchCmd(String cmd);
    void ConfigRotateResult();
}
