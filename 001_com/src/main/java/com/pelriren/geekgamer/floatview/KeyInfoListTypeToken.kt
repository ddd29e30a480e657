package com.pelriren.geekgamer.floatview

import com.weltalia.module_configshare.combo.KeyInfo
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

/**
 * Type token for parsing a list of KeyInfo.
 */
class KeyInfoListTypeToken : TypeToken<ArrayList<KeyInfo>>()
