// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Reads the device's RSA public key and encrypts the Wi-Fi password with it, using the
// JDK's KeyFactory and Cipher.
package io.particle.android.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class Crypto {

    public static class CryptoException extends Exception {
        public CryptoException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * The device sends its key as the hex of a DER-encoded X.509 SubjectPublicKeyInfo.
     */
    public static PublicKey readPublicKeyFromHexEncodedDerString(String hexString) throws CryptoException {
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(fromHex(hexString)));
        } catch (GeneralSecurityException | IllegalArgumentException ex) {
            throw new CryptoException(ex);
        }
    }

    /**
     * RSA with PKCS#1 v1.5 padding over the UTF-8 bytes of value; the result is lowercase hex.
     */
    public static String encryptAndEncodeToHex(String value, PublicKey publicKey) throws CryptoException {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return toHex(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException ex) {
            throw new CryptoException(ex);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static byte[] fromHex(String hex) {
        Preconditions.checkArgument(hex.length() % 2 == 0, "odd number of hex digits");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
