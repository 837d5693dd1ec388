/*
 * Writes bytes to a file, replacing its contents, and closes the stream in finally even when the
 * write fails.
 */
package util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File writing for the envelope cache.
 */
public class FileHelper {

	public static void writeBytes(File file, byte[] content) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(content);
		} finally {
			out.close();
		}
	}
}
