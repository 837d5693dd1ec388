/*
 * Converts between the server's JSON and entity classes through one shared Gson, going through
 * text: org.json values are printed and parsed by Gson, and Gson output is read back as a
 * JSONObject.
 */
package com.fentevio.gt.qhteacher.image;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Maps the server's JSON to the entity classes and back, field by field name.
 */
public class JsonMapper {

	private static final Gson gson = new Gson();

	public static <T> T parseObject(Class<T> clazz, JSONObject json) {
		return gson.fromJson(json.toString(), clazz);
	}

	/**
	 * json is a JSON array, as org.json or as text.
	 */
	public static <T> List<T> parseList(Class<T> clazz, Object json) {
		// TypeToken builds List of clazz at runtime; a plain List.class would make Gson produce
		// maps.
		return gson.fromJson(json.toString(), TypeToken.getParameterized(List.class, clazz).getType());
	}

	public static JSONObject toJson(Object object) {
		try {
			return new JSONObject(gson.toJson(object));
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
