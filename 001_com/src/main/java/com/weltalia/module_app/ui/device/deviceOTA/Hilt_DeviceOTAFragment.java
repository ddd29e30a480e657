package com.weltalia.module_app.ui.device.deviceOTA;

import com.weltalia.library_base.base.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DeviceOTAFragment: BaseFragment's Hilt base attaches the component; this injects the
 * fragment through its own injector.
 */
public abstract class Hilt_DeviceOTAFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeviceOTAFragmentComponent) generatedComponent()).inject(UnsafeCasts.<DeviceOTAFragment>unsafeCast(this));
    }
  }
}
