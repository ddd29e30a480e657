package com.weltalia.module_recordscreen

import java.io.File

/** Client of the separate AI process: sends it the device info and forwards its results. */
class SocketService : RecognitionService() {
    override val launcher get() = Companion

    @Volatile
    var isCopyReady = false
    private var macroEnabled = false
    private var picsArchive = "pics.zip"
    private var attachmentsArchive = "peijian.zip"
    private var sightArchive = "sight.zip"
    private var qsArchive = "qs.zip"

    fun sendDeviceInfo() {
    }

    companion object : ServiceLauncher<SocketService>(SocketService::class.java) {
        fun setMacroEnabled(service: SocketService, enabled: Boolean) {
            service.macroEnabled = enabled
        }

        fun setupViewsStatic(service: SocketService) {
        }

        fun registerByteListenerStatic(service: SocketService) {
        }

        fun toggleSightStatic(service: SocketService) {
        }

        fun initResourcePathsStatic(service: SocketService) {
        }

        fun getPicsArchiveNameStatic(service: SocketService) = service.picsArchive
        fun getAttachmentsArchiveNameStatic(service: SocketService) = service.attachmentsArchive
        fun getSightArchiveNameStatic(service: SocketService) = service.sightArchive
        fun getQsArchiveNameStatic(service: SocketService) = service.qsArchive

        fun writeBytesStatic(service: SocketService, bytes: ByteArray, dir: String, name: String) {
            File(dir, name).writeBytes(bytes)
        }
    }
}
