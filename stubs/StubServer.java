// Stand-in for the app's backend (https://backend.example/api/) and the Pay0 payment gateway (https://pay0.shop/api/),
// which can't be had here: one HTTPS server on 127.0.0.1:443, started by stubs/serve.
// The gateway answers unpaid: only a test's own POST /stub/paid marks an order paid.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String WHATSAPP_NO = "9876543210";
    /** Registered users' mobile numbers and their wallets' coins. */
    static final Map<String, Integer> wallets = new HashMap<>(Map.of("9000000001", 0));
    /** The gateway's orders: order id to amount and PENDING, SUCCESS or, once coins are added, CREDITED. */
    static final Map<String, Integer> orderAmounts = new HashMap<>();
    static final Map<String, String> orderStates = new HashMap<>();

    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(KeyStore.getInstance(new File("stubs/keystore.p12"), password), password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", StubServer::handle);
        server.start();
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String orderId = form.getOrDefault("order_id", "");
        String state = orderStates.get(orderId);
        Object answer = switch (exchange.getRequestURI().getPath()) {
            case "/api/whatsappget.php" -> obj("status", "success", "whatsapp_no", WHATSAPP_NO);
            case "/api/appdetails.php" -> appDetails(form.get("mobile"));
            case "/api/create-order" -> createOrder(form, orderId);
            case "/api/check-order-status" -> state == null ? obj("status", false, "message", "Order not found")
                    : obj("status", true, "result", obj("txnStatus", state.equals("CREDITED") ? "SUCCESS" : state));
            case "/stub/paid" -> obj("status", orderStates.replace(orderId, "PENDING", "SUCCESS"));
            case "/api/addcoin.php" -> !wallets.containsKey(form.get("mobile")) ? obj("status", "failed", "message", "Unknown user")
                    : !orderStates.replace(orderId, "SUCCESS", "CREDITED") ? obj("status", "failed", "message", "Order is not paid or already credited")
                    : obj("status", "success", "wallet", wallets.merge(form.get("mobile"), orderAmounts.get(orderId), Integer::sum));
            default -> null;
        };
        byte[] out = toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static Object appDetails(String mobile) {
        if (!wallets.containsKey(mobile)) return obj("code", "505", "status", "failed", "message", "Session expired, sign in again");
        return obj("code", "200", "status", "success", "data", obj("banner_marquee", "Wallet: " + wallets.get(mobile) + " coins",
                "contact_details", obj("mobile_no_1", "9000000100", "telegram_channel_link", "https://t.me/backend_example",
                        "whatsapp_no", WHATSAPP_NO, "email_1", "help@backend.example"),
                "banner_image", obj("banner_img_1", "https://backend.example/1.png", "banner_img_2", "https://backend.example/2.png",
                        "banner_img_3", "https://backend.example/3.png")));
    }

    static Object createOrder(Map<String, String> form, String orderId) {
        if (form.getOrDefault("user_token", "").isEmpty()) return obj("status", false, "message", "user_token is required");
        if (!form.getOrDefault("amount", "").matches("0*[1-9][0-9]{0,8}")) return obj("status", false, "message", "Amount must be a whole number of at least 1");
        if (orderId.isEmpty() || orderStates.containsKey(orderId)) return obj("status", false, "message", "order_id is missing or used");
        orderAmounts.put(orderId, Integer.parseInt(form.get("amount")));
        orderStates.put(orderId, "PENDING");
        return obj("status", true, "result", obj("payment_url", "https://pay0.shop/pay/" + orderId));
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static String toJson(Object value) {
        if (value instanceof Map<?, ?> map) {
            return map.entrySet().stream().map(e -> toJson(e.getKey()) + ":" + toJson(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        }
        return value instanceof String s ? "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : String.valueOf(value);
    }
}
