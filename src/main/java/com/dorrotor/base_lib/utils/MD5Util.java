/*
 * Hashes text as MD5 and writes the 16-byte digest as 32 lower-case hex characters, two per byte.
 */
package com.dorrotor.base_lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex.
 */
public final class MD5Util {

    private MD5Util() {
    }

    public static String md5(String text) {
        // Null is hashed as the empty string rather than failing.
        if (text == null) {
            text = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes the high nibble, then the low; masking with 0xF drops the sign of
                // negative bytes, so 0xAB gives "ab".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
