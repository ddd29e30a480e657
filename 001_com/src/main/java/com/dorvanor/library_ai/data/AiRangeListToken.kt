package com.dorvanor.library_ai.data

import v1.TypeReference
import java.util.ArrayList

class AiRangeListToken : TypeReference<ArrayList<AiRange>>()
