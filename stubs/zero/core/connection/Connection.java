// Stand-in for the runtime's Connection: a plain HTTP GET.
package zero.core.connection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Connection {

  public static Response doGET(String url) throws Exception {
    Response response = new Response();
    response.connection = (HttpURLConnection) new URL(url).openConnection();
    return response;
  }

  public static class Response {
    HttpURLConnection connection;

    public String getResponseStatus() throws Exception {
      return String.valueOf(connection.getResponseCode());
    }

    public InputStream getResponseBodyInputStream() throws Exception {
      return connection.getInputStream();
    }
  }

}
