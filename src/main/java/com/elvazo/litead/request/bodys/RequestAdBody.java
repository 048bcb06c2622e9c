/*
 * Empty final class: it holds no data and cannot be subclassed.
 */
package com.elvazo.litead.request.bodys;

public final class RequestAdBody {
}
