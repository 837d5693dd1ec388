// Stand-in for the obfuscated analytics SDK the app calls; only logs, sends nothing.
package com.b.a;

import android.content.Context;
import android.util.Log;

public class b {
	private static final String TAG = "Analytics";

	private b() {
	}

	/** A page starts. */
	public static void a(String page) {
		Log.d(TAG, "page start: " + page);
	}

	/** A page ends. */
	public static void b(String page) {
		Log.d(TAG, "page end: " + page);
	}

	/** The context pauses. */
	public static void a(Context context) {
		Log.d(TAG, "pause: " + name(context));
	}

	/** The context resumes. */
	public static void b(Context context) {
		Log.d(TAG, "resume: " + name(context));
	}

	private static String name(Context context) {
		return context == null ? "null" : context.getClass().getName();
	}
}
