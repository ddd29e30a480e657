/*
 * Splits selection into official and personal configs and macros, plus recorded macros;
 * SelectConfigItemBean and SelectConfigDetailBean both carry one as their category.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class SelectConfigTypeItem {
    object OfficialConfig : SelectConfigTypeItem()
    object MyConfig : SelectConfigTypeItem()
    object OfficialMacro : SelectConfigTypeItem()
    object MyMacro : SelectConfigTypeItem()
    object RecordMacro : SelectConfigTypeItem()
}
