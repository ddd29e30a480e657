package com.weltalia.module_recordscreen

/** Records the screen with MediaProjection and recognizes the game state in this process. */
class RecordScreenService : RecognitionService() {
    override val launcher get() = Companion

    companion object : ServiceLauncher<RecordScreenService>(RecordScreenService::class.java)
}
