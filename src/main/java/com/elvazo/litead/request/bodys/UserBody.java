package com.elvazo.litead.request.bodys;

/**
 * User description of the request. The loaders send it empty, so it goes out as {}.
 */
public class UserBody {
}
