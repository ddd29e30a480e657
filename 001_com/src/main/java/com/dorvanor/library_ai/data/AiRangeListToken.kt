package com.dorvanor.library_ai.data

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class AiRangeListToken : TypeToken<ArrayList<AiRange>>()
