package com.pelriren.geekgamer.floatview

import com.weltalia.module_configshare.combo.KeyInfo
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

/**
 * Empty subclass of TypeToken whose type argument is ArrayList<KeyInfo?>?.
 */
class KeyInfoListType : TypeToken<ArrayList<KeyInfo?>?>() {
}
