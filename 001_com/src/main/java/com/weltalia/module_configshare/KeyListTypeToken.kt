/*
 * Gson type token that carries the generic type ArrayList<Key> when deserializing a list of keys.
 */
package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.Key
import com.google.gson.reflect.TypeToken

class KeyListTypeToken : TypeToken<ArrayList<Key>>()
