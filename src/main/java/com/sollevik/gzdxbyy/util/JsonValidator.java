/*
 * Accepts a string only if it parses as a single JSON object or array with nothing after it. Any
 * parse error, or a top-level primitive, yields false.
 */
package com.sollevik.gzdxbyy.util;

import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.StringReader;

// 判断服务器返回的是否为完整的json对象或数组
public class JsonValidator {
	public boolean validate(String json) {
		try {
			JsonReader reader = new JsonReader(new StringReader(json));
			JsonElement element = Streams.parse(reader);
			return (element.isJsonObject() || element.isJsonArray()) && reader.peek() == JsonToken.END_DOCUMENT;
		} catch (Exception e) {
			return false;
		}
	}
}
