// Stand-in for the obfuscated image-loader SDK the app calls: the loader configuration; holds Universal Image Loader 1.9.5's.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
	final ImageLoaderConfiguration config;

	private h(ImageLoaderConfiguration config) {
		this.config = config;
	}

	/** The default configuration for the given context. */
	public static h a(Context context) {
		return new h(ImageLoaderConfiguration.createDefault(context));
	}
}
