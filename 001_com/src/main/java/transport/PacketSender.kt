package transport

/**
 * Hands on the frames the device asks to forward (0x0A) to the receiver that is set, if any.
 */
class PacketSender {
    companion object {
        @Volatile
        var receiver: ((ByteArray) -> Unit)? = null

        fun send(packet: ByteArray) {
            receiver?.invoke(packet)
        }
    }
}
