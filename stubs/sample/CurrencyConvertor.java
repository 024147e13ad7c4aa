// Stand-in for the CurrencyConvertor web service, on localhost:8099.
package sample;

import java.net.InetSocketAddress;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class CurrencyConvertor {

  public static void main(String[] args) throws Exception {
    Map<String, Double> perDollar = Map.of("USD", 1.0, "EUR", 0.92, "GBP", 0.8);
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8099), 0);
    server.createContext("/", exchange -> {
      String[] query = exchange.getRequestURI().getQuery().split("[=&]");
      Double from = perDollar.get(query[1]);
      Double to = perDollar.get(query[3]);
      String body = from == null || to == null ? "" : "<double>" + to / from + "</double>";
      exchange.sendResponseHeaders(body.isEmpty() ? 500 : 200, 0);
      exchange.getResponseBody().write(body.getBytes());
      exchange.close();
    });
    server.start();
  }

}
