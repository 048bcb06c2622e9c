/*
 * Reads JSON tokens one at a time, exposing peek, array bounds and numbers as doubles.
 */
package json;

import java.io.IOException;

/** 逐个读出 JSON 记号；peek() 给出下一记号的编号（1 起：1 BEGIN_ARRAY ... 7 NUMBER） */
public interface JsonTokenReader {
    int peek() throws IOException;

    void beginArray() throws IOException;

    void endArray() throws IOException;

    double nextDouble() throws IOException;
}
