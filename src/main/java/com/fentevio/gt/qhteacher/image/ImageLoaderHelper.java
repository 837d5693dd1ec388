package com.fentevio.gt.qhteacher.image;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.a.a.b.h;
import com.a.a.b.f.a_2;
import com.fentevio.gt.qhteacher.R;

/**
 * Every static call shares one lazily created instance, so the Context passed on the first call is
 * the only one used to configure the loader; later contexts are ignored.
 */
public class ImageLoaderHelper {

	private d_2 displayOptions;
	private g_2 imageLoader;
	
	private a_2 displayListener;
	
	private static ImageLoaderHelper instance;
	
	/**
	 * A helper built directly with this constructor is separate from the shared instance and gets
	 * its own listener with its own list of shown URLs.
	 */
	public ImageLoaderHelper(Context context) {
		displayListener = new DisplayOnceListener(this);

		// get instance of the image loader
		imageLoader = g_2.a();
		// configure the image loader
		imageLoader.a(h.a(context));

		// Options
		displayOptions = new f_2()
                .a(R.drawable.default_small)
                .b(R.drawable.default_small).c(R.drawable.default_small)
				.a(true).b(true).c(true).a();
	}
	
	public static void displayImage(Context context, String url, ImageView imageview) {
		if (instance == null) {
			instance = new ImageLoaderHelper(context);
		}

		instance.imageLoader.a(url, imageview, instance.displayOptions, instance.displayListener);
	}

	
	/**
	 * Builds fresh options with default_image on every call; only the loader and the listener come
	 * from the shared instance.
	 */
	public static void displayImageStyleTwo(Context context, String url, ImageView imageview) {
		if (instance == null) {
			instance = new ImageLoaderHelper(context);
		}
		
		// Options
		d_2 options = new f_2()
                .a(R.drawable.default_image)
                .b(R.drawable.default_image)
                .c(R.drawable.default_image).a(true).b(true)
				.c(true).a();
		
		instance.imageLoader.a(url, imageview,options,instance.displayListener);
	}

    /**
     * Same as displayImageStyleTwo but with default_circle; options are rebuilt per call.
     */
    public static void displayImageStyleThree(Context context, String url, ImageView imageview) {
        if (instance == null) {
            instance = new ImageLoaderHelper(context);
        }

        // Options
        d_2 options = new f_2()
                .a(R.drawable.default_circle)
                .b(R.drawable.default_circle)
                .c(R.drawable.default_circle).a(true).b(true)
                .c(true).a();

        instance.imageLoader.a(url, imageview,options,instance.displayListener);
    }
}
