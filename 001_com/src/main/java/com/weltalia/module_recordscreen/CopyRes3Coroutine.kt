package com.weltalia.module_recordscreen

import app.keyboard.AppConfig
import com.geekgamer.adb.AdbShell
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.common.LogUtil
import java.io.ByteArrayOutputStream

internal fun copyRes3Coroutine(game: String, service: SocketService) {
    LogUtil.log("SocketService", "copyRes3 $game")
    try {
        SocketService.initResourcePathsStatic(service)
        service.isCopyReady = false
        val appContext = GameState.appContext ?: return
        val assetManager = appContext.assets
        val base = "/data/local/tmp/moyu/${AppConfig.dataDirName}"
        val gamePath = "$base/$game"
        val picsDirName = SocketService.getPicsArchiveNameStatic(service).replace(".zip", "")
        val peijianDirName = SocketService.getAttachmentsArchiveNameStatic(service).replace(".zip", "")
        val sightDirName = SocketService.getSightArchiveNameStatic(service).replace(".zip", "")
        val qsDirName = SocketService.getQsArchiveNameStatic(service).replace(".zip", "")

        // Shell script that recreates the folders and creates an empty file for every asset
        var command = "rm -rf $gamePath;mkdir /data/local/tmp/moyu/;mkdir $base;mkdir $gamePath;" +
                "mkdir $gamePath/$picsDirName;mkdir $gamePath/$peijianDirName;mkdir $gamePath/$sightDirName;" +
                "mkdir $gamePath/$qsDirName;"
        val topEntries = assetManager.list(game)
        topEntries?.let { entries ->
            for (sub in entries) {
                if (sub == "peijian" || sub == "qs" || sub == "pics" || sub == "sight") {
                    assetManager.list("$game/$sub")?.forEach { child ->
                        command += "touch $gamePath/$sub/$child;"
                    }
                }
            }
        }

        AdbShell("ADB_PUBLIC_KEY_PLACEHOLDER", "ADB_PRIVATE_KEY_PLACEHOLDER")
            .exec(AppConfig.activatePort, command)

        var total = 0
        val output = ByteArrayOutputStream()
        val chunk = ByteArray(1024)
        topEntries?.let { entries ->
            for (sub in entries) {
                if (sub != "peijian" && sub != "qs" && sub != "pics" && sub != "sight") continue
                val children = assetManager.list("$game/$sub") ?: continue
                for (child in children) {
                    total++
                    output.reset()
                    assetManager.open("$game/$sub/$child").use { stream ->
                        while (true) {
                            val read = stream.read(chunk)
                            if (read == -1) break
                            output.write(chunk, 0, read)
                        }
                        val bytes = output.toByteArray()
                        val dir = "$gamePath/$sub"
                        SocketService.writeBytesStatic(service, bytes, dir, child)
                    }
                }
            }
        }
        LogUtil.log("SocketService", "copyRes3 count :$total")
        service.isCopyReady = true
    } catch (t: Exception) {
        service.isCopyReady = false
        LogUtil.log("SocketService", "copyRes3 err $t")
    }
}
