package com.pelriren.geekgamer.floatview

import com.weltalia.module_configshare.combo.KeyInfo
import java.util.ArrayList
import v1.a_2

/**
 * Empty subclass of a_2 whose type argument is ArrayList<KeyInfo?>?.
 */
class ComboKeyInfoListType : a_2<ArrayList<KeyInfo?>?>() {
}
