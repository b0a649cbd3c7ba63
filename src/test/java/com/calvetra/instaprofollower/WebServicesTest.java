/*
 * Tests the app's network helpers. sendSentryEvent must send the payload as JSON, with a
 * User-Agent starting "Android " and the key carried in X-Sentry-Auth. JsonCallback.onResponse
 * must route each status code and body to onSuccess, onError or onException. The first test runs a
 * JDK HttpServer on a free local port and passes the captured request to the test thread through a
 * one-slot blocking queue. The second builds OkHttp Response objects directly, so no connection is
 * made.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.network.JsonCallback;
import app.network.WebServices;
import app.sentry.SentryEventPayload;
import ir.tapsell.plus.model.DefaultErrorModel;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class WebServicesTest extends AppTestBase {

    @Test
    public void sentryEventIsPostedAsJson() throws Exception {
        // Capacity one is enough because the handler adds one line per request, and poll waits for
        // it.
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            // Joins User-Agent, X-Sentry-Auth and the body with " | ", so one string can be
            // checked by its prefix and suffix.
            received.add(ex.getRequestHeaders().getFirst("User-Agent") + " | " + ex.getRequestHeaders().getFirst("X-Sentry-Auth")
                    + " | " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A response length of -1 tells the JDK server that no response body follows.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            WebServices.sendSentryEvent(new SentryEventPayload("boom", "error"),
                    "http://localhost:" + server.getAddress().getPort() + "/store", "key1");
            // poll returns null after 10 s without a request, so the next assertion throws instead
            // of hanging.
            String request = received.poll(10, TimeUnit.SECONDS);
            assertTrue(request, request.startsWith("Android "));
            assertTrue(request, request.endsWith(" | key1 | {\"message\":\"boom\",\"level\":\"error\"}"));
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void callbackParsesSuccessAndErrorBodies() {
        List<String> seen = new ArrayList<>();
        JsonCallback<SentryEventPayload, DefaultErrorModel> callback = new JsonCallback<SentryEventPayload, DefaultErrorModel>() {
            @Override
            public void onSuccess(Call call, SentryEventPayload response) {
                seen.add("success " + response.message);
            }

            @Override
            public void onError(Call call, DefaultErrorModel errorResponse) {
                seen.add("error " + errorResponse.getClass().getSimpleName());
            }

            @Override
            public void onException(Call call, Throwable throwable) {
                seen.add("exception");
            }
        };
        // Four responses give three entries. A 200 with JSON reaches onSuccess with message "hi",
        // and the 404 reaches onError with a DefaultErrorModel. The 304 adds nothing, and a 200
        // with a body that is not JSON reaches onException.
        callback.onResponse(null, response(200, "{\"message\":\"hi\"}"));
        callback.onResponse(null, response(404, "{}"));
        callback.onResponse(null, response(304, "{}"));
        callback.onResponse(null, response(200, "not json"));
        assertEquals(List.of("success hi", "error DefaultErrorModel", "exception"), seen);
    }

    /**
     * Builds a minimal response. OkHttp's builder refuses to build without a request, a protocol,
     * a code and a message, so all four are set.
     */
    private static Response response(int code, String body) {
        return new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("-")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
    }
}
