package com.weltalia.module_recordscreen

/** Screen-capture recognition for device type two; recording is toggled from the float menu. */
class CaptureSocketService : RecognitionService() {
    override val launcher get() = Companion

    companion object : ServiceLauncher<CaptureSocketService>(CaptureSocketService::class.java)
}
