/*
 * Exposes the Bluetooth manager service held by the application singleton as a no-argument
 * function, fetched again on each call.
 */
package com.pelriren.geekgamer.floatview

import com.pelriren.geekgamer.application.GeekGamer
import com.pelriren.geekgamer.service.BlueToothManagerService

internal object BluetoothServiceGetter : () -> BlueToothManagerService {
    override fun invoke() = GeekGamer.getInstance().getBlueToothManagerService()
}
