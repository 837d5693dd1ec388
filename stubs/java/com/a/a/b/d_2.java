// Stand-in for the obfuscated image-loader SDK the app calls: built display options; holds Universal Image Loader 1.9.5's.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
