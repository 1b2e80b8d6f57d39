/*
 * Stand-in for the app's API server, which can't be had here. It serves, over HTTP on this
 * machine, the files of a folder: each request path to the file at that path under the folder
 * (a path naming a folder serves that folder's index.json), 404 for a missing one. It holds no
 * answers of its own: what it serves is what the folder holds.
 *
 * Start: java -cp target/classes apiserver.ApiStandInServer PORT FOLDER
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ApiStandInServer {
    private final HttpServer server;
    private final Path root;

    private ApiStandInServer(int port, Path root) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts serving {@code folder} on {@code port} of this machine; port 0 picks a free one. */
    public static ApiStandInServer start(int port, Path folder) throws IOException {
        ApiStandInServer s = new ApiStandInServer(port, folder);
        s.server.start();
        return s;
    }

    /** The server's base URL, ending in a slash. */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (HttpExchange ex = exchange) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8.name());
            Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
            if (Files.isDirectory(file)) {
                file = file.resolve("index.json");
            }
            if (!file.startsWith(root) || !Files.isRegularFile(file) || !"GET".equals(ex.getRequestMethod())) {
                byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, body.length);
                ex.getResponseBody().write(body);
                return;
            }
            String type = Files.probeContentType(file);
            ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            ex.sendResponseHeaders(200, Files.size(file));
            try (OutputStream out = ex.getResponseBody()) {
                Files.copy(file, out);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: ApiStandInServer PORT FOLDER");
            System.exit(2);
        }
        ApiStandInServer s = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Serving " + s.root + " at " + s.baseUrl());
    }
}
