/*
 * Closed set of singleton categories; because the class is sealed, a when over AiType can cover
 * every case without an else branch.
 */
package com.dorvanor.library_ai.core

import androidx.annotation.Keep

@Keep
sealed class AiType {
    @Keep
    object Mirror : AiType()
    @Keep
    object Gun : AiType()
    @Keep
    object Posture : AiType()
    @Keep
    object Sight : AiType()
    @Keep
    object Accessory : AiType()
    @Keep
    object Accessory2 : AiType()
    @Keep
    object Probe : AiType()

    @Keep
    object Backpack : AiType()

}
