/*
 * Stand-in for the wallpaper server, which can't be had: a small HTTP server over the pictures of
 * a folder laid out as <kind>/<class>/<picture>.
 *   GET /list?kinds=a,b                  a JSON array of {"url", "kind", "className"}, a picture each
 *   GET /files/<kind>/<class>/<picture>  the picture
 * Start: java stubs/wallpaperserver/WallpaperServer.java [port] [folder]
 * (by default 8321, the port of the app's R.string.wallpaper_server, and the pictures beside this file).
 */
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class WallpaperServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/wallpaperserver/pictures");
        start(port, root);
        System.out.println("Wallpaper server on http://localhost:" + port + "/ over " + root.toAbsolutePath());
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/list", exchange -> {
            String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
            StringBuilder json = new StringBuilder();
            for (String kind : exchange.getRequestURI().getQuery().substring("kinds=".length()).split(",")) {
                for (Path picture : pictures(root.resolve(kind))) {
                    Path relative = root.relativize(picture);
                    List<String> segments = new ArrayList<>();
                    for (Path segment : relative) {
                        segments.add(URLEncoder.encode(segment.toString(), "UTF-8"));
                    }
                    json.append(json.length() == 0 ? "[" : ",")
                            .append("{\"url\":\"").append(files).append(String.join("/", segments))
                            .append("\",\"kind\":\"").append(kind)
                            .append("\",\"className\":\"").append(relative.getName(1)).append("\"}");
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", (json.length() == 0 ? "[]" : json + "]").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path picture = root.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
            if (picture.startsWith(root) && Files.isRegularFile(picture)) {
                send(exchange, 200, "image/png", Files.readAllBytes(picture));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static List<Path> pictures(Path kindFolder) throws IOException {
        if (!Files.isDirectory(kindFolder)) {
            return List.of();
        }
        try (Stream<Path> paths = Files.walk(kindFolder)) {
            return paths.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
