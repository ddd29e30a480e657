/*
 * Exposes the application singleton's float view manager service as a function; the result may be
 * null.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.service.FloatViewManagerService

internal object FloatViewServiceGetter : () -> FloatViewManagerService? {
    override fun invoke(): FloatViewManagerService? {
        return GeekGamer.getInstance().getFloatViewManagerService()
    }
}
