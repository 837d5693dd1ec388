// Stand-in for the obfuscated image-loader SDK the app calls: fade-in display; hands on to Universal Image Loader 1.9.5.
package com.a.a.b.c;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b {
	private b() {
	}

	/** Fades the view in over ms milliseconds. */
	public static void a(ImageView view, int ms) {
		FadeInBitmapDisplayer.animate(view, ms);
	}
}
