/*
 * Binds FloatViewSelvaTro.formatSpeedTime to one receiver so it can be passed as an (Int, Float)
 * -> String.
 */
package com.pelriren.geekgamer.floatview

internal class TimeTextReference(
    private val receiver: FloatViewSelvaTro
) : Function2<Int, Float, String> {

    fun formatTimeText(value: Int, factor: Float): String {
        return FloatViewSelvaTro.formatSpeedTime(receiver, value, factor)
    }

    /**
     * Passes both arguments through unchanged.
     */
    override fun invoke(p1: Int, p2: Float): String {
        return formatTimeText(p1, p2)
    }
}
