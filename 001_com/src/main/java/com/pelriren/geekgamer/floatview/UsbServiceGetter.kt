/*
 * Exposes the application singleton's USB manager service as a function; the result may be null.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.service.USBManagerService

internal object UsbServiceGetter : () -> USBManagerService? {
    override fun invoke(): USBManagerService? {
        return GeekGamer.getInstance().getUSBManagerService()
    }
}
