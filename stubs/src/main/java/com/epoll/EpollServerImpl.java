package com.epoll;

import Interface.IUdpReceiver;

import java.net.SocketAddress;

/** Stand-in (see EpollPeer): the server side, bound to its port; accept takes the first client. */
public class EpollServerImpl extends EpollPeer {
    private volatile boolean accepting;

    public EpollServerImpl(int port, IUdpReceiver receiver) {
        super(port, receiver);
    }

    @Override
    boolean onNewPeer(SocketAddress from) {
        if (!accepting) return false;
        accepting = false;
        peer = from;
        return true;
    }

    /** Waits timeOut ms (below 0: for ever) for a client and answers it with a heartbeat. */
    public int accept(int timeOut) {
        peer = null;
        accepting = true;
        long since = System.currentTimeMillis() - 1;
        boolean came = awaitPeer(since, timeOut);
        accepting = false;
        return came && sendHeart() == 1 ? 1 : 0;
    }
}
