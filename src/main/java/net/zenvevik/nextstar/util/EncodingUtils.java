/*
 * Hashes a string's bytes (platform default charset) with MD5 and returns 32 lowercase hex
 * characters; any failure is rethrown unchecked.
 */
package net.zenvevik.nextstar.util;

import java.security.MessageDigest;

public class EncodingUtils {

    public static String md5(String data) {
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            md.update(data.getBytes());

            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                sb.append(String.format("%02X", b));
            }

            return sb.toString().toLowerCase();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
