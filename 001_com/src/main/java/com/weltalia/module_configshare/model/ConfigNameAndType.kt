/*
 * Pairs a config's name with its numeric type as one value.
 */
package com.weltalia.module_configshare.model

data class ConfigNameAndType(val name: String, val configType: Int)
