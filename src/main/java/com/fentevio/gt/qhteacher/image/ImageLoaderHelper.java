/*
 * Loads network images into ImageViews through the Universal Image Loader library. A single static
 * helper is created lazily by whichever display method runs first, using that call's Context to
 * initialize the shared ImageLoader. The three static display methods differ only in their
 * loading, empty-URI and failure placeholder drawable; all cache in memory and on disk and honor
 * EXIF orientation. Every method passes the same DisplayOnceListener, so a URL fades in only the
 * first time it is shown, whichever method displays it.
 */
package com.fentevio.gt.qhteacher.image;

import android.content.Context;
import android.widget.ImageView;

import com.fentevio.gt.qhteacher.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderHelper {

	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	
	/**
	 * One listener is shared by every display call, so its record of shown URLs spans all three
	 * styles.
	 */
	private ImageLoadingListener displayListener;
	
	/**
	 * Created on first use and then kept for the life of the process, holding the Context supplied
	 * by the first caller.
	 */
	private static ImageLoaderHelper instance;
	
	public ImageLoaderHelper(Context context) {
		// The listener receives this helper before the loader is initialized; it stores only the
		// reference.
		displayListener = new DisplayOnceListener(this);

		// get instance of the image loader
		imageLoader = ImageLoader.getInstance();
		// configure the image loader
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));

		// Options
		displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_small)
                .showImageForEmptyUri(R.drawable.default_small).showImageOnFail(R.drawable.default_small)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
	}
	
	/**
	 * Uses the small placeholder options built once in the constructor, so this style creates no
	 * new options per call.
	 */
	public static void displayImage(Context context, String url, ImageView imageview) {
		if (instance == null) {
			instance = new ImageLoaderHelper(context);
		}

		instance.imageLoader.displayImage(url, imageview, instance.displayOptions, instance.displayListener);
	}

	
	/**
	 * Unlike displayImage, this builds a new options object on every call, with the default image
	 * as placeholder.
	 */
	public static void displayImageStyleTwo(Context context, String url, ImageView imageview) {
		if (instance == null) {
			instance = new ImageLoaderHelper(context);
		}
		
		// Options
		DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image)
                .showImageForEmptyUri(R.drawable.default_image)
                .showImageOnFail(R.drawable.default_image).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).build();
		
		instance.imageLoader.displayImage(url, imageview,options,instance.displayListener);
	}

    /**
     * Same as the second style, but with a circular default drawable as placeholder.
     */
    public static void displayImageStyleThree(Context context, String url, ImageView imageview) {
        if (instance == null) {
            instance = new ImageLoaderHelper(context);
        }

        // Options
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_circle)
                .showImageForEmptyUri(R.drawable.default_circle)
                .showImageOnFail(R.drawable.default_circle).cacheInMemory(true).cacheOnDisk(true)
                .considerExifParams(true).build();

        instance.imageLoader.displayImage(url, imageview,options,instance.displayListener);
    }
}
