// Stand-in for the hub: the real hub is a Wi-Fi device whose setup mode serves an HTTP API on its own
// soft-AP network, and there is no device here. A plain HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver, Gson) answering the setup commands: version, device-id (an id made at
// start), public-key (an RSA key pair made at start), scan-ap (the networks it was given),
// configure-ap (decrypts and keeps the Wi-Fi credentials) and connect-ap (then reports its check-in
// to the backend server stand-in, with its firmware version and Wi-Fi signal).
package hub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

public class HubServer {

    public static final int DEFAULT_PORT = 8687;
    public static final String DEFAULT_SERVER_BASE_URL = "http://127.0.0.1:8686/";

    /**
     * The firmware version the hub reports.
     */
    private static final int FIRMWARE_VERSION = 1;

    /**
     * A Wi-Fi network the hub can see. security is a code as the app's WifiNetwork.WIFI_SEC_*.
     */
    public static class Network {
        public final String ssid;
        public final int rssi;
        public final int channel;
        public final int security;

        public Network(String ssid, int rssi, int channel, int security) {
            this.ssid = ssid;
            this.rssi = rssi;
            this.channel = channel;
            this.security = security;
        }
    }

    private final List<Network> networks;
    private final String serverBaseUrl;
    private final String deviceId;
    private final KeyPair keyPair;
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private volatile String ssid;
    private volatile String password;
    private volatile boolean connected;

    public HubServer(int port, List<Network> networks) throws IOException {
        this(port, networks, DEFAULT_SERVER_BASE_URL);
    }

    /**
     * Binds 127.0.0.1:port (0 picks a free port, see getPort()); serverBaseUrl ends with "/".
     * Call start() to serve.
     */
    public HubServer(int port, List<Network> networks, String serverBaseUrl) throws IOException {
        this.networks = new ArrayList<>(networks);
        this.serverBaseUrl = serverBaseUrl;

        SecureRandom random = new SecureRandom();
        byte[] id = new byte[12];
        random.nextBytes(id);
        this.deviceId = HexFormat.of().formatHex(id);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024, random);
            this.keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(executor);
        server.createContext("/version", handler(body -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("v", FIRMWARE_VERSION);
            return answer;
        }));
        server.createContext("/device-id", handler(body -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", deviceId);
            return answer;
        }));
        server.createContext("/public-key", handler(body -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("r", 0);
            answer.addProperty("b", HexFormat.of().formatHex(keyPair.getPublic().getEncoded()));
            return answer;
        }));
        server.createContext("/scan-ap", handler(body -> {
            JsonArray scans = new JsonArray();
            for (Network network : this.networks) {
                JsonObject scan = new JsonObject();
                scan.addProperty("ssid", network.ssid);
                scan.addProperty("ch", network.channel);
                scan.addProperty("rssi", network.rssi);
                scan.addProperty("sec", network.security);
                scans.add(scan);
            }
            JsonObject answer = new JsonObject();
            answer.add("scans", scans);
            return answer;
        }));
        server.createContext("/configure-ap", handler(body -> {
            // Open networks come without "pwd".
            String newPassword = body.has("pwd") ? decrypt(body.get("pwd").getAsString()) : null;
            ssid = body.get("ssid").getAsString();
            password = newPassword;
            connected = false;
            JsonObject answer = new JsonObject();
            answer.addProperty("r", 0);
            return answer;
        }));
        server.createContext("/connect-ap", handler(body -> {
            JsonObject answer = new JsonObject();
            if (ssid == null) {
                // Nothing configured to connect to.
                answer.addProperty("r", -1);
                return answer;
            }
            connected = true;
            executor.execute(this::reportCheckIn);
            answer.addProperty("r", 0);
            return answer;
        }));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The port it listens on (the chosen one when constructed with 0).
     */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The hub's id as lowercase hex, as device-id answers it.
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The SSID configure-ap last stored; null before.
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * The decrypted password configure-ap last stored; null before, or when none was sent.
     */
    public String getPassword() {
        return password;
    }

    /**
     * True once connect-ap has succeeded (until the next configure-ap).
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Tells the backend server stand-in the hub has checked in, with its firmware version and the
     * signal (RSSI) of the network it joined (its strongest access point, if the hub sees it); a
     * failed call is ignored.
     */
    private void reportCheckIn() {
        String query = "deviceId=" + deviceId + "&firmwareVersion=" + FIRMWARE_VERSION;
        Network joined = null;
        for (Network network : networks) {
            if (network.ssid.equals(ssid) && (joined == null || network.rssi > joined.rssi)) {
                joined = network;
            }
        }
        if (joined != null) {
            query += "&wifiSignal=" + joined.rssi;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection)
                    new URL(serverBaseUrl + "standin/DeviceCheckIn?" + query).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(0);
            connection.getOutputStream().close();
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException ex) {
            System.err.println("hub: check-in failed: " + ex);
        }
    }

    private String decrypt(String hex) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        return new String(cipher.doFinal(HexFormat.of().parseHex(hex)), StandardCharsets.UTF_8);
    }

    private interface Command {
        JsonObject answer(JsonObject body) throws Exception;
    }

    /**
     * Answers POSTs with the command's JSON; a missing or empty body reads as {}. A failing
     * command answers HTTP 500.
     */
    private HttpHandler handler(Command command) {
        return exchange -> {
            try {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    send(exchange, 405, "{}");
                    return;
                }
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                JsonObject body = text.isEmpty() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
                send(exchange, 200, gson.toJson(command.answer(body)));
            } catch (Exception ex) {
                send(exchange, 500, gson.toJson(String.valueOf(ex)));
            } finally {
                exchange.close();
            }
        };
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Serves on 127.0.0.1:8687 (or the port given as the first argument) until stopped, seeing
     * three networks.
     */
    public static void main(String[] args) throws IOException {
        int port = (args.length > 0) ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        HubServer hub = new HubServer(port, Arrays.asList(
                new Network("HomeNetwork", -45, 6, 0x400004),
                new Network("Neighbour", -70, 11, 0x200002),
                new Network("Guest", -60, 1, 0x0)));
        hub.start();
        System.out.println("Hub stand-in on http://127.0.0.1:" + hub.getPort() + "/, device id " + hub.getDeviceId());
    }
}
