// Stand-in for the obfuscated image-loader SDK the app calls: the loader; hands on to Universal Image Loader 1.9.5.
package com.a.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.a.a.b.f.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class g_2 {
	private static g_2 instance;

	private g_2() {
	}

	/** The one loader instance. */
	public static synchronized g_2 a() {
		if (instance == null) {
			instance = new g_2();
		}
		return instance;
	}

	/** Configures the loader; only the first call counts, later ones are ignored. */
	public synchronized void a(h config) {
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(config.config);
		}
	}

	/** Displays the image at url in view, telling the listener when it is loaded. */
	public void a(String url, ImageView view, d_2 options, final a_2 listener) {
		ImageLoader.getInstance().displayImage(url, view, options.options, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String uri, View v, Bitmap bitmap) {
				listener.a(uri, v, bitmap);
			}
		});
	}
}
