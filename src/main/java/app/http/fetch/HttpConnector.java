/*
 * Opens a plain GET connection to a URL string and wraps the connected HttpURLConnection in a
 * reader that interprets its response.
 */
package app.http.fetch;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class HttpConnector implements Connector {

  @Override
  public final HttpResponseReader open(String url) throws IOException {
    java.net.URL urlObject = new java.net.URL(url);
    HttpURLConnection c = (HttpURLConnection) urlObject.openConnection();
    c.setRequestMethod("GET");
    c.connect();
    return new HttpResponseReader(c);
  }
}
