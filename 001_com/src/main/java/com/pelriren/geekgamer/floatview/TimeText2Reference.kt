/*
 * Wraps FloatViewSelvaTro.formatDelayTime for one receiver as an (Int, Float) -> String function.
 */
package com.pelriren.geekgamer.floatview

internal class TimeText2Reference(
    private val receiver: FloatViewSelvaTro
) : Function2<Int, Float, String> {

    fun formatTimeText2(value: Int, factor: Float): String {
        return FloatViewSelvaTro.formatDelayTime(receiver, value, factor)
    }

    /**
     * Passes both arguments through unchanged.
     */
    override fun invoke(p1: Int, p2: Float): String {
        return formatTimeText2(p1, p2)
    }
}
