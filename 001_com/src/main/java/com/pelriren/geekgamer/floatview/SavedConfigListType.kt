package com.pelriren.geekgamer.floatview

import app.keyboard.KeyboardBtn
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

/**
 * Empty subclass of TypeToken whose type argument is ArrayList<KeyboardBtn?>?.
 */
internal class SavedConfigListType : TypeToken<ArrayList<KeyboardBtn?>?>() {
}
