/*
 * Reads one value from a JSON token reader, applying a scale factor; it may throw IOException.
 */
package parser;

import java.io.IOException;

import json.JsonTokenReader;

/** 从 JSON 读出一个值，scale 为缩放比例 */
public interface JsonValueParser {
    Object parse(JsonTokenReader reader, float scale) throws IOException;
}
