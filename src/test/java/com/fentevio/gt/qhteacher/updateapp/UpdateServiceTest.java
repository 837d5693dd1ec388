/*
 * Starts UpdateService with an app name and the apk address on the local stub server. It waits
 * until the service starts an activity, then checks that this is an installer view of the
 * downloaded file in StoragePaths.downloadDir. The file must be named after Key_App_Name and hold
 * the same bytes the server serves at that address.
 */
package com.fentevio.gt.qhteacher.updateapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.fentevio.gt.qhteacher.AppTestBase;
import com.fentevio.gt.qhteacher.image.StoragePaths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class UpdateServiceTest extends AppTestBase {

	@Test
	public void downloadsUpdateFileAndAsksForInstaller() throws Exception {
		String address = "http://127.0.0.1:" + System.getProperty("qhteacher.stub.port") + "/files/qhteacher-2.apk";
		Application app = RuntimeEnvironment.getApplication();
		Intent start = new Intent(app, UpdateService.class).putExtra("Key_App_Name", "Qhteacher")
				.putExtra("Key_Down_Url", address);
		Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
		// peek leaves the intent queued, so getNextStartedActivity can take it on the next line.
		waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

		Intent install = shadowOf(app).getNextStartedActivity();
		// Key_App_Name "Qhteacher" gives the file name "Qhteacher.apk".
		File file = new File(StoragePaths.downloadDir, "Qhteacher.apk");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(file), install.getData());
		try (InputStream served = new URL(address).openStream()) {
			assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
		}
	}
}
