/*
 * Declares an empty final class with no fields or methods.
 */
package com.elvazo.alphawallpaper;

public final class R$bool {
}
