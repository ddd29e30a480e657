package com.weltalia.module_recordscreen

import com.dorvanor.library_ai.data.BoxInfo
import reflect.TypeReference

class BoxInfoListToken internal constructor() : TypeReference<ArrayList<BoxInfo>>()
