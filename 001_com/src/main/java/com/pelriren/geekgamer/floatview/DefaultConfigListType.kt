package com.pelriren.geekgamer.floatview

import app.keyboard.KeyboardBtn
import java.util.ArrayList
import v1.a_2

/**
 * Empty subclass of a_2 whose type argument is ArrayList<KeyboardBtn?>?.
 */
class DefaultConfigListType : a_2<ArrayList<KeyboardBtn?>?>() {
}
