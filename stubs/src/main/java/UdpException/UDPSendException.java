package UdpException;

/** Part of the reliable-UDP library stand-in: a packet could not be sent, or the peer is gone. */
public class UDPSendException extends Exception {
    public UDPSendException(String message) {
        super(message);
    }
}
