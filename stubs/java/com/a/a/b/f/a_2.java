// Stand-in for the obfuscated image-loader SDK the app calls: the loading listener (Universal Image Loader 1.9.5's callbacks are adapted to it).
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a_2 {
	/** Loading started. */
	void a(String uri, View view);

	/** Loading finished; bitmap is the loaded image. */
	void a(String uri, View view, Bitmap bitmap);

	/** Loading failed. */
	void b(String uri, View view);

	/** Loading cancelled. */
	void c(String uri, View view);
}
