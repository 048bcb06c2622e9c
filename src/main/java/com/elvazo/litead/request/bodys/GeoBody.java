package com.elvazo.litead.request.bodys;

/**
 * Location of the request. The loaders send it empty, so it goes out as {}.
 */
public class GeoBody {
}
