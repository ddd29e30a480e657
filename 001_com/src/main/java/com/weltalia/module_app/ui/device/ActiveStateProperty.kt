package com.weltalia.module_app.ui.device

import com.weltalia.module_app.ui.DeviceModelActive

//激活状态
internal val activeStateProperty = DeviceModelActive::activeState
