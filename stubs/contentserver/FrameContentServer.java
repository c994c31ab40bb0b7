/* Stand-in for the app's frame content server (the real one can't be had here): a small HTTP server
 * on 127.0.0.1 that answers <baseUrl>_id=N with the frame list of category N, built from the
 * images in stubs/frames/N/, and serves those images. */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class FrameContentServer {
    private static final String LIST_PATH = "/api/getFrameImg.php";
    private static final String PARAMETER = "wallpaper_app_id=";

    private final File root;
    private final HttpServer server;

    /** Serves the category folders under root on a free port of 127.0.0.1. */
    public FrameContentServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(LIST_PATH, this::list);
        server.createContext("/frames/", this::image);
        server.start();
    }

    /** The prefix that "_id=N" completes: what ApiConfig.baseUrl is set to. */
    public String baseUrl() {
        return address() + LIST_PATH + "?wallpaper_app";
    }

    public void stop() {
        server.stop(0);
    }

    private String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The category's images in name order, each as thumb and image; an unknown one is empty. */
    String listJson(String category) {
        StringBuilder json = new StringBuilder("{\"frame_img_list\":[");
        File[] files = category.matches("\\d+") ? new File(root, category).listFiles(File::isFile) : null;
        if (files != null) {
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                String url = address() + "/frames/" + category + "/" + files[i].getName();
                json.append(i == 0 ? "" : ",").append("{\"thumb\":\"").append(url)
                        .append("\",\"image\":\"").append(url).append("\"}");
            }
        }
        return json.append("]}").toString();
    }

    private void list(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        int at = query == null ? -1 : query.indexOf(PARAMETER);
        String category = at < 0 ? "" : query.substring(at + PARAMETER.length());
        send(exchange, 200, "application/json", listJson(category).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        File file = parts.length == 4 && parts[2].matches("\\d+") && !parts[3].startsWith(".")
                ? new File(new File(root, parts[2]), parts[3]) : null;
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
