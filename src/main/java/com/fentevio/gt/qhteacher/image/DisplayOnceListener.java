package com.fentevio.gt.qhteacher.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.a.a.b.c.b;
import com.a.a.b.f.c;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DisplayOnceListener extends c {
	final ImageLoaderHelper owner;
	
	public DisplayOnceListener(ImageLoaderHelper owner) {
		this.owner = owner;
	}

	/** 已经显示过的图片地址 */
	public final List<String> shownUrls = Collections
			.synchronizedList(new LinkedList<String>());

	/**
	 * Null bitmaps are skipped; b.a with 500 runs only the first time a URL appears, and the list
	 * only grows.
	 */
	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			// The view must be an ImageView, otherwise this cast throws ClassCastException.
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !shownUrls.contains(imageUri);
			if (firstDisplay) {
				b.a(imageView, 500);
				shownUrls.add(imageUri);
			}
		}
	}
}
