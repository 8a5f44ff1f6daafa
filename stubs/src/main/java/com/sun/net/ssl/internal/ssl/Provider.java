/*
 * Stand-in for the JDK 8 JSSE provider class com.sun.net.ssl.internal.ssl.Provider, which JDK 17
 * no longer ships. It is only a java.security.Provider named "SunJSSE": Security.addProvider finds
 * the JDK's own SunJSSE already installed, adds nothing, and the JDK keeps doing the TLS work.
 */
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {

    public Provider() {
        super("SunJSSE", "17", "Stand-in for the JDK 8 JSSE provider class; the JDK's SunJSSE does the work");
    }
}
