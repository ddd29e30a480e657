package com.weltalia.module_recordscreen

import com.dorvanor.library_ai.data.BoxInfo
import com.google.gson.reflect.TypeToken

class BoxInfoListToken internal constructor() : TypeToken<ArrayList<BoxInfo>>()
