/*
 * Stand-in for the wallpaper server, which can't be had: serves the pictures of a folder laid out
 * as <kind>/<class>/<picture>. GET /list?kinds=a,b                  a JSON array of {"url",
 * "kind", "className"}, a picture each GET /files/<kind>/<class>/<picture>  the picture Start:
 * java stubs/wallpaperserver/WallpaperServer.java [port] [folder]; by default 8321, the port of
 * the app's R.string.wallpaper_server, and the pictures beside this file.
 */
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8321, Paths.get(args.length > 1 ? args[1] : "stubs/wallpaperserver/pictures"));
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        Path root = folder.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/list", exchange -> {
            List<String> rows = new ArrayList<>();
            for (String kind : exchange.getRequestURI().getQuery().substring("kinds=".length()).split(",")) {
                for (Path picture : pictures(root.resolve(kind))) {
                    List<String> segments = new ArrayList<>();
                    for (Path segment : root.relativize(picture)) {
                        segments.add(URLEncoder.encode(segment.toString(), "UTF-8"));
                    }
                    rows.add("{\"url\":\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + String.join("/", segments)
                            + "\",\"kind\":\"" + kind + "\",\"className\":\"" + picture.getParent().getFileName() + "\"}");
                }
            }
            send(exchange, 200, ("[" + String.join(",", rows) + "]").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            Path picture = root.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
            boolean found = picture.startsWith(root) && Files.isRegularFile(picture);
            send(exchange, found ? 200 : 404, found ? Files.readAllBytes(picture) : new byte[0]);
        });
        server.start();
        return server;
    }

    private static List<Path> pictures(Path kind) throws IOException {
        if (!Files.isDirectory(kind)) {
            return List.of();
        }
        try (Stream<Path> paths = Files.walk(kind)) {
            return paths.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
