// Stand-in for the device-setup SDK (io.particle.android.sdk), which is not served: written from the
// app's callers. Sends commands to the device over HTTP (the device's soft-AP API) and reads its JSON
// answers with Gson.
package io.particle.android.sdk.devicesetup.commands;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CommandClient {

    private static final int CONNECT_TIMEOUT_MILLIS = 5000;
    private static final int READ_TIMEOUT_MILLIS = 10000;

    private final String baseUrl;
    private final Gson gson = new Gson();

    /**
     * baseUrl ends with "/"; each command is posted to baseUrl + its name.
     */
    public CommandClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Blocks, so call it off the main thread. The command's fields go as the JSON body (no body
     * when it has none); the answer is parsed into responseType. Throws IOException when the device
     * cannot be reached or answers with an HTTP error.
     */
    public <T> T sendCommand(Command command, Class<T> responseType) throws IOException {
        JsonObject args = gson.toJsonTree(command).getAsJsonObject();
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + command.getCommandName()).openConnection();
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
            connection.setReadTimeout(READ_TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Accept", "*/*");
            if (args.size() > 0) {
                byte[] body = gson.toJson(args).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }

            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException(command.getCommandName() + " failed with HTTP " + status);
            }
            String json;
            try (InputStream in = connection.getInputStream()) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return gson.fromJson(json, responseType);
        } finally {
            connection.disconnect();
        }
    }
}
