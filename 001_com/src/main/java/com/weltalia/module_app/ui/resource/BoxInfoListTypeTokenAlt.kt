package com.weltalia.module_app.ui.resource

import com.weltalia.module_recordscreen.ui.BoxInfo
import v1.TypeReference

/**
 * Carries the same type argument as BoxInfoListTypeToken.
 */
class BoxInfoListTypeTokenAlt : TypeReference<ArrayList<BoxInfo>>()
