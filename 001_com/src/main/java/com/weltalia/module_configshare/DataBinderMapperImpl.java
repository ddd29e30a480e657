/*
 * Maps this module's layout resources to their binding classes for Android data binding. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 60. getDataBinder reads the
 * root view's tag, sorts the local numbers into blocks of fifty and passes them to one of two
 * private switch methods, which check the exact tag string and construct the matching binding.
 * getLayoutId goes the other way, from a tag string to an R.layout id through a lazily built
 * HashMap, and convertBrIdToString turns binding variable ids into names. The static tables are
 * filled once in static initializers and are only read after that.
 */
package com.weltalia.module_configshare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_configshare.databinding.ActivityMyConfigBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigClickBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigComboMacroBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigComboMacroInputBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigDockBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigDockQuickBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigFastConfigBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigGyroBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigMacroKeyBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigSelectConfigBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigShadowKeyCoordinateBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigShadowKeyEditBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigShadowKeySwitchBindingImpl;
import com.weltalia.module_configshare.databinding.ConfigVibrationBindingImpl;
import com.weltalia.module_configshare.databinding.DialogConfigBindingImpl;
import com.weltalia.module_configshare.databinding.DialogConfigsBindingImpl;
import com.weltalia.module_configshare.databinding.DialogConfirmBindingImpl;
import com.weltalia.module_configshare.databinding.DialogDeleteMacroBindingImpl;
import com.weltalia.module_configshare.databinding.DialogExportMacroBindingImpl;
import com.weltalia.module_configshare.databinding.DialogIdCoverBindingImpl;
import com.weltalia.module_configshare.databinding.DialogInputConfirmBindingImpl;
import com.weltalia.module_configshare.databinding.DialogRecordBindingImpl;
import com.weltalia.module_configshare.databinding.DialogTrackBindingImpl;
import com.weltalia.module_configshare.databinding.DockClickBindingImpl;
import com.weltalia.module_configshare.databinding.DockMacroBindingImpl;
import com.weltalia.module_configshare.databinding.DockMacroClickBindingImpl;
import com.weltalia.module_configshare.databinding.DockMacroSlideBindingImpl;
import com.weltalia.module_configshare.databinding.DockPushGunBindingImpl;
import com.weltalia.module_configshare.databinding.DockQuickPointerBindingImpl;
import com.weltalia.module_configshare.databinding.DockQuickPushGunBindingImpl;
import com.weltalia.module_configshare.databinding.DockQuickWasdBindingImpl;
import com.weltalia.module_configshare.databinding.DockRockerBindingImpl;
import com.weltalia.module_configshare.databinding.DockRollerBindingImpl;
import com.weltalia.module_configshare.databinding.DockRollerClickBindingImpl;
import com.weltalia.module_configshare.databinding.DockSlide2BindingImpl;
import com.weltalia.module_configshare.databinding.DockSlideBindingImpl;
import com.weltalia.module_configshare.databinding.DockVisionBindingImpl;
import com.weltalia.module_configshare.databinding.FastBindingRockerBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigCancelSkillBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigClicksButtonBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigFireButtonBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigGeneraMacroBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigRecordMacroBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigRockerBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigRockerKeyBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigRockerRelationBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigRockerVisionBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigSwipeScreenBindingImpl;
import com.weltalia.module_configshare.databinding.FastConfigViewMapBindingImpl;
import com.weltalia.module_configshare.databinding.FastSlideBindingImpl;
import com.weltalia.module_configshare.databinding.ItemConfigSelvaTroBindingImpl;
import com.weltalia.module_configshare.databinding.ItemConfigFastConfigBindingImpl;
import com.weltalia.module_configshare.databinding.ItemConfigSelectConfigBindingImpl;
import com.weltalia.module_configshare.databinding.ItemConfigSelectConfigDetailBindingImpl;
import com.weltalia.module_configshare.databinding.ItemGameConfigBindingImpl;
import com.weltalia.module_configshare.databinding.ItemIconLibBindingImpl;
import com.weltalia.module_configshare.databinding.ItemImportConfigBindingImpl;
import com.weltalia.module_configshare.databinding.ItemRemoteListBindingImpl;
import com.weltalia.module_configshare.databinding.RecordMacroEditBindingImpl;
import com.weltalia.module_configshare.databinding.RecordMacroSaveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every method works only from the static tables and any two instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. Each number must be distinct, and each must have
   * its case in the helper that (n - 1) / 50 selects for it.
   */
  private static final int LAYOUT_ACTIVITYMYCONFIG = 1;

  private static final int LAYOUT_CONFIGCLICK = 2;

  private static final int LAYOUT_CONFIGCOMBOMACRO = 3;

  private static final int LAYOUT_CONFIGCOMBOMACROINPUT = 4;

  private static final int LAYOUT_CONFIGDOCK = 5;

  private static final int LAYOUT_CONFIGDOCKQUICK = 6;

  private static final int LAYOUT_CONFIGFASTCONFIG = 7;

  private static final int LAYOUT_CONFIGGYRO = 8;

  private static final int LAYOUT_CONFIGMACROKEY = 9;

  private static final int LAYOUT_CONFIGSELECTCONFIG = 10;

  private static final int LAYOUT_CONFIGSHADOWKEYCOORDINATE = 11;

  private static final int LAYOUT_CONFIGSHADOWKEYEDIT = 12;

  private static final int LAYOUT_CONFIGSHADOWKEYSWITCH = 13;

  private static final int LAYOUT_CONFIGVIBRATION = 14;

  private static final int LAYOUT_DIALOGCONFIG = 15;

  private static final int LAYOUT_DIALOGCONFIGS = 16;

  private static final int LAYOUT_DIALOGCONFIRM = 17;

  private static final int LAYOUT_DIALOGDELETEMACRO = 18;

  private static final int LAYOUT_DIALOGEXPORTMACRO = 19;

  private static final int LAYOUT_DIALOGIDCOVER = 20;

  private static final int LAYOUT_DIALOGINPUTCONFIRM = 21;

  private static final int LAYOUT_DIALOGRECORD = 22;

  private static final int LAYOUT_DIALOGTRACK = 23;

  private static final int LAYOUT_DOCKCLICK = 24;

  private static final int LAYOUT_DOCKMACRO = 25;

  private static final int LAYOUT_DOCKMACROCLICK = 26;

  private static final int LAYOUT_DOCKMACROSLIDE = 27;

  private static final int LAYOUT_DOCKPUSHGUN = 28;

  private static final int LAYOUT_DOCKQUICKPOINTER = 29;

  private static final int LAYOUT_DOCKQUICKPUSHGUN = 30;

  private static final int LAYOUT_DOCKQUICKWASD = 31;

  private static final int LAYOUT_DOCKROCKER = 32;

  private static final int LAYOUT_DOCKROLLER = 33;

  private static final int LAYOUT_DOCKROLLERCLICK = 34;

  private static final int LAYOUT_DOCKSLIDE = 35;

  private static final int LAYOUT_DOCKSLIDE2 = 36;

  private static final int LAYOUT_DOCKVISION = 37;

  private static final int LAYOUT_FASTBINDINGROCKER = 38;

  private static final int LAYOUT_FASTCONFIGCANCELSKILL = 39;

  private static final int LAYOUT_FASTCONFIGCLICKSBUTTON = 40;

  private static final int LAYOUT_FASTCONFIGFIREBUTTON = 41;

  private static final int LAYOUT_FASTCONFIGGENERAMACRO = 42;

  private static final int LAYOUT_FASTCONFIGRECORDMACRO = 43;

  private static final int LAYOUT_FASTCONFIGROCKER = 44;

  private static final int LAYOUT_FASTCONFIGROCKERKEY = 45;

  private static final int LAYOUT_FASTCONFIGROCKERRELATION = 46;

  private static final int LAYOUT_FASTCONFIGROCKERVISION = 47;

  private static final int LAYOUT_FASTCONFIGSWIPESCREEN = 48;

  private static final int LAYOUT_FASTCONFIGVIEWMAP = 49;

  /**
   * 50 is the last number that goes to the first group: (50 - 1) / 50 = 0, so fast_slide is built
   * in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FASTSLIDE = 50;

  /**
   * 51 is the first number in the second group: (51 - 1) / 50 = 1. This constant and every later
   * one, up to 100, must have a case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCONFIGDOCKCONFIG = 51;

  private static final int LAYOUT_ITEMCONFIGFASTCONFIG = 52;

  private static final int LAYOUT_ITEMCONFIGSELECTCONFIG = 53;

  private static final int LAYOUT_ITEMCONFIGSELECTCONFIGDETAIL = 54;

  private static final int LAYOUT_ITEMGAMECONFIG = 55;

  private static final int LAYOUT_ITEMICONLIB = 56;

  private static final int LAYOUT_ITEMIMPORTCONFIG = 57;

  private static final int LAYOUT_ITEMREMOTELIST = 58;

  private static final int LAYOUT_RECORDMACROEDIT = 59;

  /**
   * 60 is the highest local number and matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * new layout would take 61, which still falls in the second group.
   */
  private static final int LAYOUT_RECORDMACROSAVE = 60;

  /**
   * Keyed by R.layout resource id, valued by local number. The initial capacity of 60 equals the
   * number of put calls in the static block, so the array does not need to grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Runs once when the class is initialized, before any method can read the table. A layout
    // missing here makes getDataBinder return null for it, even if a case for its number exists in
    // a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.activity_my_config, LAYOUT_ACTIVITYMYCONFIG);
    // SparseIntArray.put replaces the value of an existing key. If two lines ever named the same
    // resource, the later number would win and the earlier case could no longer be reached through
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_click, LAYOUT_CONFIGCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_combo_macro, LAYOUT_CONFIGCOMBOMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_combo_macro_input, LAYOUT_CONFIGCOMBOMACROINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_dock, LAYOUT_CONFIGDOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_dock_quick, LAYOUT_CONFIGDOCKQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_fast_config, LAYOUT_CONFIGFASTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_gyro, LAYOUT_CONFIGGYRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_macro_key, LAYOUT_CONFIGMACROKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_select_config, LAYOUT_CONFIGSELECTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_shadow_key_coordinate, LAYOUT_CONFIGSHADOWKEYCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_shadow_key_edit, LAYOUT_CONFIGSHADOWKEYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_shadow_key_switch, LAYOUT_CONFIGSHADOWKEYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.config_vibration, LAYOUT_CONFIGVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_config, LAYOUT_DIALOGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_configs, LAYOUT_DIALOGCONFIGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_delete_macro, LAYOUT_DIALOGDELETEMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_export_macro, LAYOUT_DIALOGEXPORTMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_id_cover, LAYOUT_DIALOGIDCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_input_confirm, LAYOUT_DIALOGINPUTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_record, LAYOUT_DIALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dialog_track, LAYOUT_DIALOGTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_click, LAYOUT_DOCKCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_macro, LAYOUT_DOCKMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_macro_click, LAYOUT_DOCKMACROCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_macro_slide, LAYOUT_DOCKMACROSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_push_gun, LAYOUT_DOCKPUSHGUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_quick_pointer, LAYOUT_DOCKQUICKPOINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_quick_push_gun, LAYOUT_DOCKQUICKPUSHGUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_quick_wasd, LAYOUT_DOCKQUICKWASD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_rocker, LAYOUT_DOCKROCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_roller, LAYOUT_DOCKROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_roller_click, LAYOUT_DOCKROLLERCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_slide, LAYOUT_DOCKSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_slide2, LAYOUT_DOCKSLIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.dock_vision, LAYOUT_DOCKVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_binding_rocker, LAYOUT_FASTBINDINGROCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_cancel_skill, LAYOUT_FASTCONFIGCANCELSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_clicks_button, LAYOUT_FASTCONFIGCLICKSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_fire_button, LAYOUT_FASTCONFIGFIREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_genera_macro, LAYOUT_FASTCONFIGGENERAMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_record_macro, LAYOUT_FASTCONFIGRECORDMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_rocker, LAYOUT_FASTCONFIGROCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_rocker_key, LAYOUT_FASTCONFIGROCKERKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_rocker_relation, LAYOUT_FASTCONFIGROCKERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_rocker_vision, LAYOUT_FASTCONFIGROCKERVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_swipe_screen, LAYOUT_FASTCONFIGSWIPESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_config_view_map, LAYOUT_FASTCONFIGVIEWMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.fast_slide, LAYOUT_FASTSLIDE);
    // item_config_dock_config gets 51, so its binding is built in the second helper, not the
    // first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_config_dock_config, LAYOUT_ITEMCONFIGDOCKCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_config_fast_config, LAYOUT_ITEMCONFIGFASTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_config_select_config, LAYOUT_ITEMCONFIGSELECTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_config_select_config_detail, LAYOUT_ITEMCONFIGSELECTCONFIGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_game_config, LAYOUT_ITEMGAMECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_icon_lib, LAYOUT_ITEMICONLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_import_config, LAYOUT_ITEMIMPORTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.item_remote_list, LAYOUT_ITEMREMOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.record_macro_edit, LAYOUT_RECORDMACROEDIT);
    // record_macro_save takes 60, the top of the range, and (60 - 1) / 50 = 1 places it in the
    // second group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.weltalia.module_configshare.R.layout.record_macro_save, LAYOUT_RECORDMACROSAVE);
  }

  /**
   * Builds the binding for a single inflated root view in three steps: resource id to local
   * number, a check that a tag exists, then the group helper picks the class. Returns null for a
   * layout this mapper does not list. Throws for a listed layout whose root view has no tag, or
   * whose tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from SparseIntArray.get, so the whole block is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from layouts this mapper does not list
      // are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown for a known layout whose root has no tag at all, before any group is picked. A
        // tag that is present but wrong is caught later by the helper with
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Sorts local numbers into blocks of fifty: 1 to 50 give 0 and 51 to 100 give 1. For
      // dock_slide2, local 36 gives (36 - 1) / 50 = 0. For item_icon_lib, local 56 gives (56 - 1)
      // / 50 = 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The helper receives the tag that was already read, so getTag runs once per lookup.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for a local number with no group case. A number of 101 or
    // more would give group 2 and end here.
    return null;
  }

  /**
   * Variant that takes an array of root views, of which only the first one's tag is read. Returns
   * null for a null or empty array and for unknown layouts. For a known layout, it checks that the
   * first view has a tag and then still returns null, because there is no multi-view case here to
   * build.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below against a null array and against an index error on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view method; 0 means this mapper does not know the
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever the layout.
    return null;
  }

  /**
   * Looks up the R.layout id for a root tag string; for example, "layout/dock_rocker_0" maps to
   * R.layout.dock_rocker. Returns 0 for a null tag and for any tag not in the table. That is the
   * same value SparseIntArray.get gives for a miss, so the result can go straight into
   * getDataBinder's lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means InnerLayoutIdLookup is never touched for a null tag, so that table
    // is not built by this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The sixty-entry map is
    // therefore built on the first call that gets this far, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so null is mapped to 0 before the
    // int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, id 3 gives
   * "configItem". Any id outside 0 to 4 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding newly constructed mappers from three other packages:
   * the base adapters library, library_base and module_recordscreen. This class's own tables do
   * not list their layouts, tags or ids, and it answers null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three add calls, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weltalia.library_base.DataBinderMapperImpl());
    result.add(new com.weltalia.module_recordscreen.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string and constructs that
   * layout's binding. A non-null tag that differs throws IllegalArgumentException naming the
   * layout and the tag received, so a root view from another layout fails here instead of being
   * bound to the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every value from 1 to 50 has a case here. The final return null is reached only if the
    // caller passes a number outside that range.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMYCONFIG: {
        // equals is called on the constant string, so a tag of any type can be compared without a
        // cast. A non-String tag, such as an Integer, fails the test and leads to the exception.
        if ("layout/activity_my_config_0".equals(tag)) {
          return new ActivityMyConfigBindingImpl(component, view);
        }
        // The message adds the received tag by string concatenation, which uses the tag's
        // toString.
        throw new IllegalArgumentException("The tag for activity_my_config is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGCLICK: {
        if ("layout/config_click_0".equals(tag)) {
          return new ConfigClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_click is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGCOMBOMACRO: {
        if ("layout/config_combo_macro_0".equals(tag)) {
          return new ConfigComboMacroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_combo_macro is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGCOMBOMACROINPUT: {
        if ("layout/config_combo_macro_input_0".equals(tag)) {
          return new ConfigComboMacroInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_combo_macro_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGDOCK: {
        if ("layout/config_dock_0".equals(tag)) {
          return new ConfigDockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_dock is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGDOCKQUICK: {
        if ("layout/config_dock_quick_0".equals(tag)) {
          return new ConfigDockQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_dock_quick is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGFASTCONFIG: {
        if ("layout/config_fast_config_0".equals(tag)) {
          return new ConfigFastConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_fast_config is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGGYRO: {
        if ("layout/config_gyro_0".equals(tag)) {
          // Local 8. getLayoutId("layout/config_gyro_0") returns R.layout.config_gyro, which
          // INTERNAL_LAYOUT_ID_LOOKUP maps back to 8, so the round trip lands on this case.
          return new ConfigGyroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_gyro is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGMACROKEY: {
        if ("layout/config_macro_key_0".equals(tag)) {
          return new ConfigMacroKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_macro_key is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGSELECTCONFIG: {
        if ("layout/config_select_config_0".equals(tag)) {
          return new ConfigSelectConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_select_config is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGSHADOWKEYCOORDINATE: {
        if ("layout/config_shadow_key_coordinate_0".equals(tag)) {
          return new ConfigShadowKeyCoordinateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_shadow_key_coordinate is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGSHADOWKEYEDIT: {
        if ("layout/config_shadow_key_edit_0".equals(tag)) {
          return new ConfigShadowKeyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_shadow_key_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGSHADOWKEYSWITCH: {
        if ("layout/config_shadow_key_switch_0".equals(tag)) {
          return new ConfigShadowKeySwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_shadow_key_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGVIBRATION: {
        if ("layout/config_vibration_0".equals(tag)) {
          return new ConfigVibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for config_vibration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIG: {
        if ("layout/dialog_config_0".equals(tag)) {
          return new DialogConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_config is invalid. Received: " + tag);
      }
      // dialog_config and dialog_configs differ by one letter. Because equals is exact,
      // "layout/dialog_config_0" does not satisfy this case, and it throws if given with the
      // resource id of dialog_configs.
      case  LAYOUT_DIALOGCONFIGS: {
        if ("layout/dialog_configs_0".equals(tag)) {
          return new DialogConfigsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_configs is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEMACRO: {
        if ("layout/dialog_delete_macro_0".equals(tag)) {
          return new DialogDeleteMacroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_macro is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTMACRO: {
        if ("layout/dialog_export_macro_0".equals(tag)) {
          return new DialogExportMacroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_macro is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIDCOVER: {
        if ("layout/dialog_id_cover_0".equals(tag)) {
          return new DialogIdCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_id_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTCONFIRM: {
        if ("layout/dialog_input_confirm_0".equals(tag)) {
          return new DialogInputConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORD: {
        if ("layout/dialog_record_0".equals(tag)) {
          return new DialogRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRACK: {
        if ("layout/dialog_track_0".equals(tag)) {
          return new DialogTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_track is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKCLICK: {
        if ("layout/dock_click_0".equals(tag)) {
          return new DockClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_click is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKMACRO: {
        if ("layout/dock_macro_0".equals(tag)) {
          return new DockMacroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_macro is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKMACROCLICK: {
        if ("layout/dock_macro_click_0".equals(tag)) {
          return new DockMacroClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_macro_click is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKMACROSLIDE: {
        if ("layout/dock_macro_slide_0".equals(tag)) {
          return new DockMacroSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_macro_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKPUSHGUN: {
        if ("layout/dock_push_gun_0".equals(tag)) {
          return new DockPushGunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_push_gun is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKQUICKPOINTER: {
        if ("layout/dock_quick_pointer_0".equals(tag)) {
          return new DockQuickPointerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_quick_pointer is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKQUICKPUSHGUN: {
        if ("layout/dock_quick_push_gun_0".equals(tag)) {
          return new DockQuickPushGunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_quick_push_gun is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKQUICKWASD: {
        if ("layout/dock_quick_wasd_0".equals(tag)) {
          return new DockQuickWasdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_quick_wasd is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKROCKER: {
        if ("layout/dock_rocker_0".equals(tag)) {
          return new DockRockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_rocker is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKROLLER: {
        if ("layout/dock_roller_0".equals(tag)) {
          return new DockRollerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_roller is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKROLLERCLICK: {
        if ("layout/dock_roller_click_0".equals(tag)) {
          return new DockRollerClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_roller_click is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKSLIDE: {
        if ("layout/dock_slide_0".equals(tag)) {
          return new DockSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_slide is invalid. Received: " + tag);
      }
      // The resource id and the tag must agree. A view inflated from dock_slide but passed with
      // R.layout.dock_slide2 reaches this case with the tag "layout/dock_slide_0" and throws.
      case  LAYOUT_DOCKSLIDE2: {
        if ("layout/dock_slide2_0".equals(tag)) {
          return new DockSlide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_slide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCKVISION: {
        if ("layout/dock_vision_0".equals(tag)) {
          return new DockVisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dock_vision is invalid. Received: " + tag);
      }
      // Local 38. This tag begins "layout/fast_binding" while the cases after it begin
      // "layout/fast_config"; each string is compared whole, not by prefix.
      case  LAYOUT_FASTBINDINGROCKER: {
        if ("layout/fast_binding_rocker_0".equals(tag)) {
          return new FastBindingRockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_binding_rocker is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGCANCELSKILL: {
        if ("layout/fast_config_cancel_skill_0".equals(tag)) {
          return new FastConfigCancelSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_cancel_skill is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGCLICKSBUTTON: {
        if ("layout/fast_config_clicks_button_0".equals(tag)) {
          return new FastConfigClicksButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_clicks_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGFIREBUTTON: {
        if ("layout/fast_config_fire_button_0".equals(tag)) {
          return new FastConfigFireButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_fire_button is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGGENERAMACRO: {
        if ("layout/fast_config_genera_macro_0".equals(tag)) {
          return new FastConfigGeneraMacroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_genera_macro is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGRECORDMACRO: {
        if ("layout/fast_config_record_macro_0".equals(tag)) {
          return new FastConfigRecordMacroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_record_macro is invalid. Received: " + tag);
      }
      // Local 44. fast_config_rocker_key, _relation and _vision have their own numbers, 45 to 47,
      // and the exact equals test keeps their tags from matching this case.
      case  LAYOUT_FASTCONFIGROCKER: {
        if ("layout/fast_config_rocker_0".equals(tag)) {
          return new FastConfigRockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_rocker is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGROCKERKEY: {
        if ("layout/fast_config_rocker_key_0".equals(tag)) {
          return new FastConfigRockerKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_rocker_key is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGROCKERRELATION: {
        if ("layout/fast_config_rocker_relation_0".equals(tag)) {
          return new FastConfigRockerRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_rocker_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGROCKERVISION: {
        if ("layout/fast_config_rocker_vision_0".equals(tag)) {
          return new FastConfigRockerVisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_rocker_vision is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGSWIPESCREEN: {
        if ("layout/fast_config_swipe_screen_0".equals(tag)) {
          return new FastConfigSwipeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_swipe_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FASTCONFIGVIEWMAP: {
        if ("layout/fast_config_view_map_0".equals(tag)) {
          return new FastConfigViewMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_config_view_map is invalid. Received: " + tag);
      }
      // Last case of the first group, at local 50. Anything above 50 is sent to
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_FASTSLIDE: {
        if ("layout/fast_slide_0".equals(tag)) {
          return new FastSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fast_slide is invalid. Received: " + tag);
      }
    }
    // getDataBinder never sends a number without a case here, because every value from 1 to 50 is
    // covered.
    return null;
  }

  /**
   * Handles local numbers 51 to 60 with the same exact tag test as the first helper. A layout
   * given a number from 61 to 100 needs its case here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The case is chosen by local number, not by class name. The tag and layout name are
      // item_config_dock_config, while the object built is ItemConfigSelvaTroBindingImpl.
      case  LAYOUT_ITEMCONFIGDOCKCONFIG: {
        if ("layout/item_config_dock_config_0".equals(tag)) {
          return new ItemConfigSelvaTroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_dock_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGFASTCONFIG: {
        if ("layout/item_config_fast_config_0".equals(tag)) {
          return new ItemConfigFastConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_fast_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGSELECTCONFIG: {
        if ("layout/item_config_select_config_0".equals(tag)) {
          return new ItemConfigSelectConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_select_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIGSELECTCONFIGDETAIL: {
        if ("layout/item_config_select_config_detail_0".equals(tag)) {
          return new ItemConfigSelectConfigDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_config_select_config_detail is invalid. Received: " + tag);
      }
      // Local 55; its tag must be exactly "layout/item_game_config_0", and any other non-null tag
      // throws with the received value in the message.
      case  LAYOUT_ITEMGAMECONFIG: {
        if ("layout/item_game_config_0".equals(tag)) {
          return new ItemGameConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICONLIB: {
        if ("layout/item_icon_lib_0".equals(tag)) {
          return new ItemIconLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMPORTCONFIG: {
        if ("layout/item_import_config_0".equals(tag)) {
          return new ItemImportConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_import_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMOTELIST: {
        if ("layout/item_remote_list_0".equals(tag)) {
          return new ItemRemoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDMACROEDIT: {
        if ("layout/record_macro_edit_0".equals(tag)) {
          return new RecordMacroEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_macro_edit is invalid. Received: " + tag);
      }
      // Local 60 is the highest number handled anywhere. A layout with a number above it has no
      // case in either helper until one is added.
      case  LAYOUT_RECORDMACROSAVE: {
        if ("layout/record_macro_save_0".equals(tag)) {
          return new RecordMacroSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_macro_save is invalid. Received: " + tag);
      }
    }
    // Like the first helper's fallback, this is reached only for a number with no case in this
    // switch, such as 61 to 100 before a case exists.
    return null;
  }

  /**
   * Holder class whose static block runs on first access, which here is the first
   * convertBrIdToString call. After that the array is only read.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 5 covers the five ids, 0 to 4, put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all", and ids 1 to 4 follow in alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "appInfo");
      sKeys.put(2, "bitmap");
      sKeys.put(3, "configItem");
      sKeys.put(4, "configViewModel");
    }
  }

  /**
   * The inverse of the two helpers' tag checks. Each key is the exact tag a case accepts, and each
   * value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's local number. The
   * map sits in a holder class, so it is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sixty entries, one per layout. The keys are strings, which is why a HashMap is used here
     * where the other tables use int-keyed sparse arrays.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // A tag added to a helper's case must also be added here. Otherwise getLayoutId returns 0
      // for it, even though getDataBinder accepts a view carrying that tag.
      sKeys.put("layout/activity_my_config_0", com.weltalia.module_configshare.R.layout.activity_my_config);
      sKeys.put("layout/config_click_0", com.weltalia.module_configshare.R.layout.config_click);
      sKeys.put("layout/config_combo_macro_0", com.weltalia.module_configshare.R.layout.config_combo_macro);
      sKeys.put("layout/config_combo_macro_input_0", com.weltalia.module_configshare.R.layout.config_combo_macro_input);
      sKeys.put("layout/config_dock_0", com.weltalia.module_configshare.R.layout.config_dock);
      sKeys.put("layout/config_dock_quick_0", com.weltalia.module_configshare.R.layout.config_dock_quick);
      sKeys.put("layout/config_fast_config_0", com.weltalia.module_configshare.R.layout.config_fast_config);
      sKeys.put("layout/config_gyro_0", com.weltalia.module_configshare.R.layout.config_gyro);
      sKeys.put("layout/config_macro_key_0", com.weltalia.module_configshare.R.layout.config_macro_key);
      sKeys.put("layout/config_select_config_0", com.weltalia.module_configshare.R.layout.config_select_config);
      sKeys.put("layout/config_shadow_key_coordinate_0", com.weltalia.module_configshare.R.layout.config_shadow_key_coordinate);
      sKeys.put("layout/config_shadow_key_edit_0", com.weltalia.module_configshare.R.layout.config_shadow_key_edit);
      sKeys.put("layout/config_shadow_key_switch_0", com.weltalia.module_configshare.R.layout.config_shadow_key_switch);
      sKeys.put("layout/config_vibration_0", com.weltalia.module_configshare.R.layout.config_vibration);
      sKeys.put("layout/dialog_config_0", com.weltalia.module_configshare.R.layout.dialog_config);
      sKeys.put("layout/dialog_configs_0", com.weltalia.module_configshare.R.layout.dialog_configs);
      sKeys.put("layout/dialog_confirm_0", com.weltalia.module_configshare.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_delete_macro_0", com.weltalia.module_configshare.R.layout.dialog_delete_macro);
      sKeys.put("layout/dialog_export_macro_0", com.weltalia.module_configshare.R.layout.dialog_export_macro);
      sKeys.put("layout/dialog_id_cover_0", com.weltalia.module_configshare.R.layout.dialog_id_cover);
      sKeys.put("layout/dialog_input_confirm_0", com.weltalia.module_configshare.R.layout.dialog_input_confirm);
      sKeys.put("layout/dialog_record_0", com.weltalia.module_configshare.R.layout.dialog_record);
      sKeys.put("layout/dialog_track_0", com.weltalia.module_configshare.R.layout.dialog_track);
      sKeys.put("layout/dock_click_0", com.weltalia.module_configshare.R.layout.dock_click);
      sKeys.put("layout/dock_macro_0", com.weltalia.module_configshare.R.layout.dock_macro);
      sKeys.put("layout/dock_macro_click_0", com.weltalia.module_configshare.R.layout.dock_macro_click);
      sKeys.put("layout/dock_macro_slide_0", com.weltalia.module_configshare.R.layout.dock_macro_slide);
      sKeys.put("layout/dock_push_gun_0", com.weltalia.module_configshare.R.layout.dock_push_gun);
      sKeys.put("layout/dock_quick_pointer_0", com.weltalia.module_configshare.R.layout.dock_quick_pointer);
      sKeys.put("layout/dock_quick_push_gun_0", com.weltalia.module_configshare.R.layout.dock_quick_push_gun);
      sKeys.put("layout/dock_quick_wasd_0", com.weltalia.module_configshare.R.layout.dock_quick_wasd);
      sKeys.put("layout/dock_rocker_0", com.weltalia.module_configshare.R.layout.dock_rocker);
      sKeys.put("layout/dock_roller_0", com.weltalia.module_configshare.R.layout.dock_roller);
      sKeys.put("layout/dock_roller_click_0", com.weltalia.module_configshare.R.layout.dock_roller_click);
      sKeys.put("layout/dock_slide_0", com.weltalia.module_configshare.R.layout.dock_slide);
      sKeys.put("layout/dock_slide2_0", com.weltalia.module_configshare.R.layout.dock_slide2);
      sKeys.put("layout/dock_vision_0", com.weltalia.module_configshare.R.layout.dock_vision);
      sKeys.put("layout/fast_binding_rocker_0", com.weltalia.module_configshare.R.layout.fast_binding_rocker);
      sKeys.put("layout/fast_config_cancel_skill_0", com.weltalia.module_configshare.R.layout.fast_config_cancel_skill);
      sKeys.put("layout/fast_config_clicks_button_0", com.weltalia.module_configshare.R.layout.fast_config_clicks_button);
      sKeys.put("layout/fast_config_fire_button_0", com.weltalia.module_configshare.R.layout.fast_config_fire_button);
      sKeys.put("layout/fast_config_genera_macro_0", com.weltalia.module_configshare.R.layout.fast_config_genera_macro);
      sKeys.put("layout/fast_config_record_macro_0", com.weltalia.module_configshare.R.layout.fast_config_record_macro);
      sKeys.put("layout/fast_config_rocker_0", com.weltalia.module_configshare.R.layout.fast_config_rocker);
      sKeys.put("layout/fast_config_rocker_key_0", com.weltalia.module_configshare.R.layout.fast_config_rocker_key);
      sKeys.put("layout/fast_config_rocker_relation_0", com.weltalia.module_configshare.R.layout.fast_config_rocker_relation);
      sKeys.put("layout/fast_config_rocker_vision_0", com.weltalia.module_configshare.R.layout.fast_config_rocker_vision);
      sKeys.put("layout/fast_config_swipe_screen_0", com.weltalia.module_configshare.R.layout.fast_config_swipe_screen);
      sKeys.put("layout/fast_config_view_map_0", com.weltalia.module_configshare.R.layout.fast_config_view_map);
      sKeys.put("layout/fast_slide_0", com.weltalia.module_configshare.R.layout.fast_slide);
      // Worked round trip: this tag gives R.layout.item_config_dock_config.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 51, (51 - 1) / 50 = 1 picks the second helper, and
      // its first case builds ItemConfigSelvaTroBindingImpl.
      sKeys.put("layout/item_config_dock_config_0", com.weltalia.module_configshare.R.layout.item_config_dock_config);
      sKeys.put("layout/item_config_fast_config_0", com.weltalia.module_configshare.R.layout.item_config_fast_config);
      sKeys.put("layout/item_config_select_config_0", com.weltalia.module_configshare.R.layout.item_config_select_config);
      sKeys.put("layout/item_config_select_config_detail_0", com.weltalia.module_configshare.R.layout.item_config_select_config_detail);
      sKeys.put("layout/item_game_config_0", com.weltalia.module_configshare.R.layout.item_game_config);
      sKeys.put("layout/item_icon_lib_0", com.weltalia.module_configshare.R.layout.item_icon_lib);
      sKeys.put("layout/item_import_config_0", com.weltalia.module_configshare.R.layout.item_import_config);
      sKeys.put("layout/item_remote_list_0", com.weltalia.module_configshare.R.layout.item_remote_list);
      sKeys.put("layout/record_macro_edit_0", com.weltalia.module_configshare.R.layout.record_macro_edit);
      // Last entry. With it, the map holds the same sixty layouts as INTERNAL_LAYOUT_ID_LOOKUP,
      // listed in the same order.
      sKeys.put("layout/record_macro_save_0", com.weltalia.module_configshare.R.layout.record_macro_save);
    }
  }
}
