/*
 * Answers every lookup of its own as empty: a null binding, layout id 0 and a null BR name.
 */
package com.pelriren.geekgamer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper. The app package has no data-binding layouts of its own, so every lookup goes to
 * the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Null means no layout here matches layoutId, so the runtime goes on to ask the dependency
   * mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 marks the tag as unknown to this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and they are asked in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.weltalia.library_base.DataBinderMapperImpl());
    result.add(new com.weltalia.module_app.DataBinderMapperImpl());
    result.add(new com.weltalia.module_configshare.DataBinderMapperImpl());
    result.add(new com.weltalia.module_login.DataBinderMapperImpl());
    result.add(new com.weltalia.module_recordscreen.DataBinderMapperImpl());
    return result;
  }
}
