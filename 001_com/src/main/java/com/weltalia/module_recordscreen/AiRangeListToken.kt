package com.weltalia.module_recordscreen

import com.dorvanor.library_ai.data.AiRange
import com.google.gson.reflect.TypeToken

class AiRangeListToken internal constructor() : TypeToken<ArrayList<AiRange>>()
