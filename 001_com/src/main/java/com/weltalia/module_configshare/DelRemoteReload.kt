/*
 * Asks the view to reload configs by queuing a ReloadConfigs event.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.ext.setEvents

private suspend fun reloadAfterDelRemote(model: MyConfigViewModel) {
    model._viewEvents.setEvents(ConfigShareEffect.ReloadConfigs)
}
