package com.zalrador.share.util;

/**
 * Base64 encoding, as used for the basic authentication header.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * Returns the standard Base64 encoding of the bytes, as ASCII bytes.
     */
    public static byte[] encode(byte[] data) {
        return java.util.Base64.getEncoder().encode(data);
    }
}
