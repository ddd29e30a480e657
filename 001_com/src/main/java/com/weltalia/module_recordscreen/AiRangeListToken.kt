package com.weltalia.module_recordscreen

import com.dorvanor.library_ai.data.AiRange
import reflect.TypeReference

class AiRangeListToken internal constructor() : TypeReference<ArrayList<AiRange>>()
