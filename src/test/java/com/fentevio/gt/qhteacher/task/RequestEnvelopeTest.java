/*
 * Checks that RequestEnvelope.wrap puts the device's ANDROID_ID under clientSID and the very same
 * body object under Body. A length of 2 rules out any other key.
 */
package com.fentevio.gt.qhteacher.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.provider.Settings;

import com.fentevio.gt.qhteacher.entity.ApplicationData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestEnvelopeTest {

	@Test
	public void wrapsTheBodyBesideTheDeviceId() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Set through Robolectric's settings provider so wrap reads a known id through the
		// ApplicationData context.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
		JSONObject body = new JSONObject().put("id", 1);
		JSONObject envelope = RequestEnvelope.wrap(new ApplicationData(context), body);
		assertEquals("device-7", envelope.getString("clientSID"));
		assertSame(body, envelope.getJSONObject("Body"));
		assertEquals(2, envelope.length());
	}
}
