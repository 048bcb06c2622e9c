// Stand-in for the Tencent GDT ad size (com.qq.e.ads.nativ.ADSize); the placeholder takes its container's size.
package com.qq.e.ads.nativ;

public final class ADSize {

    public ADSize(int width, int height) {
    }
}
