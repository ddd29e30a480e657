/*
 * Turns Android layout resource ids into data-binding objects for this module's layouts, and turns
 * tag strings and binding-variable ids back into layout ids and names. A layout resource id is
 * first mapped to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that code, checks the root view's tag string and builds the matching binding class.
 * getLayoutId and convertBrIdToString read two holder classes that fill their tables the first
 * time they are used. collectDependencies names five other mappers, which cover layouts this class
 * does not know.
 */
package com.weltalia.module_app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_app.databinding.ActivityMainBindingImpl;
import com.weltalia.module_app.databinding.DeviceFragmentBindingImpl;
import com.weltalia.module_app.databinding.DeviceInfoFragmentBindingImpl;
import com.weltalia.module_app.databinding.DeviceOtaFragmentBindingImpl;
import com.weltalia.module_app.databinding.DevicePageFragmentBindingImpl;
import com.weltalia.module_app.databinding.DialogAddGameBindingImpl;
import com.weltalia.module_app.databinding.DialogAiResLoadingBindingImpl;
import com.weltalia.module_app.databinding.DialogAndroidBindingImpl;
import com.weltalia.module_app.databinding.DialogAppUpgradeBindingImpl;
import com.weltalia.module_app.databinding.DialogBleRenameBindingImpl;
import com.weltalia.module_app.databinding.DialogConnectBleBindingImpl;
import com.weltalia.module_app.databinding.DialogDeviceUpgradeBindingImpl;
import com.weltalia.module_app.databinding.DialogFoundBleBindingImpl;
import com.weltalia.module_app.databinding.DialogGameDebugBindingImpl;
import com.weltalia.module_app.databinding.DialogNotfoundBleBindingImpl;
import com.weltalia.module_app.databinding.DialogOtaNoversionBindingImpl;
import com.weltalia.module_app.databinding.DialogPermissionTipBindingImpl;
import com.weltalia.module_app.databinding.DialogScanBleBindingImpl;
import com.weltalia.module_app.databinding.DialogSwitchAiModelBindingImpl;
import com.weltalia.module_app.databinding.DialogSwitchGameModelBindingImpl;
import com.weltalia.module_app.databinding.DialogSwitchGamepadModelBindingImpl;
import com.weltalia.module_app.databinding.DialogSwitchHandsModelBindingImpl;
import com.weltalia.module_app.databinding.DialogWaitLoadingBindingImpl;
import com.weltalia.module_app.databinding.ItemAddGameBindingImpl;
import com.weltalia.module_app.databinding.ItemDeviceBindingImpl;
import com.weltalia.module_app.databinding.ItemGameListHorizontalBindingImpl;
import com.weltalia.module_app.databinding.ItemGameListVerticalBindingImpl;
import com.weltalia.module_app.databinding.ItemGamepadModeBindingImpl;
import com.weltalia.module_app.databinding.ItemOtaBindingImpl;
import com.weltalia.module_app.databinding.MainFragmentBindingImpl;
import com.weltalia.module_app.databinding.MyFragmentBindingImpl;
import com.weltalia.module_app.databinding.NewbieGuideFragmentBindingImpl;
import com.weltalia.module_app.databinding.NoticeFragmentBindingImpl;
import com.weltalia.module_app.databinding.OtaListFragmentBindingImpl;
import com.weltalia.module_app.databinding.PermissionFragmentBindingImpl;
import com.weltalia.module_app.databinding.ResourceFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the 36 layouts of this module, and each one appears in four places that must agree: a
 * LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder
 * with its exact tag string, and an entry in InnerLayoutIdLookup. Adding or renaming a layout
 * means editing all four, or lookups for it fail with null, 0 or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 36 and must stay above zero, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DEVICEFRAGMENT = 2;

  private static final int LAYOUT_DEVICEINFOFRAGMENT = 3;

  private static final int LAYOUT_DEVICEOTAFRAGMENT = 4;

  private static final int LAYOUT_DEVICEPAGEFRAGMENT = 5;

  private static final int LAYOUT_DIALOGADDGAME = 6;

  private static final int LAYOUT_DIALOGAIRESLOADING = 7;

  private static final int LAYOUT_DIALOGANDROID = 8;

  private static final int LAYOUT_DIALOGAPPUPGRADE = 9;

  private static final int LAYOUT_DIALOGBLERENAME = 10;

  private static final int LAYOUT_DIALOGCONNECTBLE = 11;

  private static final int LAYOUT_DIALOGDEVICEUPGRADE = 12;

  private static final int LAYOUT_DIALOGFOUNDBLE = 13;

  private static final int LAYOUT_DIALOGGAMEDEBUG = 14;

  private static final int LAYOUT_DIALOGNOTFOUNDBLE = 15;

  private static final int LAYOUT_DIALOGOTANOVERSION = 16;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 17;

  private static final int LAYOUT_DIALOGSCANBLE = 18;

  private static final int LAYOUT_DIALOGSWITCHAIMODEL = 19;

  private static final int LAYOUT_DIALOGSWITCHGAMEMODEL = 20;

  private static final int LAYOUT_DIALOGSWITCHGAMEPADMODEL = 21;

  private static final int LAYOUT_DIALOGSWITCHHANDSMODEL = 22;

  private static final int LAYOUT_DIALOGWAITLOADING = 23;

  private static final int LAYOUT_ITEMADDGAME = 24;

  private static final int LAYOUT_ITEMDEVICE = 25;

  private static final int LAYOUT_ITEMGAMELISTHORIZONTAL = 26;

  private static final int LAYOUT_ITEMGAMELISTVERTICAL = 27;

  private static final int LAYOUT_ITEMGAMEPADMODE = 28;

  private static final int LAYOUT_ITEMOTA = 29;

  private static final int LAYOUT_MAINFRAGMENT = 30;

  private static final int LAYOUT_MYFRAGMENT = 31;

  private static final int LAYOUT_NEWBIEGUIDEFRAGMENT = 32;

  private static final int LAYOUT_NOTICEFRAGMENT = 33;

  private static final int LAYOUT_OTALISTFRAGMENT = 34;

  private static final int LAYOUT_PERMISSIONFRAGMENT = 35;

  private static final int LAYOUT_RESOURCEFRAGMENT = 36;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above; the initial capacity of
   * 36 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // The order of these puts does not matter, but each key must be a distinct layout id; a
    // repeated key would overwrite the earlier code and make one binding unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_fragment, LAYOUT_DEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_fragment, LAYOUT_DEVICEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_ota_fragment, LAYOUT_DEVICEOTAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_page_fragment, LAYOUT_DEVICEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_game, LAYOUT_DIALOGADDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_res_loading, LAYOUT_DIALOGAIRESLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_android, LAYOUT_DIALOGANDROID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_upgrade, LAYOUT_DIALOGAPPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ble_rename, LAYOUT_DIALOGBLERENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_ble, LAYOUT_DIALOGCONNECTBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_upgrade, LAYOUT_DIALOGDEVICEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_found_ble, LAYOUT_DIALOGFOUNDBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_debug, LAYOUT_DIALOGGAMEDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notfound_ble, LAYOUT_DIALOGNOTFOUNDBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ota_noversion, LAYOUT_DIALOGOTANOVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_ble, LAYOUT_DIALOGSCANBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_ai_model, LAYOUT_DIALOGSWITCHAIMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_game_model, LAYOUT_DIALOGSWITCHGAMEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_gamepad_model, LAYOUT_DIALOGSWITCHGAMEPADMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_hands_model, LAYOUT_DIALOGSWITCHHANDSMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wait_loading, LAYOUT_DIALOGWAITLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_game, LAYOUT_ITEMADDGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list_horizontal, LAYOUT_ITEMGAMELISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list_vertical, LAYOUT_ITEMGAMELISTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamepad_mode, LAYOUT_ITEMGAMEPADMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ota, LAYOUT_ITEMOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment, LAYOUT_MYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newbie_guide_fragment, LAYOUT_NEWBIEGUIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_fragment, LAYOUT_NOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ota_list_fragment, LAYOUT_OTALISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_fragment, LAYOUT_PERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_fragment, LAYOUT_RESOURCEFRAGMENT);
  }

  /**
   * Returns other mappers whose layouts and variables this class does not cover; the data binding
   * runtime also asks these when a lookup here gives null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below; a new list is built on each call, so
    // callers do not share it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weltalia.library_base.DataBinderMapperImpl());
    result.add(new com.weltalia.module_configshare.DataBinderMapperImpl());
    result.add(new com.weltalia.module_login.DataBinderMapperImpl());
    result.add(new com.weltalia.module_recordscreen.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in two steps: the resource id becomes a local code, and the root view's tag must then
   * equal the one string accepted for that code. For example, R.layout.item_ota gives 29, and a
   * tag of "layout/item_ota_0" yields a new ItemOtaBindingImpl. An id not in the table gives 0 and
   * falls through to return null, so another mapper can handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code means the layout belongs here; the null-tag check below therefore runs
    // only for this module's layouts.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails at
      // once with a RuntimeException instead of reaching any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares its own string literal with equals, so a tag of any other value or
      // type makes that case throw an IllegalArgumentException that quotes the received tag. No
      // case falls through and none returns null. Each case either builds its binding or throws.
      switch(localizedLayoutId) {
        // Each accepted tag is "layout/", then the layout name, then "_0"; these same strings are
        // the keys of InnerLayoutIdLookup, so a change to one must be made in the other.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEFRAGMENT: {
          if ("layout/device_fragment_0".equals(tag)) {
            return new DeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEINFOFRAGMENT: {
          if ("layout/device_info_fragment_0".equals(tag)) {
            return new DeviceInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEOTAFRAGMENT: {
          if ("layout/device_ota_fragment_0".equals(tag)) {
            return new DeviceOtaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_ota_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPAGEFRAGMENT: {
          if ("layout/device_page_fragment_0".equals(tag)) {
            return new DevicePageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_page_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDGAME: {
          if ("layout/dialog_add_game_0".equals(tag)) {
            return new DialogAddGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIRESLOADING: {
          if ("layout/dialog_ai_res_loading_0".equals(tag)) {
            return new DialogAiResLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_res_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANDROID: {
          if ("layout/dialog_android_0".equals(tag)) {
            return new DialogAndroidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_android is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPGRADE: {
          if ("layout/dialog_app_upgrade_0".equals(tag)) {
            return new DialogAppUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLERENAME: {
          if ("layout/dialog_ble_rename_0".equals(tag)) {
            return new DialogBleRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ble_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTBLE: {
          if ("layout/dialog_connect_ble_0".equals(tag)) {
            return new DialogConnectBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICEUPGRADE: {
          if ("layout/dialog_device_upgrade_0".equals(tag)) {
            return new DialogDeviceUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOUNDBLE: {
          if ("layout/dialog_found_ble_0".equals(tag)) {
            return new DialogFoundBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_found_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDEBUG: {
          if ("layout/dialog_game_debug_0".equals(tag)) {
            return new DialogGameDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTFOUNDBLE: {
          if ("layout/dialog_notfound_ble_0".equals(tag)) {
            return new DialogNotfoundBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notfound_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTANOVERSION: {
          if ("layout/dialog_ota_noversion_0".equals(tag)) {
            return new DialogOtaNoversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ota_noversion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIP: {
          if ("layout/dialog_permission_tip_0".equals(tag)) {
            return new DialogPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANBLE: {
          if ("layout/dialog_scan_ble_0".equals(tag)) {
            return new DialogScanBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHAIMODEL: {
          if ("layout/dialog_switch_ai_model_0".equals(tag)) {
            return new DialogSwitchAiModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_ai_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHGAMEMODEL: {
          if ("layout/dialog_switch_game_model_0".equals(tag)) {
            return new DialogSwitchGameModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_game_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHGAMEPADMODEL: {
          if ("layout/dialog_switch_gamepad_model_0".equals(tag)) {
            return new DialogSwitchGamepadModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_gamepad_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHHANDSMODEL: {
          if ("layout/dialog_switch_hands_model_0".equals(tag)) {
            return new DialogSwitchHandsModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_hands_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAITLOADING: {
          if ("layout/dialog_wait_loading_0".equals(tag)) {
            return new DialogWaitLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wait_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDGAME: {
          if ("layout/item_add_game_0".equals(tag)) {
            return new ItemAddGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELISTHORIZONTAL: {
          if ("layout/item_game_list_horizontal_0".equals(tag)) {
            return new ItemGameListHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMELISTVERTICAL: {
          if ("layout/item_game_list_vertical_0".equals(tag)) {
            return new ItemGameListVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEPADMODE: {
          if ("layout/item_gamepad_mode_0".equals(tag)) {
            return new ItemGamepadModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gamepad_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTA: {
          if ("layout/item_ota_0".equals(tag)) {
            return new ItemOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ota is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENT: {
          if ("layout/my_fragment_0".equals(tag)) {
            return new MyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBIEGUIDEFRAGMENT: {
          if ("layout/newbie_guide_fragment_0".equals(tag)) {
            return new NewbieGuideFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newbie_guide_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEFRAGMENT: {
          if ("layout/notice_fragment_0".equals(tag)) {
            return new NoticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OTALISTFRAGMENT: {
          if ("layout/ota_list_fragment_0".equals(tag)) {
            return new OtaListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ota_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONFRAGMENT: {
          if ("layout/permission_fragment_0".equals(tag)) {
            return new PermissionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEFRAGMENT: {
          if ("layout/resource_fragment_0".equals(tag)) {
            return new ResourceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not one of this module's layouts; a null result tells the caller
    // that this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. For a layout known here, it only checks
   * that the first view has a tag, and it still returns null in every branch. None of this
   * module's layouts is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This returns early before views[0] is read, so a null or empty array gives null and never
    // raises an index or null-pointer error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as in the single-view method applies, so an unknown layout
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a tag string back into its R.layout
   * id. For example, "layout/main_fragment_0" returns R.layout.main_fragment. A null tag or a
   * string not in the map returns 0, and the null check also avoids unboxing a missing Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is filled
    // only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding-variable id from InnerBrLookup; for example, 13 returns
   * "mydevice". An id with no entry returns null, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class. Java runs its static block only when sKeys is first touched, so this
   * table costs nothing until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 covers ids 0 through 17 with no gaps; the names also include variables
     * used by the dependency modules' layouts, not only this module's.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is reserved for "_all", the name that stands for every variable at once, so real
      // variable names start at 1.
      sKeys.put(0, "_all");
      // The remaining ids follow the alphabetical order of the names, so inserting a new variable
      // shifts the ids of every name after it.
      sKeys.put(1, "appInfo");
      sKeys.put(2, "bitmap");
      sKeys.put(3, "configItem");
      sKeys.put(4, "configViewModel");
      sKeys.put(5, "forgetPwdViewModel");
      sKeys.put(6, "gameInfo");
      sKeys.put(7, "gamepad");
      sKeys.put(8, "loginViewModel");
      sKeys.put(9, "mainModel");
      sKeys.put(10, "mainViewModel");
      sKeys.put(11, "model");
      sKeys.put(12, "myViewModel");
      sKeys.put(13, "mydevice");
      sKeys.put(14, "registerViewModel");
      sKeys.put(15, "setNickViewModel");
      sKeys.put(16, "userInfoViewModel");
      sKeys.put(17, "vViewModel");
    }
  }

  /**
   * A holder for the tag-to-layout map, loaded lazily like InnerBrLookup. It must contain exactly
   * the tag strings accepted in the single-view getDataBinder, so that getLayoutId and
   * getDataBinder agree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 36 in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP; a tag
     * present there but missing here makes getLayoutId return 0 for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key ends in "_0", the only suffix the switch in getDataBinder accepts; a tag with any
      // other suffix is not found here and is rejected there.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/device_fragment_0", R.layout.device_fragment);
      sKeys.put("layout/device_info_fragment_0", R.layout.device_info_fragment);
      sKeys.put("layout/device_ota_fragment_0", R.layout.device_ota_fragment);
      sKeys.put("layout/device_page_fragment_0", R.layout.device_page_fragment);
      sKeys.put("layout/dialog_add_game_0", R.layout.dialog_add_game);
      sKeys.put("layout/dialog_ai_res_loading_0", R.layout.dialog_ai_res_loading);
      sKeys.put("layout/dialog_android_0", R.layout.dialog_android);
      sKeys.put("layout/dialog_app_upgrade_0", R.layout.dialog_app_upgrade);
      sKeys.put("layout/dialog_ble_rename_0", R.layout.dialog_ble_rename);
      sKeys.put("layout/dialog_connect_ble_0", R.layout.dialog_connect_ble);
      sKeys.put("layout/dialog_device_upgrade_0", R.layout.dialog_device_upgrade);
      sKeys.put("layout/dialog_found_ble_0", R.layout.dialog_found_ble);
      sKeys.put("layout/dialog_game_debug_0", R.layout.dialog_game_debug);
      sKeys.put("layout/dialog_notfound_ble_0", R.layout.dialog_notfound_ble);
      sKeys.put("layout/dialog_ota_noversion_0", R.layout.dialog_ota_noversion);
      sKeys.put("layout/dialog_permission_tip_0", R.layout.dialog_permission_tip);
      sKeys.put("layout/dialog_scan_ble_0", R.layout.dialog_scan_ble);
      sKeys.put("layout/dialog_switch_ai_model_0", R.layout.dialog_switch_ai_model);
      sKeys.put("layout/dialog_switch_game_model_0", R.layout.dialog_switch_game_model);
      sKeys.put("layout/dialog_switch_gamepad_model_0", R.layout.dialog_switch_gamepad_model);
      sKeys.put("layout/dialog_switch_hands_model_0", R.layout.dialog_switch_hands_model);
      sKeys.put("layout/dialog_wait_loading_0", R.layout.dialog_wait_loading);
      sKeys.put("layout/item_add_game_0", R.layout.item_add_game);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_game_list_horizontal_0", R.layout.item_game_list_horizontal);
      sKeys.put("layout/item_game_list_vertical_0", R.layout.item_game_list_vertical);
      sKeys.put("layout/item_gamepad_mode_0", R.layout.item_gamepad_mode);
      sKeys.put("layout/item_ota_0", R.layout.item_ota);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/my_fragment_0", R.layout.my_fragment);
      sKeys.put("layout/newbie_guide_fragment_0", R.layout.newbie_guide_fragment);
      sKeys.put("layout/notice_fragment_0", R.layout.notice_fragment);
      sKeys.put("layout/ota_list_fragment_0", R.layout.ota_list_fragment);
      sKeys.put("layout/permission_fragment_0", R.layout.permission_fragment);
      sKeys.put("layout/resource_fragment_0", R.layout.resource_fragment);
    }
  }
}
