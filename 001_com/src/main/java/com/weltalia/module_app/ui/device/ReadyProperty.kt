package com.weltalia.module_app.ui.device

import com.weltalia.module_app.ui.resource.MyViewState

//是否就绪
internal val readyProperty = MyViewState::isReady
