/*
 * Holds no state or logic; the list fragment uses the activity-scoped view models instead.
 */
package com.weltalia.module_app.ui.device.deviceOTA.otalist

import androidx.lifecycle.ViewModel

class OTAListViewModel : ViewModel() {}
