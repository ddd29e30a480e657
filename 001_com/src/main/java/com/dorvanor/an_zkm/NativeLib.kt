/*
 * Binds Kotlin to the native 'zkm' library. Every function of the singleton is an external
 * declaration implemented there, so each Kotlin signature must match the native side. The library
 * is loaded in the object's initializer, which runs on first access, before any call can resolve.
 * Many commands return a Result with a type byte, length and buffer. The parameterless Byte
 * functions return mode and device-type constants. The parse functions turn bytes into DevMtMode,
 * DevCgpMode or DevMode objects.
 */
package com.dorvanor.an_zkm

object NativeLib {

    // Used to load the 'zkm' library on application startup.
    init {
        // Runs once, when NativeLib is first accessed; if the library cannot be found, loadLibrary
        // throws UnsatisfiedLinkError and the object fails to initialize.
        System.loadLibrary("zkm")
    }

    external fun bleDevCtrlOpen(): Result
    external fun bleDevCtrlClose(): Result
    external fun bleDevCtrlStop(): Result
    external fun bleDevCtrlReset(): Result
    external fun bleDevCtrlUnbond(): Result
    external fun bleDevCtrl(ctrl: Int): Result
    external fun bleDevCtrlBoot(): Result
    external fun bleDevCtrlSecondBoot(): Result

    external fun cmdGpadSideGet(): Result
    external fun cmdGpadSideSetLeft(): Result
    external fun cmdGpadSideSetRight(): Result
    external fun cmdMtuInfo(): Result
    external fun cmdOtaInfo(): Result

    external fun cmdSleepSetClose(): Result
    external fun cmdSleepSetOpen(): Result
    external fun cmdSleepGet(): Result

    external fun cmdGamepadGetData(): Result

    external fun cmdDevMode(): Result

    external fun cmdDevModeSet(devMode: Int, subMode: Int, rate: Int): Result

    external fun cmdZkmVersion(): Result

    external fun parseZkmVersion(data: ByteArray): Int

    external fun parseMtMode(mode: Byte): DevMtMode

    external fun mtCfgSync(): Result


    external fun mtCfgRead(): Result
    /**
     * Unlike its neighbours this returns nothing, so any reply can only reach Kotlin through the
     * passed-in result, whose fields are all var.
     */
    external fun mtCfgWrite(newZkm: Boolean, mtu: Int, screenX: Int, screenY: Int, keys: Array<MtKey>, count: Int, result: Result)
    external fun mtKeysSum(listKey: Array<MtKey>, screenX: Int, screenY: Int, forceSum: Boolean): Int
    external fun mtKeysLen(listKey: Array<MtKey>, flag: Boolean): Int
    external fun mtDeviceSetting(mtu: Int, mode: Int, keySum: Int, keyLen: Int, screenX: Int, screenY: Int, hdmiX: Int, hdmiY: Int): Result

    external fun mtTurnScreenGet(): Result
    external fun mtTurnScreenSet(turnXY: Boolean, switchXY: Boolean): Result

    external fun mtSetGunPara(): Result
    external fun mtSetGunPara24(): Result
    external fun mtSetModeGet(): Result
    external fun mtSetModeSet(mode: Int): Result

    external fun mtSetCfgStatusAccept(): Result
    external fun mtSetCfgStatusReject(): Result


    /**
     * Each parameterless Byte function here and below returns a value defined in native code, so
     * Kotlin keeps no copy of the constant.
     */
    external fun btIosMtMode(): Byte
    external fun btAnMtMode(): Byte
    external fun btAnAcMode(): Byte
    external fun usbAnMtMode(): Byte
    external fun usbAnAcMode(): Byte

    external fun btCgpMode(): Byte
    external fun usbCgpMode(): Byte
    external fun rfCgpMode(): Byte

    /**
     * Builds a DevCgpMode from one byte, as parseMtMode does for DevMtMode.
     */
    external fun parseCgpMode(mode: Byte): DevCgpMode

    external fun getLowByte(value: Int): Byte
    external fun getHighByte(value: Int): Byte

    external fun devTypeMtKM(): Byte
    external fun devTypeDINPUT(): Byte
    external fun devTypeTwoJoystick(): Byte
    external fun devTypeOneJoystick(): Byte
    external fun devTypeNoneJoystick(): Byte
    external fun devTypeX360(): Byte
    external fun devTypeXBOX(): Byte
    external fun devTypePS3(): Byte
    external fun devTypePS4(): Byte
    external fun devTypePS5(): Byte
    external fun devTypeSwitch(): Byte

    external fun modeUsbIos(): Byte
    external fun modeUsbAn(): Byte
    external fun modeUsbIosAc(): Byte
    external fun modeBtAnMt(): Byte
    external fun modeBtAnAc(): Byte
    external fun modeBtIos134(): Byte
    external fun modeUsbIos134(): Byte

    external fun modeX360(): Byte
    external fun modeXBOX(): Byte
    external fun modeDINPUT(): Byte
    external fun modePS3(): Byte
    external fun modePS4(): Byte
    external fun modePS5(): Byte
    external fun modeSWITCH(): Byte

    /**
     * Takes a raw byte array rather than a single mode byte, and returns a DevMode built by the
     * native side.
     */
    external fun parseDevMode(data: ByteArray): DevMode

    /**
     * A native method that is implemented by the 'zkm' native library,
     * which is packaged with this application.
     */
    external fun stringFromJNI(): String
}
