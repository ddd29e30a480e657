/*
 * Lets the data-binding runtime turn a layout resource id or a view's layout tag into the right
 * binding for this module. getDataBinder translates the R.layout id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and constructs the matching Impl.
 * getLayoutId goes the other way, from tag string to R.layout id. collectDependencies names the
 * mappers of the base adapters library and library_base, which the runtime also consults.
 * convertBrIdToString turns BR variable ids back into names.
 */
package com.weltalia.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltalia.module_login.databinding.CloseAccountFragmentBindingImpl;
import com.weltalia.module_login.databinding.DialogLogoutBindingImpl;
import com.weltalia.module_login.databinding.ForgetPwdFragmentBindingImpl;
import com.weltalia.module_login.databinding.LoginFragmentBindingImpl;
import com.weltalia.module_login.databinding.RegisterFragmentBindingImpl;
import com.weltalia.module_login.databinding.SetNickFragmentBindingImpl;
import com.weltalia.module_login.databinding.UserInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes views inflated from this module's 7 data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_CLOSEACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_DIALOGLOGOUT = 2;

  private static final int LAYOUT_FORGETPWDFRAGMENT = 3;

  private static final int LAYOUT_LOGINFRAGMENT = 4;

  private static final int LAYOUT_REGISTERFRAGMENT = 5;

  private static final int LAYOUT_SETNICKFRAGMENT = 6;

  private static final int LAYOUT_USERINFOFRAGMENT = 7;

  /**
   * Sized for the seven layouts. An unknown layout id reads back as 0, which getDataBinder treats
   * as not belonging to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Maps each R.layout id to the local constant that the switch in getDataBinder uses. This
    // table and that switch must list the same layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_account_fragment, LAYOUT_CLOSEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_pwd_fragment, LAYOUT_FORGETPWDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, LAYOUT_REGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_nick_fragment, LAYOUT_SETNICKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info_fragment, LAYOUT_USERINFOFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weltalia.library_base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not stored in nameSet, such as 3, since only the seven ids listed
    // there are present.
    return BrIdNames.nameSet.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_logout maps to 2, while a layout from another module maps to 0
    // and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this fails instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLOSEACCOUNTFRAGMENT: {
          // Only the _0 variant of each layout is known. Any other tag throws instead of building
          // a binding over the wrong views.
          if ("layout/close_account_fragment_0".equals(tag)) {
            return new CloseAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPWDFRAGMENT: {
          if ("layout/forget_pwd_fragment_0".equals(tag)) {
            return new ForgetPwdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forget_pwd_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERFRAGMENT: {
          if ("layout/register_fragment_0".equals(tag)) {
            return new RegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETNICKFRAGMENT: {
          if ("layout/set_nick_fragment_0".equals(tag)) {
            return new SetNickFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_nick_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERINFOFRAGMENT: {
          if ("layout/user_info_fragment_0".equals(tag)) {
            return new UserInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as a tag that is not known.
    if (tag == null) {
      return 0;
    }
    // A tag absent from sKeys gives null, and that is turned into 0 here before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null whatever the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots.
    return null;
  }

  /**
   * Names for the BR ids this module uses. The keys equal the BR constants, for example 17 for
   * vViewModel.
   */
  private static class BrIdNames {
    static final SparseArray<String> nameSet = new SparseArray<String>(7);
    static {
      nameSet.put(0, "_all");
      nameSet.put(5, "forgetPwdViewModel");
      nameSet.put(8, "loginViewModel");
      nameSet.put(14, "registerViewModel");
      nameSet.put(15, "setNickViewModel");
      nameSet.put(16, "userInfoViewModel");
      nameSet.put(17, "vViewModel");
    }
  }

  /**
   * The reverse of the tags checked in getDataBinder. Each key must match the tag string there
   * exactly, or getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/close_account_fragment_0", R.layout.close_account_fragment);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/forget_pwd_fragment_0", R.layout.forget_pwd_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/register_fragment_0", R.layout.register_fragment);
      sKeys.put("layout/set_nick_fragment_0", R.layout.set_nick_fragment);
      sKeys.put("layout/user_info_fragment_0", R.layout.user_info_fragment);
    }
  }
}
