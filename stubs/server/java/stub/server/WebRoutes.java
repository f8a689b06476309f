// Stand-in for the app's web host: GET /web/<page> serves the pages under stubs/server/data/web/ (the pages
// the app's web views open from the stand-in server's data, e.g. the study adverts).
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class WebRoutes {
    private WebRoutes() {
    }

    static void install(HttpServer server) {
        server.createContext("/web/", WebRoutes::page);
    }

    private static void page(HttpExchange ex) throws IOException {
        File dir = Store.dataFile("web").getCanonicalFile();
        File f = new File(dir, ex.getRequestURI().getPath().substring("/web/".length())).getCanonicalFile();
        if (!f.getPath().startsWith(dir.getPath() + File.separator) || !f.isFile()) {
            StubServer.send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = f.getName().endsWith(".html") ? "text/html; charset=UTF-8" : "application/octet-stream";
        StubServer.send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }
}
