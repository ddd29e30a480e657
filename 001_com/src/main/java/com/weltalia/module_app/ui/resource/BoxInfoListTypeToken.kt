/*
 * Subclassing TypeToken keeps the generic type ArrayList<BoxInfo> at runtime, so Gson can
 * deserialize the list.
 */
package com.weltalia.module_app.ui.resource

import com.weltalia.module_recordscreen.ui.BoxInfo
import com.google.gson.reflect.TypeToken

class BoxInfoListTypeToken : TypeToken<ArrayList<BoxInfo>>()
