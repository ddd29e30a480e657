package com.weltalia.module_configshare

import com.weltalia.library_base.api.configshare.Key
import v1.a_2

/**
 * Subclassing keeps ArrayList<Key> in the generic supertype, where reflection can read it at run
 * time.
 */
class KeyListTypeToken : a_2<ArrayList<Key>>()
