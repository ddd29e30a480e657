package UdpException;

/** Part of the reliable-UDP library stand-in: no client came within the accept time-out. */
public class UDPAcceptTimeOutException extends Exception {
    public UDPAcceptTimeOutException(String message) {
        super(message);
    }
}
