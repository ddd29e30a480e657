package com.weltalia.module_app.ui.device

//设备列表
internal val deviceListProperty = DeviceViewState::deviceList
