/*
 * Interprets a connected HttpURLConnection's outcome. readBody returns null on any 2xx status;
 * otherwise it builds a message from the URL, the status code and the error-stream body. close
 * disconnects the connection.
 */
package app.http.fetch;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpResponseReader implements Closeable {

  public final HttpURLConnection connection;

  public HttpResponseReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  /**
   * @return null if the response succeeded, otherwise the error message read from the response
   **/
  public final String readBody() {
    boolean success;
    try {
      // Integer division groups statuses by hundreds, so 204 / 100 == 2 counts as success while
      // 304 gives 3 and fails; an IOException is also a failure.
      success = (connection.getResponseCode() / 100 == 2);
    } catch (IOException ex) {
      success = false;
    }

    if (success) {
      return null;
    }

    try {
      StringBuilder errorBuilder = new StringBuilder();
      errorBuilder
          .append("Unable to fetch ")
          .append(connection.getURL())
          .append(". Failed with ")
          .append(connection.getResponseCode())
          .append("\n");
      InputStream errorStream = connection.getErrorStream();
      // With no error body, only the URL and status line are returned.
      if (errorStream == null) {
        return errorBuilder.toString();
      }
      BufferedReader reader =
          new BufferedReader(new InputStreamReader(errorStream));
      try {
        StringBuilder body = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) {
          body.append(line).append('\n');
        }
        errorBuilder.append(body.toString());
      } finally {
        try {
          reader.close();
        } catch (Exception ignore) {
        }
      }
      return errorBuilder.toString();
    } catch (IOException ex) {
      Logger.error("get error failed ", ex);
      return ex.getMessage();
    }
  }

  @Override
  public final void close() {
    connection.disconnect();
  }
}
