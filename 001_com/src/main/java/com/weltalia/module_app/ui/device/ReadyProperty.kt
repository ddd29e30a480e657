package com.weltalia.module_app.ui.device

import com.weltalia.module_app.ui.resource.GunViewState

//是否就绪
internal val readyProperty = GunViewState::isReady
