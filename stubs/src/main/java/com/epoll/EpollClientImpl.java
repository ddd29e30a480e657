package com.epoll;

import Interface.IUdpReceiver;

import java.net.SocketAddress;

/** Stand-in (see EpollPeer): the client side, on the given local port (0: any). */
public class EpollClientImpl extends EpollPeer {

    public EpollClientImpl(int port, IUdpReceiver receiver) {
        super(port, receiver);
    }

    @Override
    boolean onNewPeer(SocketAddress from) {
        return false;
    }

    /** Says hello to the server and waits a second for its answer. */
    public int connect(String ip, int port) {
        peer = address(ip, port);
        long since = System.currentTimeMillis() - 1;
        if (sendHeart() != 1 || !awaitPeer(since, 1000)) {
            peer = null;
            return 0;
        }
        return 1;
    }
}
