/*
 * Abstracts opening a URL so the fetch code only deals with a response reader.
 */
package app.http.fetch;

import java.io.IOException;

/** Opens a connection to a URL for fetching a file. */
public interface Connector {
  HttpResponseReader open(String url) throws IOException;
}
