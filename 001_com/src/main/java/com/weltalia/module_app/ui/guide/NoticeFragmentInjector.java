package com.weltalia.module_app.ui.guide;

/**
 * Injects the dependencies of a {@link NoticeFragment}.
 */
public interface NoticeFragmentInjector {
  /**
   * The component implementing this fills the given fragment's injected fields.
   */
  void inject(NoticeFragment noticeFragment);
}
