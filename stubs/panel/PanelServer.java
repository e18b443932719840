package panel;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

/** Stand-in for the provider's panel, which is not rebuilt: users.txt holds name, password and services a line. */
public class PanelServer {

    static final Map<String, String> SERVICES_BY_TOKEN = new HashMap<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/login", exchange -> {
            String login = new String(Base64.getDecoder().decode(authorization(exchange, "Basic ")), "UTF-8").replaceFirst(":", " ");
            String token = "";
            for (String user : Files.readAllLines(Paths.get("stubs/panel/users.txt"))) {
                if (user.startsWith(login + " ")) {
                    token = UUID.randomUUID().toString();
                    SERVICES_BY_TOKEN.put(token, user.split(" ", 3)[2]);
                }
            }
            send(exchange, ("{\"success\":" + !token.isEmpty() + ",\"accessToken\":\"" + token + "\"}").getBytes("UTF-8"));
        });
        server.createContext("/services", exchange -> {
            String services = SERVICES_BY_TOKEN.get(authorization(exchange, "Bearer "));
            send(exchange, ("{\"success\":" + (services != null) + ",\"services\":" + services + "}").getBytes("UTF-8"));
        });
        server.createContext("/servers", exchange -> send(exchange, Files.readAllBytes(Paths.get("stubs/panel/servers.json"))));
        server.start();
        return server;
    }

    static String authorization(HttpExchange exchange, String scheme) {
        return exchange.getRequestHeaders().getFirst("Authorization").replace(scheme, "");
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}
