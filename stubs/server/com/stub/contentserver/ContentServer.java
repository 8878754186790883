// Stand-in for the content server at https://resource.example, which can't be had here. It serves
// the data sets (JSON files under <dataDir>/sets/), generated PNG images, the agreement and privacy
// documents (<dataDir>/doc/), and takes feedback. The app reaches it through the system property
// content.server (for example http://127.0.0.1:8123). JDK only; run it with
//   java stubs/server/com/stub/contentserver/ContentServer.java [port] [dataDir]
package com.stub.contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Serves a small HTTP API from files under dataDir: start binds an HttpServer to the loopback
 * address on a daemon thread pool and passes each request to handle, which turns any exception
 * into a 500 reply and closes the exchange afterwards. handle picks a route by method and path: a
 * POST to /feedback adds the decoded content form field to a list locked on itself, which
 * feedback() copies; getOssUrlByDataId returns the set file's URL or code 40004; /sets/<name>.json
 * returns that file with {base} replaced by baseUrl; /img/<name>.png draws a 64×64 one-colour PNG
 * whose hue comes from the name's hash; the two doc paths return text files; other requests get
 * 404.
 */
public class ContentServer {
    private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_-]+");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final String baseUrl;
    private final List<String> feedback = new ArrayList<>();

    private ContentServer(HttpServer server, ExecutorService executor, Path dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static ContentServer start(int port, Path dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        ContentServer cs = new ContentServer(http, executor, dataDir);
        http.createContext("/", exchange -> {
            try {
                cs.handle(exchange);
            } catch (Exception e) {
                cs.send(exchange, 500, "text/plain; charset=utf-8", ("error: " + e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        http.setExecutor(executor);
        http.start();
        return cs;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public List<String> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String set = name(path, "/sets/", ".json");
        String img = name(path, "/img/", ".png");
        Path doc = dataDir.resolve("doc").resolve(path.equals("/doc/terms.html") ? "terms.txt" : "privacy.txt");

        if ("POST".equals(method) && path.equals("/feedback")) {
            String content = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "content");
            if (content != null) {
                synchronized (feedback) {
                    feedback.add(content);
                }
            }
            sendJson(exchange, "{\"code\":10000,\"msg\":\"提交成功\",\"data\":null}");
        } else if (!"GET".equals(method)) {
            notFound(exchange);
        } else if (path.equals("/data/getOssUrlByDataId")) {
            String id = formField(query == null ? "" : query, "dataId");
            if (id != null && NAME.matcher(id).matches() && Files.isRegularFile(setFile(id))) {
                sendJson(exchange, "{\"code\":10000,\"msg\":\"\",\"data\":\"" + baseUrl + "/sets/" + id + ".json\"}");
            } else {
                sendJson(exchange, "{\"code\":40004,\"msg\":\"未知的数据\",\"data\":null}");
            }
        } else if (set != null && Files.isRegularFile(setFile(set))) {
            sendJson(exchange, Files.readString(setFile(set), StandardCharsets.UTF_8).replace("{base}", baseUrl));
        } else if (img != null) {
            send(exchange, 200, "image/png", png(img));
        } else if ((path.equals("/doc/terms.html") || path.equals("/doc/privacy.html")) && Files.isRegularFile(doc)) {
            send(exchange, 200, "text/plain; charset=utf-8", Files.readAllBytes(doc));
        } else {
            notFound(exchange);
        }
    }

    private static String name(String path, String prefix, String suffix) {
        if (!path.startsWith(prefix) || !path.endsWith(suffix)) {
            return null;
        }
        String name = path.substring(prefix.length(), path.length() - suffix.length());
        return NAME.matcher(name).matches() ? name : null;
    }

    private Path setFile(String id) {
        return dataDir.resolve("sets").resolve(id + ".json");
    }

    private static byte[] png(String name) throws IOException {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.9f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String formField(String form, String field) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(field)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8123;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        ContentServer cs = start(port, dataDir);
        System.out.println("Content server stand-in at " + cs.baseUrl() + " (data: " + dataDir.toAbsolutePath() + ")");
        System.out.println("Point the app at it with -Dcontent.server=" + cs.baseUrl());
        Thread.currentThread().join();
    }
}
