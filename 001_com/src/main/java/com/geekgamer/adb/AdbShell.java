package com.geekgamer.adb;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import dadb.AdbKeyPair;
import dadb.Dadb;

/**
 * Runs shell commands on this device's own adbd (wireless debugging, on the port the activation
 * found) through the dadb ADB client, signed with the given key pair: the public key in adb's
 * text form, the private key as base64 PKCS#8.
 */
public class AdbShell {
    private final AdbKeyPair keyPair;

    public AdbShell(String publicKey, String privateKey) throws GeneralSecurityException {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
        keyPair = new AdbKeyPair(key, publicKey.getBytes());
    }

    /** The command's output (stdout and stderr). */
    public String exec(int port, String command) throws Exception {
        try (Dadb dadb = Dadb.create("localhost", port, keyPair)) {
            return dadb.shell(command).getAllOutput();
        }
    }
}
