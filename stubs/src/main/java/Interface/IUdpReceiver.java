package Interface;

/**
 * Part of the reliable-UDP library stand-in (see com.epoll.EpollPeer): receives each data packet
 * the other side sent, with its packet number and the controller byte it was sent with.
 */
public interface IUdpReceiver {
    void receiveSinglePckString(byte[] data, short pckNum, byte dataPtl, short slaveid);
}
