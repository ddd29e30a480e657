package com.pelriren.geekgamer.floatview

import com.weltalia.module_configshare.combo.KeyInfo
import java.util.ArrayList
import v1.a_2

/**
 * Type token for parsing a list of KeyInfo.
 */
class KeyInfoListTypeToken : a_2<ArrayList<KeyInfo>>()
