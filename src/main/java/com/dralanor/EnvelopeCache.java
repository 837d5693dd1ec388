/*
 * Saves byte payloads as files named with the save time in milliseconds, in a directory under the
 * app's files directory, and trims the filtered files after each save. Later it passes each
 * filtered file to a visitor between onStart and onFinish calls. It deletes every file the visitor
 * accepts or that makes it throw.
 */
package com.dralanor;

import util.io.FileHelper;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Locale;

public class EnvelopeCache {
	private final int maxFileCount = 10;
	private File cacheDir;

	public EnvelopeCache(final Context context) {
		this(context, ".um");
	}

	public EnvelopeCache(final Context context, final String cacheDirName) {
		cacheDir = new File(context.getFilesDir(), cacheDirName);
		if(!cacheDir.exists() || !cacheDir.isDirectory()) {
			cacheDir.mkdir();
		}
	}

	public void saveEnvelope(byte[] content) {
		if(content != null && content.length != 0) {
			String path = String.format(Locale.US, "um_cache_%d.env", System.currentTimeMillis());

			File cacheFile = new File(cacheDir, path);
			try {
				FileHelper.writeBytes(cacheFile, content);
			} catch(Exception e) {
			}

			// keep only the newest files, the oldest sort first by name
			File[] files = cacheDir.listFiles(fileFilter);
			// With 12 files, trim is 2, so the two that sort first are deleted. Name order follows
			// save order while the millisecond stamps have the same number of digits.
			if(files != null && files.length >= maxFileCount) {
				Arrays.sort(files);
				int trim = files.length - maxFileCount;
				for(int i = 0; i < trim; i++) {
					files[i].delete();
				}
			}
		}
	}

	private FilenameFilter fileFilter = new CacheFileFilter(this);

	public void processFiles(CacheVisitor visitor) {
		File[] files = cacheDir.listFiles(fileFilter);
		if(files == null || files.length <= 0) {
			return;
		}
		visitor.onStart(cacheDir);
		for(File envFile : files) {
			try {
				// A true return or any throwable deletes the file, so a file that makes the
				// visitor throw is dropped rather than left for the next pass.
				if(visitor.process(envFile)) {
					envFile.delete();
				}
			} catch(Throwable ex) {
				envFile.delete();
			}
		}
		visitor.onFinish(cacheDir);
	}

	public boolean hasCachedFiles() {
		// This lists without the filter, so any file in the directory counts, not only the ones
		// processFiles would visit.
		File[] files = cacheDir.listFiles();
		return files != null && files.length > 0;
	}
}
