package com.weltalia.module_app.ui.resource

import com.weltalia.module_recordscreen.ui.BoxInfo
import v1.TypeReference

/**
 * The subclass keeps the ArrayList<BoxInfo> type argument in its generic supertype.
 */
class BoxInfoListTypeToken : TypeReference<ArrayList<BoxInfo>>()
