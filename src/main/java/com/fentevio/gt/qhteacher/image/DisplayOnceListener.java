package com.fentevio.gt.qhteacher.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DisplayOnceListener extends SimpleImageLoadingListener {
	final ImageLoaderHelper owner;
	
	public DisplayOnceListener(ImageLoaderHelper owner) {
		this.owner = owner;
	}

	/** 已经显示过的图片地址 */
	public final List<String> shownUrls = Collections
			.synchronizedList(new LinkedList<String>());

	/**
	 * Null bitmaps are skipped; the 500 ms fade-in runs only the first time a URL appears, and the
	 * list only grows.
	 */
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			// The view must be an ImageView, otherwise this cast throws ClassCastException.
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !shownUrls.contains(imageUri);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				shownUrls.add(imageUri);
			}
		}
	}
}
