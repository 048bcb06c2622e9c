/*
 * Receives the outcome of an image load: the local file, or a bare failure.
 */
package com.elvazo.litead.mana.load;

import java.io.File;

public interface ImgLoadCallback {
    void success(File file);

    void error();
}
