package com.weltalia.module_app.ui.device

import com.weltalia.module_app.ui.DeviceModelActive

//是否连接
internal val connectProperty = DeviceModelActive::isConnect
