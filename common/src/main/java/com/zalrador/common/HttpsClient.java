package com.zalrador.common;

import com.zalrador.share.util.Base64;
import com.zalrador.share.util.CopyStream;
import com.sun.net.ssl.internal.ssl.Provider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.Security;

/**
 * Posts a request body over HTTP(S) with basic authentication and copies back the response;
 * subclasses hook in around each step.
 */
public class HttpsClient {

    static {
        // Runs once at class load and changes JVM-wide settings so https URLs resolve through the
        // registered JSSE provider.
        System.getProperties().put("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");
        Security.addProvider(new Provider());
    }

    /**
     * Posts the given content and returns the response as a string.
     */
    public String transport(String sLogin, String sPassword, String sHost, String sProtocol, String sPort, String sUri, String sContent, Object systemSpecific) throws MalformedURLException, IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Uses the platform default charset both to encode the content and to decode the response
        // in toString.
        transport(sLogin, sPassword, sHost, sProtocol, sPort, sUri, new ByteArrayInputStream(sContent.getBytes()), output, systemSpecific);
        return output.toString();
    }

    // Hooks for subclasses to apply system specific settings around the connection
    protected void beforeOpenConnection(Object systemSpecific) {
    }

    protected void afterOpenConnection(Object systemSpecific) {
    }

    protected void beforeTransport(Object systemSpecific) {
    }

    protected void afterTransport(Object systemSpecific) {
    }

    /**
     * Posts the input stream with basic authentication and copies the response to the output stream.
     */
    public void transport(String sLogin, String sPassword, String sHost, String sProtocol, String sPort, String sUri, InputStream input, OutputStream output, Object systemSpecific) throws MalformedURLException, IOException {
        // ensure system specific arguments has been set
        beforeOpenConnection(systemSpecific);
        HttpURLConnection httpUrlConn = null;
        try {
            // Create the URL object and the connection object 
            URL url = new URL(sProtocol, sHost, Integer.parseInt(sPort), sUri);
            httpUrlConn = (HttpURLConnection) url.openConnection();
            afterOpenConnection(systemSpecific);

            // Set the connection properties 
            httpUrlConn.setDoInput(true);
            // Must be set before connect(), or getOutputStream() cannot send the body.
            httpUrlConn.setDoOutput(true);
            httpUrlConn.setUseCaches(false);

            httpUrlConn.setRequestMethod("POST");
            httpUrlConn.setRequestProperty("Content-Type", "text/xml");

            String userPassword = sLogin + ":" + sPassword;
            String encodedUserPassword = new String(Base64.encode(userPassword.getBytes()));
            httpUrlConn.setRequestProperty("AUTHORIZATION", "BASIC " + encodedUserPassword);

            httpUrlConn.connect();

            beforeTransport(systemSpecific);
            // The whole body is written before getInputStream(), which throws IOException on error
            // statuses.
            CopyStream.inputToOutput(input, httpUrlConn.getOutputStream(), true);
            // Receive the response from the server 
            CopyStream.inputToOutput(httpUrlConn.getInputStream(), output, false);
        } finally {
            if (httpUrlConn != null) {
                httpUrlConn.disconnect();
            }
            // ensure system specific environments has been cleared
            afterTransport(systemSpecific);
        }
    }
}
