/*
 * Callbacks that report whether initialization succeeded or failed.
 */
package com.elvazo.litead.mana;

public interface InitializeListener {
    void success();

    void error();
}
