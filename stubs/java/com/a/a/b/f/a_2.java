// Stand-in for the obfuscated image-loader SDK the app calls: the loading listener (Universal Image Loader 1.9.5's completion callback is handed on to it).
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a_2 {
	/** Loading finished; bitmap is the loaded image. */
	void a(String uri, View view, Bitmap bitmap);
}
