/*
 * Captures the same ArrayList<BoxInfo> type for Gson, as a separate class.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.module_recordscreen.ui.BoxInfo
import com.google.gson.reflect.TypeToken

class BoxInfoListTypeTokenAlt : TypeToken<ArrayList<BoxInfo>>()
