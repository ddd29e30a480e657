/*
 * Holds seven static setters, each storing one DAO instance into one field of a
 * FloatViewManagerService by direct assignment. The fields are written directly, so they must be
 * reachable from this package. The arguments are not checked, so passing null clears the field.
 * Each method decides which field a DAO type lands in, for example a MacroComboDao goes into
 * dataSink and a UserConfigDao into layoutHolder.
 */
package com.pelriren.geekgamer.service;

import com.weltalia.library_base.db.MacroComboDao;
import com.weltalia.library_base.db.MacroDao;
import com.weltalia.library_base.db.MacroRecordConfigDao;
import com.weltalia.library_base.db.MacroRecordDao;
import com.weltalia.library_base.db.OfficialConfigDao;
import com.weltalia.library_base.db.RecordMacroDao;
import com.weltalia.library_base.db.UserConfigDao;

public final class ServiceFieldInjector {
    public static void setDataSink(FloatViewManagerService instance, MacroComboDao swipePadHelper) {
        instance.dataSink = swipePadHelper;
    }

    public static void setStateListener(FloatViewManagerService instance, MacroDao sensorHelper) {
        instance.stateListener = sensorHelper;
    }

    public static void setOverlayHost(FloatViewManagerService instance, MacroRecordConfigDao comboPadHelper) {
        instance.overlayHost = comboPadHelper;
    }

    public static void setTouchCallback(FloatViewManagerService instance, MacroRecordDao keySaver) {
        instance.touchCallback = keySaver;
    }

    public static void setWindowManager(FloatViewManagerService instance, OfficialConfigDao officialCombo) {
        instance.windowManager = officialCombo;
    }

    public static void setConfigProvider(FloatViewManagerService instance, RecordMacroDao combineDataUtil) {
        instance.configProvider = combineDataUtil;
    }

    public static void setLayoutHolder(FloatViewManagerService instance, UserConfigDao layoutHolder) {
        instance.layoutHolder = layoutHolder;
    }
}
