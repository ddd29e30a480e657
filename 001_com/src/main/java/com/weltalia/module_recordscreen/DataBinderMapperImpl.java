/*
 * Maps this module's fifteen data-binding layouts to their binding classes, in both directions.
 * getDataBinder turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the one string that layout allows, and builds the matching
 * binding; for an id it does not know it returns null. getLayoutId goes the other way, from a tag
 * string to an R.layout id, through InnerLayoutIdLookup. collectDependencies lists two further
 * mappers, and convertBrIdToString names BR ids from a small table. These tables and the switch
 * must agree for every layout.
 */
package com.weltalia.module_recordscreen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_recordscreen.databinding.ItemCropBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenAccessoryBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenAiTouchBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenBackpackSetBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenBoxAdjustBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenBoxBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenBoxSetBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenCropBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenMenuBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenMouseBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenParameterBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenSelectDialogBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenShiftBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenStateBindingImpl;
import com.weltalia.module_recordscreen.databinding.ScreenTipDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run from 1 to 15 with no gaps. Zero is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value not above 0 as a foreign
   * layout.
   */
  private static final int LAYOUT_ITEMCROP = 1;

  private static final int LAYOUT_SCREENACCESSORY = 2;

  private static final int LAYOUT_SCREENAITOUCH = 3;

  private static final int LAYOUT_SCREENBACKPACKSET = 4;

  private static final int LAYOUT_SCREENBOX = 5;

  private static final int LAYOUT_SCREENBOXADJUST = 6;

  private static final int LAYOUT_SCREENBOXSET = 7;

  private static final int LAYOUT_SCREENCROP = 8;

  private static final int LAYOUT_SCREENMENU = 9;

  private static final int LAYOUT_SCREENMOUSE = 10;

  private static final int LAYOUT_SCREENPARAMETER = 11;

  private static final int LAYOUT_SCREENSELECTDIALOG = 12;

  private static final int LAYOUT_SCREENSHIFT = 13;

  private static final int LAYOUT_SCREENSTATE = 14;

  private static final int LAYOUT_SCREENTIPDIALOG = 15;

  /**
   * Keyed by R.layout resource id, with the local constants above as values. The capacity of 15
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout added here also needs a constant, a switch case and a tag entry in
    // InnerLayoutIdLookup. If any of these is missing, that layout resolves to null or to layout
    // id 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop, LAYOUT_ITEMCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_accessory, LAYOUT_SCREENACCESSORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_ai_touch, LAYOUT_SCREENAITOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_backpack_set, LAYOUT_SCREENBACKPACKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_box, LAYOUT_SCREENBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_box_adjust, LAYOUT_SCREENBOXADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_box_set, LAYOUT_SCREENBOXSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_crop, LAYOUT_SCREENCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_menu, LAYOUT_SCREENMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_mouse, LAYOUT_SCREENMOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_parameter, LAYOUT_SCREENPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_select_dialog, LAYOUT_SCREENSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_shift, LAYOUT_SCREENSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_state, LAYOUT_SCREENSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_tip_dialog, LAYOUT_SCREENTIPDIALOG);
  }

  /**
   * Returns a new two-element list on each call: the androidx base adapters mapper and the
   * library_base mapper. They are given as this mapper's dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weltalia.library_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * 0 gives "_all", 1 gives "bitmap", and any other id gives null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.nameSet.get(localId);
  }

  /**
   * Trace: R.layout.screen_box looks up to 5. The view's tag must then equal
   * "layout/screen_box_0", and a ScreenBoxBindingImpl is built on that view with the given
   * component. An R.layout id not in the table looks up to 0, skips the block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read before the switch, so for any of this module's layouts a view with no tag fails with
      // a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and builds one binding class. A wrong tag throws
      // IllegalArgumentException naming the tag received, for example "layout/screen_menu_0" on a
      // view passed with R.layout.item_crop.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCROP: {
          if ("layout/item_crop_0".equals(tag)) {
            return new ItemCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENACCESSORY: {
          if ("layout/screen_accessory_0".equals(tag)) {
            return new ScreenAccessoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_accessory is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENAITOUCH: {
          if ("layout/screen_ai_touch_0".equals(tag)) {
            return new ScreenAiTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_ai_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBACKPACKSET: {
          if ("layout/screen_backpack_set_0".equals(tag)) {
            return new ScreenBackpackSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_backpack_set is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBOX: {
          if ("layout/screen_box_0".equals(tag)) {
            return new ScreenBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_box is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBOXADJUST: {
          if ("layout/screen_box_adjust_0".equals(tag)) {
            return new ScreenBoxAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_box_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBOXSET: {
          if ("layout/screen_box_set_0".equals(tag)) {
            return new ScreenBoxSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_box_set is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCROP: {
          if ("layout/screen_crop_0".equals(tag)) {
            return new ScreenCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENMENU: {
          if ("layout/screen_menu_0".equals(tag)) {
            return new ScreenMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENMOUSE: {
          if ("layout/screen_mouse_0".equals(tag)) {
            return new ScreenMouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_mouse is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPARAMETER: {
          if ("layout/screen_parameter_0".equals(tag)) {
            return new ScreenParameterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_parameter is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSELECTDIALOG: {
          if ("layout/screen_select_dialog_0".equals(tag)) {
            return new ScreenSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSHIFT: {
          if ("layout/screen_shift_0".equals(tag)) {
            return new ScreenShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSTATE: {
          if ("layout/screen_state_0".equals(tag)) {
            return new ScreenStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_state is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENTIPDIALOG: {
          if ("layout/screen_tip_dialog_0".equals(tag)) {
            return new ScreenTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_tip_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case above either returns a binding or
    // throws.
    return null;
  }

  /**
   * The reverse of the lookup above: "layout/screen_crop_0" gives R.layout.screen_crop. A null tag
   * returns 0 before the map is touched, and an unknown tag also gives 0. The null test on tmpVal
   * is needed because unboxing a null Integer would throw NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null at once. For
   * this module's layouts only the tag of views[0] is read, and a null tag throws. In every other
   * case the method returns null, so no binding here is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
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
   * Its table is filled when BrIdNames is first accessed, on the first convertBrIdToString call,
   * not when the mapper class loads.
   */
  private static class BrIdNames {
    static final SparseArray<String> nameSet = new SparseArray<String> (2);
    static {
      nameSet.put(0, "_all");
      nameSet.put(1, "bitmap");
    }
  }

  /**
   * Filled on first access from getLayoutId. Keys must match the tag strings compared in
   * getDataBinder character for character; otherwise a tag accepted there maps to layout id 0
   * here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/item_crop_0", R.layout.item_crop);
      sKeys.put("layout/screen_accessory_0", R.layout.screen_accessory);
      sKeys.put("layout/screen_ai_touch_0", R.layout.screen_ai_touch);
      sKeys.put("layout/screen_backpack_set_0", R.layout.screen_backpack_set);
      sKeys.put("layout/screen_box_0", R.layout.screen_box);
      sKeys.put("layout/screen_box_adjust_0", R.layout.screen_box_adjust);
      sKeys.put("layout/screen_box_set_0", R.layout.screen_box_set);
      sKeys.put("layout/screen_crop_0", R.layout.screen_crop);
      sKeys.put("layout/screen_menu_0", R.layout.screen_menu);
      sKeys.put("layout/screen_mouse_0", R.layout.screen_mouse);
      sKeys.put("layout/screen_parameter_0", R.layout.screen_parameter);
      sKeys.put("layout/screen_select_dialog_0", R.layout.screen_select_dialog);
      sKeys.put("layout/screen_shift_0", R.layout.screen_shift);
      sKeys.put("layout/screen_state_0", R.layout.screen_state);
      sKeys.put("layout/screen_tip_dialog_0", R.layout.screen_tip_dialog);
    }
  }
}
