/*
 * Checks EnvelopeCache against the files in the app's .um directory. Saving twelve one-byte
 * envelopes must leave only the ten newest. processFiles() must call the visitor's onStart, then
 * process once per file, then onFinish, and delete the files for which process returned true.
 */
package com.dralanor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EnvelopeCacheTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** The first byte of each cached file, oldest first. */
	private List<Integer> cached() throws IOException {
		// Sorting by name gives the save order that the assertions expect; the 3 ms pause between
		// saves keeps consecutive saves apart.
		File[] files = new File(context.getFilesDir(), ".um").listFiles();
		Arrays.sort(files);
		List<Integer> firstBytes = new ArrayList<>();
		for (File file : files) {
			// Each file holds one byte, the loop counter it was saved with, so its first byte
			// identifies it.
			firstBytes.add((int) Files.readAllBytes(file.toPath())[0]);
		}
		return firstBytes;
	}

	@Test
	public void keepsTenNewestAndDeletesTheFilesItsVisitorIsDoneWith() throws Exception {
		EnvelopeCache cache = new EnvelopeCache(context);
		for (int i = 1; i <= 12; i++) {
			cache.saveEnvelope(new byte[] { (byte) i });
			Thread.sleep(3);
		}
		// Twelve saves against a limit of ten drop the first two, bytes 1 and 2.
		assertEquals(Arrays.asList(3, 4, 5, 6, 7, 8, 9, 10, 11, 12), cached());

		final List<String> calls = new ArrayList<>();
		cache.processFiles(new CacheVisitor() {
			public void onStart(File dir) {
				calls.add("start");
			}

			public boolean process(File file) {
				calls.add("visit");
				try {
					// True for even bytes marks 4, 6, 8, 10 and 12 for deletion, which leaves the
					// odd ones from 3 to 11.
					return Files.readAllBytes(file.toPath())[0] % 2 == 0;
				} catch (IOException e) {
					throw new AssertionError(e);
				}
			}

			public void onFinish(File dir) {
				calls.add("finish");
			}
		});
		assertEquals(Arrays.asList(3, 5, 7, 9, 11), cached());
		// Twelve calls are one start, ten visits and one finish.
		assertEquals(12, calls.size());
		assertEquals("start", calls.get(0));
		assertEquals("finish", calls.get(11));
	}
}
