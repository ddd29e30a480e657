package com.geekgamer.adb;

import android.content.Context;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

/**
 * Stand-in for the ADB client library's wireless-debugging pairing (not in the repository; its
 * pairing runs SPAKE2 over TLS with BoringSSL, which can't be had here). It checks that the code
 * is the six digits the phone shows and that this phone's pairing port answers, then reports the
 * pairing as failed: no pairing protocol.
 */
public final class AdbPairClient {
    private AdbPairClient() {
    }

    public static boolean pair(Context context, int port, String code, String publicKey, String privateKey)
            throws GeneralSecurityException, IOException {
        if (code == null || !code.matches("\\d{6}")) {
            throw new GeneralSecurityException("pairing code must be six digits");
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 2000);
        }
        throw new GeneralSecurityException("ADB pairing (SPAKE2 over TLS) not supported by this stand-in");
    }
}
