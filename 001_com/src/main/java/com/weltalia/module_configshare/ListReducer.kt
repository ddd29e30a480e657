/*
 * State reducer that replaces gameList with the AppInfo list given at construction.
 */
package com.weltalia.module_configshare

import model.AppInfo

class ListReducer(private val list: List<AppInfo>)
    : (MyConfigState) -> MyConfigState {
    override fun invoke(old: MyConfigState): MyConfigState =
        old.copy(gameList = list)
}
