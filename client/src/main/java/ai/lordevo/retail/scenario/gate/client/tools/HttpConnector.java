/*
 * Sends a JSON string as a UTF-8 POST body and reads the whole reply back as one string. The body
 * is written and its stream closed before the reply stream is opened, and opening the reply is
 * when the exchange completes.
 */
package ai.lordevo.retail.scenario.gate.client.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

/**
 * Posts a JSON body to the gate and returns the response body. A failed call, an error status
 * included, throws UncheckedIOException.
 */
public class HttpConnector {

    public static String post(String url, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Without output turned on, getOutputStream gives no stream to write the body to.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                // CR/LF and LF breaks both come back as a single \n, and the last one is dropped,
                // so "a\r\nb\n" returns "a\nb".
                return reader.lines().collect(Collectors.joining("\n"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
