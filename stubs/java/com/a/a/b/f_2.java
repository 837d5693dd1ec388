// Stand-in for the obfuscated image-loader SDK the app calls: the display-options builder; hands on to Universal Image Loader 1.9.5.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Image resource shown while loading. */
	public f_2 a(int resId) {
		builder.showImageOnLoading(resId);
		return this;
	}

	/** Image resource shown for an empty or null URI. */
	public f_2 b(int resId) {
		builder.showImageForEmptyUri(resId);
		return this;
	}

	/** Image resource shown when loading fails. */
	public f_2 c(int resId) {
		builder.showImageOnFail(resId);
		return this;
	}

	/** Cache in memory. */
	public f_2 a(boolean on) {
		builder.cacheInMemory(on);
		return this;
	}

	/** Cache on disk. */
	public f_2 b(boolean on) {
		builder.cacheOnDisk(on);
		return this;
	}

	/** Consider EXIF parameters (orientation). */
	public f_2 c(boolean on) {
		builder.considerExifParams(on);
		return this;
	}

	/** Builds the options. */
	public d_2 a() {
		return new d_2(builder.build());
	}
}
