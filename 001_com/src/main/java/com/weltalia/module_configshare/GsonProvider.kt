/*
 * Function object that returns a newly constructed default Gson instance on every call.
 */
package com.weltalia.module_configshare

import com.google.gson.Gson

object GsonProvider : () -> Gson by { Gson() }
