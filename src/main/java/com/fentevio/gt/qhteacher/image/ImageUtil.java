/*
 * Turns pictures into Base64 JPEG text for the server. decodeBitmap reads a file or content Uri
 * through the content resolver, encodeBitmap writes at a fixed quality, and compressBitmap steps
 * the quality down to meet a size; NO_WRAP keeps line breaks out of the text.
 */
package com.fentevio.gt.qhteacher.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads pictures and encodes them for the server as Base64 JPEG.
 */
public class ImageUtil {

	/**
	 * Decodes the picture at a file or content Uri, or returns null when it can't be read.
	 */
	public static Bitmap decodeBitmap(Uri uri, Context context) {
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			// decodeStream gives null when the data is not an image, so null can come back without
			// an exception.
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * Lowers the JPEG quality until the picture is no larger than maxKb, or the quality is at its
	 * lowest.
	 */
	public static String compressBitmap(Bitmap bitmap, double maxKb) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		// Quality goes 100, 90 and so on down to 10: with maxKb 200, 350 KB at 100 and 180 KB at
		// 80 stops at 80; at 10 the result is returned even if still larger.
		while (out.size() / 1024.0 > maxKb && quality > 10) {
			quality -= 10;
			out.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
