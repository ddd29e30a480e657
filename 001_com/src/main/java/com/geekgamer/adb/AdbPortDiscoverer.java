/*
 * Starts one DNS-SD browse for the given service type, resolves each service found, and keeps only
 * those whose resolved host is an address of this phone, passing type and port to the listener.
 * The running flag makes repeated start and stop calls harmless, and a failed start clears it so
 * start can try again.
 */
package com.geekgamer.adb;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;

/**
 * Finds the port of a wireless-debugging service ("_adb-tls-connect._tcp" or
 * "_adb-tls-pairing._tcp") announced over mDNS by this phone, through NsdManager, and passes each
 * resolved port to the listener.
 */
public class AdbPortDiscoverer {
    public interface PortListener {
        void onPort(String serviceType, int port);
    }

    private final NsdManager nsdManager;
    private final String serviceType;
    private final PortListener listener;
    private boolean running;

    /**
     * Kept as one field because stopServiceDiscovery must get the same listener object that
     * discoverServices was given.
     */
    private final NsdManager.DiscoveryListener discoveryListener = new NsdManager.DiscoveryListener() {
        @Override
        public void onStartDiscoveryFailed(String type, int errorCode) {
            // Clears the flag so a later start() registers again instead of returning early.
            running = false;
        }

        @Override
        public void onStopDiscoveryFailed(String type, int errorCode) {
        }

        @Override
        public void onDiscoveryStarted(String type) {
        }

        @Override
        public void onDiscoveryStopped(String type) {
        }

        @Override
        public void onServiceFound(NsdServiceInfo info) {
            // Each found service is resolved with its own listener; a failed resolve passes
            // nothing on.
            nsdManager.resolveService(info, new NsdManager.ResolveListener() {
                @Override
                public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
                }

                @Override
                public void onServiceResolved(NsdServiceInfo serviceInfo) {
                    if (!isLocalHost(serviceInfo.getHost())) return;
                    listener.onPort(serviceType, serviceInfo.getPort());
                }
            });
        }

        @Override
        public void onServiceLost(NsdServiceInfo info) {
        }
    };

    /**
     * True for a null host, a loopback address or an address bound to one of this phone's
     * interfaces; another device's address on the network gives false, as does a SocketException.
     */
    private static boolean isLocalHost(InetAddress host) {
        if (host == null) return true;
        try {
            return host.isLoopbackAddress() || NetworkInterface.getByInetAddress(host) != null;
        } catch (SocketException e) {
            return false;
        }
    }

    public AdbPortDiscoverer(Context context, String serviceType, PortListener listener) {
        this.nsdManager = (NsdManager) context.getApplicationContext().getSystemService(Context.NSD_SERVICE);
        this.serviceType = serviceType;
        this.listener = listener;
    }

    public synchronized void start() {
        if (running) return;
        running = true;
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
    }

    public synchronized void stop() {
        if (!running) return;
        running = false;
        nsdManager.stopServiceDiscovery(discoveryListener);
    }
}
