/*
 * Declares one method that injects dependencies into a given MainFragment.
 */
package com.weltalia.module_app.ui;

public interface MainFragmentComponent {
    void inject(MainFragment fragment);
}
