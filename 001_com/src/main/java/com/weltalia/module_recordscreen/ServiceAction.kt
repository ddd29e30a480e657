package com.weltalia.module_recordscreen

internal class ServiceAction(
    private val service: SocketService
) : Function0<Unit> {
    override fun invoke() {
        SocketService.toggleSightStatic(service)
    }
}
