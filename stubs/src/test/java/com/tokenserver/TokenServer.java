/*
 * Stand-in (stubs/) for the token server, which can't be had: a small HTTP server on a loopback
 * port serving the five POST endpoints the app calls, from the brokers and users of
 * token-server.json beside it. It issues login codes and seeds and checks one-time passwords for
 * real; its clock runs clockSkewSeconds ahead of this machine's.
 */
package com.tokenserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TokenServer {
    private final JsonObject data;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** generatedToken -> the user it was issued to and the code sent with it. */
    private final Map<String, String[]> pendingCodes = new HashMap<>();
    private final Map<String, String> lastCodeByContact = new HashMap<>();
    /** brokerId/clientLoginId -> the hex seed issued at registration. */
    private final Map<String, String> seeds = new HashMap<>();

    private TokenServer() throws IOException {
        try (InputStream in = TokenServer.class.getResourceAsStream("/token-server.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/token-api/", this::handle);
    }

    public static TokenServer start() throws IOException {
        TokenServer tokenServer = new TokenServer();
        tokenServer.server.start();
        return tokenServer;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/token-api/";
    }

    /** The last login code sent to this contact, as a test reads it from the mail or SMS. */
    public synchronized String lastCode(String contact) {
        return lastCodeByContact.get(contact);
    }

    private long now() {
        return System.currentTimeMillis() + data.get("clockSkewSeconds").getAsLong() * 1000;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/token-api/".length()).split("/");
        try {
            if (path.length == 2 && path[0].equals("logo")) {
                try (InputStream in = TokenServer.class.getResourceAsStream("/token-server-logo.png")) {
                    send(exchange, 200, "image/png", readAll(in));
                }
                return;
            }
            JsonElement body = new JsonParser().parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : null;
            JsonObject reply;
            if (path.length == 1 && path[0].equals("EnquireFullBrokerList")) {
                reply = brokerList();
            } else if (path.length == 1 && path[0].equals("EnquireTokenVersionStatus")) {
                reply = versionStatus(request);
            } else if (path.length == 3 && path[0].equals("broker") && broker(path[1]) != null) {
                reply = brokerCall(broker(path[1]), path[2], request);
            } else {
                reply = null;
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject brokerList() {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("brokers")) {
            JsonObject broker = element.getAsJsonObject().deepCopy();
            String id = broker.get("brokerId").getAsString();
            broker.remove("users");
            broker.addProperty("brokerApiUrl", baseUrl() + "broker/" + id + "/");
            broker.addProperty("logoUrl", baseUrl() + "logo/" + id + ".png");
            list.add(broker);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("softwareTokenTimeStep", data.get("softwareTokenTimeStep").getAsLong());
        reply.add("brokerList", list);
        return reply;
    }

    private JsonObject versionStatus(JsonObject request) {
        int version = Integer.parseInt(request.get("version").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("recommendToUpdate", version < data.get("latestVersion").getAsInt());
        reply.addProperty("forceToUpdate", version < data.get("minimumVersion").getAsInt());
        reply.addProperty("latestVersion", data.get("latestVersion").getAsString());
        return reply;
    }

    private JsonObject broker(String id) {
        for (JsonElement element : data.getAsJsonArray("brokers")) {
            if (element.getAsJsonObject().get("brokerId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(JsonObject broker, String loginId) {
        for (JsonElement element : broker.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("clientLoginId").getAsString().equals(loginId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject brokerCall(JsonObject broker, String endpoint, JsonObject request) {
        switch (endpoint) {
            case "EnquireSystemInformation": {
                JsonObject reply = new JsonObject();
                reply.addProperty("serverTimestamp", now());
                reply.add("marketInformationList", new JsonArray());
                return reply;
            }
            case "RegisterSoftwareTokenAccount":
                return register(broker, request);
            case "EnquireSoftwareTokenAccountInformation":
                return accountInformation(broker, request);
            default:
                return null;
        }
    }

    private JsonObject register(JsonObject broker, JsonObject request) {
        JsonObject user = user(broker, text(request, "clientLoginId"));
        if (user == null || !user.get("password").getAsString().equals(text(request, "password"))) {
            return failure(2, "Wrong user ID or password");
        }
        String contact = user.get("contact").getAsString();
        String code = text(request, "oneTimePassword");
        if (code == null) {
            code = String.format("%06d", random.nextInt(1000000));
            String token = hex(16);
            pendingCodes.put(token, new String[]{user.get("clientLoginId").getAsString(), code});
            lastCodeByContact.put(contact, code);
            System.out.println("Token server: login code " + code + " sent to " + contact);
            JsonObject reply = new JsonObject();
            reply.addProperty("result", 1);
            reply.addProperty("generatedToken", token);
            reply.addProperty("registerOtpEmail", contact);
            return reply;
        }
        String[] pending = pendingCodes.get(text(request, "generatedToken"));
        if (pending == null || !pending[0].equals(user.get("clientLoginId").getAsString()) || !pending[1].equals(code)) {
            return failure(3, "Wrong verification code");
        }
        pendingCodes.remove(text(request, "generatedToken"));
        String seed = hex(20);
        seeds.put(broker.get("brokerId").getAsString() + "/" + user.get("clientLoginId").getAsString(), seed);
        JsonObject reply = clientFields(user);
        reply.addProperty("result", 0);
        reply.addProperty("seed", seed);
        reply.addProperty("serverTime", now());
        return reply;
    }

    private JsonObject accountInformation(JsonObject broker, JsonObject request) {
        String loginId = request.has("clientLoginId") ? text(request, "clientLoginId") : text(request, "clientId");
        JsonObject user = user(broker, loginId);
        String seed = seeds.get(broker.get("brokerId").getAsString() + "/" + loginId);
        int digits = broker.get("loginOTPLength").getAsInt();
        long counter = now() / 1000 / data.get("softwareTokenTimeStep").getAsLong();
        // One step either way is accepted, for clocks and requests that cross a step boundary.
        String otp = text(request, "loginOTP");
        if (user == null || seed == null || !(totp(seed, counter - 1, digits).equals(otp)
                || totp(seed, counter, digits).equals(otp) || totp(seed, counter + 1, digits).equals(otp))) {
            return failure(1, "Wrong one-time password");
        }
        JsonObject reply = clientFields(user);
        reply.addProperty("result", 0);
        return reply;
    }

    private static JsonObject clientFields(JsonObject user) {
        JsonObject reply = new JsonObject();
        for (String key : new String[]{"clientLoginId", "clientName", "clientId", "sequence"}) {
            reply.add(key, user.get(key));
        }
        return reply;
    }

    private static JsonObject failure(int result, String reason) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        reply.addProperty("reason", reason);
        return reply;
    }

    private static String text(JsonObject request, String key) {
        return request != null && request.has(key) && !request.get(key).isJsonNull() ? request.get(key).getAsString() : null;
    }

    /** The server's own RFC 6238 check: HMAC-SHA1 of the step counter under the hex seed. */
    public static String totp(String hexSeed, long counter, int digits) {
        try {
            byte[] key = new byte[hexSeed.length() / 2];
            for (int i = 0; i < key.length; i++) {
                key[i] = (byte) Integer.parseInt(hexSeed.substring(2 * i, 2 * i + 2), 16);
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[19] & 0xf;
            long binary = ((hash[offset] & 0x7fL) << 24) | ((hash[offset + 1] & 0xffL) << 16)
                    | ((hash[offset + 2] & 0xffL) << 8) | (hash[offset + 3] & 0xffL);
            String code = Long.toString(binary % (long) Math.pow(10, digits));
            while (code.length() < digits) {
                code = "0" + code;
            }
            return code;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder out = new StringBuilder();
        for (byte b : value) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
