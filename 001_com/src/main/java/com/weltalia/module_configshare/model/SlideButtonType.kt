/*
 * Twelve singleton slide button kinds in a closed sealed hierarchy, so a when over SlideButtonType
 * can be exhaustive without an else branch; each object is a single instance, so identity checks
 * are enough to compare them.
 */
package com.weltalia.module_configshare.model

import androidx.annotation.Keep

@Keep
sealed class SlideButtonType {
    object Lima : SlideButtonType()
    object Bravo : SlideButtonType()
    object Charlie : SlideButtonType()
    object India : SlideButtonType()
    object Echo : SlideButtonType()
    object Delta : SlideButtonType()
    object Kilo : SlideButtonType()
    object Juliett : SlideButtonType()
    object Foxtrot : SlideButtonType()
    object Alpha : SlideButtonType()
    object Hotel : SlideButtonType()
    object Golf : SlideButtonType()
}
