/* Stand-in for the app's PHP server (not served): answers actions_get.php and messages_get.php on
 * this machine's port 8765 from the rows in actions.tsv and messages.tsv beside this file. A row's
 * Date is its age in minutes at the time of the request. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    public static final int PORT = 8765;
    static final int PAGE_SIZE = 10;

    // actions: USERID, Model, Count, Title; messages: username, Text. Each row ends with its time.
    static final List<String[]> actions = new ArrayList<>();
    static final List<String[]> messages = new ArrayList<>();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        start();
    }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        load("stubs/server/actions.tsv", actions, 4);
        load("stubs/server/messages.tsv", messages, 2);
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/actions_get.php", StandInServer::actions);
        server.createContext("/messages_get.php", StandInServer::messages);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        actions.clear();
        messages.clear();
    }

    // Each line: the row's fields, then its age in minutes when the server starts.
    private static void load(String file, List<String[]> rows, int fields) throws IOException {
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length != fields + 1) continue;
            f[fields] = String.valueOf(System.currentTimeMillis() - Long.parseLong(f[fields]) * 60000);
            rows.add(f);
        }
    }

    private static void actions(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < actions.size(); i++) {
            String[] r = actions.get(i);
            if (r[0].equals(form.get("id")) && r[1].equals(form.get("model"))) {
                row(json, "ID", String.valueOf(i + 1), "Model", r[1], "Count", r[2],
                        "Title", r[3], "Date", age(r[4]));
            }
        }
        send(ex, json);
    }

    private static void messages(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        int page = Integer.parseInt(form.get("page"));
        StringBuilder json = new StringBuilder();
        int n = 0;
        for (int i = 0; i < messages.size(); i++) {
            String[] r = messages.get(i);
            if (!r[0].equals(form.get("username"))) continue;
            if (n >= page * PAGE_SIZE && n < (page + 1) * PAGE_SIZE) {
                row(json, "ID", String.valueOf(i + 1), "Text", r[1], "Date", age(r[2]));
            }
            n++;
        }
        send(ex, json);
    }

    private static String age(String millis) {
        return String.valueOf((System.currentTimeMillis() - Long.parseLong(millis)) / 60000);
    }

    private static void row(StringBuilder json, String... keysAndValues) {
        json.append(json.length() == 0 ? "{" : ",{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append('"').append(keysAndValues[i]).append("\":\"")
                    .append(keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        json.append('}');
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, StringBuilder json) throws IOException {
        byte[] out = ("[" + json + "]").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
