/*
 * Static helpers for form checks, picture file names, the StoragePaths folders, saving bitmaps and
 * date text.
 */
package com.fentevio.gt.qhteacher.image;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

/**
 * Input checks, file names and the app's storage folders.
 */
public class Validator {

	public static boolean isEmpty(String text) {
		// Whitespace-only text counts as empty, as does null.
		return text == null || text.trim().length() == 0;
	}

	/**
	 * A mainland mobile number: 11 digits starting with 13 to 19.
	 */
	public static boolean isPhoneNumber(String text) {
		// matches needs the whole text to fit, so a 12-digit text, spaces or a number starting 12
		// fail.
		return text != null && text.matches("1[3-9]\\d{9}");
	}

	/**
	 * A new, unique name for a picture file.
	 */
	public static String generateFileName() {
		// A random UUID makes a clash with an existing file practically impossible.
		return UUID.randomUUID().toString() + ".jpg";
	}

	/**
	 * Makes the folders of StoragePaths that are missing.
	 */
	public static void createDirectories() {
		for (String dir : new String[] { StoragePaths.appDir, StoragePaths.imageDir, StoragePaths.tempDir,
				StoragePaths.downloadDir }) {
			// mkdirs also makes missing parent folders and leaves existing ones alone, so calling
			// this again is harmless.
			new File(dir).mkdirs();
		}
	}

	/**
	 * Writes the bitmap as a JPEG file at path.
	 */
	public static void saveBitmap(Bitmap bitmap, String path) {
		try {
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			// Failures are printed, not thrown, so the caller cannot tell whether the file was
			// written.
			e.printStackTrace();
		}
	}

	/**
	 * The date that many days from today, as yyyy-MM-dd.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getDateAfterDays(int days) {
		Calendar calendar = Calendar.getInstance();
		// Calendar rolls over months and years; negative days go back, e.g. -1 gives yesterday.
		calendar.add(Calendar.DATE, days);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}
}
