/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, or null if MD5 is
 * unavailable.
 */
package com.dorrazo.secretnote.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public static String md5(String s) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(s.getBytes());

            //converting byte array to Hexadecimal String
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // OR-ing 0x100 forces three hex digits, so substring keeps a zero-padded pair:
                // byte 0x0A gives 10a, which is kept as 0a.
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1,3));
            }

            digest = sb.toString();

        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        return digest;
    }

}
