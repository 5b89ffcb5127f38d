// Stand-in for the app's backend (the servers behind ApiService: /sys/..., the homework and
// question-bank paths, api/v1/...): a small HTTP server on 127.0.0.1 that answers each endpoint the
// app calls from its request and its store (Backend). Started by Launch and the tests, or alone:
//   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.zendenor.edu.stubserver.StubServer [-Dexec.arguments=PORT]
package com.zendenor.edu.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class StubServer {
    private final HttpServer http;
    public final Backend backend;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend();
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** The base URL for the app's `api.base.url` setting (the code's base URL ends in /sys/ too). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/sys/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                body = Backend.multipartFields(text);
            } else if (!text.isBlank()) {
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonObject answer;
        int status = 200;
        synchronized (backend) {
            answer = backend.handle(path, body);
        }
        if (answer == null) {
            status = 404;
            answer = Backend.envelope(404, "no such endpoint: " + path, null);
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        if (answer.has("file")) {
            // a file the address serves (a downloaded paper): its content, type and name (UTF-8 bytes, as browsers read them)
            JsonObject file = answer.getAsJsonObject("file");
            out = Backend.str(file, "content").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", Backend.str(file, "type"));
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + new String(
                    Backend.str(file, "name").getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1) + "\"");
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + server.baseUrl() + " (start the app with -Dapi.base.url=" + server.baseUrl() + ")");
        Thread.currentThread().join();
    }
}
