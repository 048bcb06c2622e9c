/*
 * File extensions for fetched content; toString yields the dotted extension, such as ".json".
 */
package app.http.fetch;

public enum FileType {
  JSON(".json"),
  ZIP(".zip");
  public final String extension;

  FileType(String fileType) {
    extension = fileType;
  }

  @Override
  public final String toString() {
    return extension;
  }
}
