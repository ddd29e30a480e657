package com.epoll;

import Interface.IUdpReceiver;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * Stand-in for the reliable-UDP native library (libreliableUdp.so, com.epoll), which is not in
 * the repository: one link between two UDP endpoints, written in Java. Each datagram is
 * [kind][controller][packet number, 2 bytes][data]; kind 1 carries data for the receiver, kind 0
 * is a heartbeat. The results follow the wrappers in reliable/: 1 is success, 0 failure.
 */
abstract class EpollPeer {
    private static final byte HEART = 0, DATA = 1;
    final DatagramSocket socket;
    private final IUdpReceiver receiver;
    volatile SocketAddress peer;
    private volatile long lastSeen;
    private short pckNum;

    EpollPeer(int port, IUdpReceiver receiver) {
        try {
            socket = new DatagramSocket(port);
        } catch (SocketException e) {
            throw new IllegalStateException(e);
        }
        this.receiver = receiver;
        Thread reader = new Thread(this::readLoop, "reliableUdp");
        reader.setDaemon(true);
        reader.start();
    }

    /** The first packet of an unknown sender; true takes it as the peer. */
    abstract boolean onNewPeer(SocketAddress from);

    private void readLoop() {
        byte[] buffer = new byte[65536];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (Exception e) {
                continue;
            }
            SocketAddress from = packet.getSocketAddress();
            if (!from.equals(peer) && !onNewPeer(from)) continue;
            synchronized (this) {
                lastSeen = System.currentTimeMillis();
                notifyAll();
            }
            if (packet.getLength() < 4 || buffer[0] != DATA) continue;
            byte[] data = new byte[packet.getLength() - 4];
            System.arraycopy(buffer, 4, data, 0, data.length);
            short num = (short) (((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff));
            receiver.receiveSinglePckString(data, num, buffer[1], (short) 0);
        }
    }

    /** Waits until the peer has sent anything after [since]; timeOut below 0 waits for ever. */
    synchronized boolean awaitPeer(long since, int timeOut) {
        long end = System.currentTimeMillis() + timeOut;
        while (lastSeen <= since && !socket.isClosed()) {
            long left = timeOut < 0 ? 0 : end - System.currentTimeMillis();
            if (timeOut >= 0 && left <= 0) return false;
            try {
                wait(left);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return lastSeen > since;
    }

    synchronized int send(byte kind, byte controller, byte[] data) {
        SocketAddress to = peer;
        if (to == null) return 0;
        byte[] out = new byte[data.length + 4];
        out[0] = kind;
        out[1] = controller;
        out[2] = (byte) (pckNum >> 8);
        out[3] = (byte) pckNum++;
        System.arraycopy(data, 0, out, 4, data.length);
        try {
            socket.send(new DatagramPacket(out, out.length, to));
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }

    public int sendData(byte controller, byte[] data) {
        return send(DATA, controller, data);
    }

    int sendHeart() {
        return send(HEART, (byte) 0, new byte[0]);
    }

    /** Sends a heartbeat every interval until the peer has been silent for three; then returns 0. */
    public int startHeart(int interval) {
        while (!socket.isClosed()) {
            if (sendHeart() != 1) return 0;
            long now = System.currentTimeMillis();
            if (!awaitPeer(now - 3L * interval, interval * 3) ) {
                peer = null;
                return 0;
            }
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                return 0;
            }
        }
        return 0;
    }

    public void release() {
        peer = null;
        socket.close();
    }

    static SocketAddress address(String ip, int port) {
        return new InetSocketAddress(ip, port);
    }
}
