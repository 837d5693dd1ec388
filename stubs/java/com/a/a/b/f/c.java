// Stand-in for the obfuscated image-loader SDK the app calls: empty base loading listener; override what is needed.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public class c implements a_2 {
	@Override
	public void a(String uri, View view, Bitmap bitmap) {
	}
}
