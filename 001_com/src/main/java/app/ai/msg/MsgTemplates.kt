package app.ai.msg

import app.keyboard.FrameCodec

/**
 * The AI command frames MsgTask2 fills (byte 3 switch, 4 value, 5 and 6 clicks) and closes with a
 * checksum: the controller's 0xB8 frame, the long form from firmware 50 on (as BaseTools builds them).
 */
object MsgTemplates {
    val oldTemplate: ByteArray get() = FrameCodec.frameB8
    val newTemplate: ByteArray get() = FrameCodec.frameB8Long
}
