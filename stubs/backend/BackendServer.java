// Stand-in for the app's REST backend, which is not part of this repository.
// A small working replacement of that server: an HTTP server on 127.0.0.1 that keeps everything in
// memory (State) and computes each answer from what the app sent before. Endpoints are grouped by
// feature area (AccountArea, ...); each area registers its "VERB path" routes in install().
// Run on its own:  java backend.BackendServer [port] [seed-accounts.json] [passcode=CODE ...]
//                  (port 8686 by default)
// or in-process:   BackendServer server = new BackendServer(8686).start(); ... server.stop();
package backend;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int DEFAULT_PORT = 8686;

    /** The account SetupAccountFragment's demo log-in uses; it exists from the start. */
    public static final String DEMO_EMAIL = "demo@demo-account.example";
    public static final String DEMO_PASSWORD = "<demo-password>";

    private final int port;
    private final State state = new State();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, Endpoint> publicRoutes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private boolean log;

    public BackendServer(int port) {
        this.port = port;
        addAccount(DEMO_EMAIL, DEMO_PASSWORD, "Demo", "User", "Eastern Standard Time", 1, false);
        AccountArea.install(this);
        DeviceArea.install(this);
        SharingArea.install(this);
        ProfileArea.install(this);
        NotificationArea.install(this);
        ArticleArea.install(this);
        DashboardArea.install(this);
        StatsArea.install(this);
    }

    /** Adds an endpoint that needs memberKey and token query parameters (401 otherwise). */
    public void route(String verbAndPath, Endpoint endpoint) {
        add(routes, verbAndPath, endpoint);
    }

    /** Adds an endpoint that is called without a session token. */
    public void publicRoute(String verbAndPath, Endpoint endpoint) {
        add(publicRoutes, verbAndPath, endpoint);
    }

    private void add(Map<String, Endpoint> map, String verbAndPath, Endpoint endpoint) {
        if (routes.containsKey(verbAndPath) || publicRoutes.containsKey(verbAndPath)) {
            throw new IllegalStateException("route added twice: " + verbAndPath);
        }
        map.put(verbAndPath, endpoint);
    }

    /** Adds a member who can log in; returns its member key. */
    public String addAccount(String email, String password, String firstName, String lastName,
                             String timeZoneId, int appProfileId, boolean passwordExpired) {
        synchronized (state) {
            return state.addAccount(email, password, firstName, lastName, timeZoneId, appProfileId, passwordExpired).memberKey;
        }
    }

    /**
     * Makes a passcode known as the one of a hub (that has not reported in yet), so a member can
     * register that hub with it; returns the hub's device id.
     */
    public String addPasscode(String passcode) {
        String deviceId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        synchronized (state) {
            state.passcodes.put(passcode, deviceId);
        }
        return deviceId;
    }

    /** The shared state, e.g. for a test to look at; hold its lock while reading it. */
    public State state() {
        return state;
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String verbAndPath = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
        int status;
        String answer;
        try {
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Endpoint endpoint = publicRoutes.get(verbAndPath);
            boolean open = endpoint != null;
            if (!open) {
                endpoint = routes.get(verbAndPath);
            }
            if (endpoint == null) {
                throw new Request.Failure(404, "No endpoint " + verbAndPath);
            }
            synchronized (state) {
                Account caller = null;
                if (!open) {
                    caller = state.signedIn(first(query, "memberKey"), first(query, "token"));
                    if (caller == null) {
                        throw new Request.Failure(401, "Invalid memberKey or token.");
                    }
                }
                answer = Json.GSON.toJson(endpoint.handle(new Request(exchange.getRequestMethod(),
                        verbAndPath.substring(verbAndPath.indexOf(' ') + 1), query, body, state, caller)));
            }
            status = 200;
        } catch (Request.Failure failure) {
            status = failure.status;
            answer = failure.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = String.valueOf(e);
        }
        if (log) {
            System.out.println(verbAndPath + " -> " + status);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null ? null : values.get(0);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /**
     * Arguments, in any order: a port number, passcode=CODE for each hub passcode to know, and a
     * JSON file of extra accounts, e.g.
     * [{"email": "a@b.example", "password": "pw", "firstName": "Ann", "lastName": "Lee",
     *   "timeZoneId": "Pacific Standard Time", "appProfileId": 99, "passwordExpired": false}]
     */
    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        String seedFile = null;
        List<String> passcodes = new ArrayList<>();
        for (String arg : args) {
            if (arg.matches("\\d+")) {
                port = Integer.parseInt(arg);
            } else if (arg.startsWith("passcode=")) {
                passcodes.add(arg.substring("passcode=".length()));
            } else {
                seedFile = arg;
            }
        }
        BackendServer backend = new BackendServer(port);
        if (seedFile != null) {
            try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
                List<Account> seeds = Json.GSON.fromJson(reader, new TypeToken<List<Account>>() {}.getType());
                for (Account seed : seeds) {
                    backend.addAccount(seed.email, seed.password, seed.firstName, seed.lastName,
                            seed.timeZoneId, seed.appProfileId, seed.passwordExpired);
                }
            }
        }
        for (String passcode : passcodes) {
            System.out.println("Hub passcode " + passcode + ": device id " + backend.addPasscode(passcode));
        }
        backend.log = true;
        backend.start();
        System.out.println("Backend stand-in listening on " + backend.baseUrl()
                + " (demo account " + DEMO_EMAIL + ")");
    }
}
