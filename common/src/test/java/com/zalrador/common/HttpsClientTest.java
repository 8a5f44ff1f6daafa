package com.zalrador.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpsClientTest {

    private HttpServer server;
    private String port;
    /**
     * Read by the handler at each request, so a test sets it before calling transport, as the 401
     * test does.
     */
    private int status = 200;
    /**
     * Written on the server's thread during the exchange and read only after transport returns;
     * null until a request arrives.
     */
    private String received;

    /** Records each hook with the systemSpecific object it was given. */
    private static class HookClient extends HttpsClient {
        final List<String> calls = new ArrayList<>();

        @Override protected void beforeOpenConnection(Object systemSpecific) { calls.add("beforeOpenConnection " + systemSpecific); }
        @Override protected void afterOpenConnection(Object systemSpecific) { calls.add("afterOpenConnection " + systemSpecific); }
        @Override protected void beforeTransport(Object systemSpecific) { calls.add("beforeTransport " + systemSpecific); }
        @Override protected void afterTransport(Object systemSpecific) { calls.add("afterTransport " + systemSpecific); }
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, so runs do not clash over a fixed one; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gateway", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received = exchange.getRequestMethod() + "|" + exchange.getRequestHeaders().getFirst("Content-Type")
                    + "|" + exchange.getRequestHeaders().getFirst("Authorization") + "|" + body;
            byte[] answer = ("answer to " + body).getBytes(StandardCharsets.UTF_8);
            // The length given is the answer's byte count, so the response has a fixed length
            // rather than a chunked body.
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The port actually chosen is read back after binding and kept as a String, the form
        // transport takes it in.
        port = Integer.toString(server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void stringFormPostsBodyWithBasicAuthAndReturnsAnswer() throws IOException {
        // Passing "http" lets the plain local server answer; the final null is the systemSpecific
        // object handed to the hooks.
        String answer = new HttpsClient().transport("buyer", "s3cret", "127.0.0.1", "http", port, "/gateway", "<order/>", null);

        // The expected header is "BASIC " plus the standard Base64 of login, colon and password in
        // UTF-8.
        String auth = "BASIC " + Base64.getEncoder().encodeToString("buyer:s3cret".getBytes(StandardCharsets.UTF_8));
        assertEquals("POST|text/xml|" + auth + "|<order/>", received);
        assertEquals("answer to <order/>", answer);
    }

    @Test
    public void streamFormCallsHooksInOrderAndCopiesAnswer() throws IOException {
        HookClient client = new HookClient();
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        client.transport("buyer", "pw", "127.0.0.1", "http", port, "/gateway",
                new ByteArrayInputStream("<query/>".getBytes(StandardCharsets.UTF_8)), output, "ctx");

        // The four hooks run in this order, each given the same systemSpecific object passed as
        // the last argument.
        assertEquals(List.of("beforeOpenConnection ctx", "afterOpenConnection ctx", "beforeTransport ctx", "afterTransport ctx"), client.calls);
        assertEquals("answer to <query/>", output.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void errorStatusThrowsAndStillCallsAfterTransport() {
        status = 401;
        HookClient client = new HookClient();
        try {
            client.transport("buyer", "wrong", "127.0.0.1", "http", port, "/gateway",
                    new ByteArrayInputStream("<order/>".getBytes(StandardCharsets.UTF_8)), new ByteArrayOutputStream(), "ctx");
            fail("a 401 must throw IOException");
        } catch (IOException expected) {
            // Even when the server answers 401, afterTransport still runs before the IOException
            // reaches the caller.
            assertEquals(List.of("beforeOpenConnection ctx", "afterOpenConnection ctx", "beforeTransport ctx", "afterTransport ctx"), client.calls);
        }
    }
}
