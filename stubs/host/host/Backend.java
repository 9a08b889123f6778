package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, on a loopback port of this machine. It answers each request path
 * with the JSON file of the same path in its data folder ("/app/config" -> data/app/config.json),
 * or with HTTP 404 where the folder has none, and records each request so a test can check what the
 * app sent. Where the data folder has a folder for the path, a request whose body names a "key"
 * is answered with the file of that key there ("/card/banner/get" {"key":"K"} ->
 * data/card/banner/get/K.json), as the backend looks its cards up by key. The app reaches it
 * through the system property nicobox.api.base.
 */
public final class Backend implements AutoCloseable {
    /** One request the app sent: its path and body. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return path + " " + body;
        }
    }

    /** The "key" value of a JSON request body. */
    private static final Pattern KEY = Pattern.compile("\"key\"\\s*:\\s*\"([^\"/\\\\]+)\"");

    private static Backend shared;

    private volatile File data;
    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    public Backend(File folder) throws IOException {
        this.data = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.add(new Request(path, body));
            File data = Backend.this.data;
            String name = path.replaceAll("^/+|/+$", "");
            File file = new File(data, name + ".json");
            Matcher key = KEY.matcher(body);
            if (new File(data, name).isDirectory() && key.find()) {
                file = new File(data, name + "/" + key.group(1) + ".json");
            }
            boolean inside = file.getCanonicalPath().startsWith(data.getCanonicalPath() + File.separator);
            byte[] answer = inside && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : answer.length);
            if (answer != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("nicobox.api.base", baseUrl());
    }

    /**
     * The one backend of this JVM: the app builds its Retrofit client once, against the first base
     * URL it is given, so tests share one server and switch its data folder with {@link #serve}.
     */
    public static synchronized Backend shared() throws IOException {
        if (shared == null) {
            shared = new Backend(new File("."));
        }
        System.setProperty("nicobox.api.base", shared.baseUrl());
        return shared;
    }

    /** Serves another data folder from now on and forgets the requests received so far. */
    public Backend serve(File folder) {
        data = folder;
        requests.clear();
        return this;
    }

    /** The base URL the app is pointed at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request sent to the given path, or null. */
    public Request last(String path) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) return all.get(i);
        }
        return null;
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty("nicobox.api.base");
    }
}
