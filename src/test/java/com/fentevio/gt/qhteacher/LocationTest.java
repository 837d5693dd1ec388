/*
 * Checks that a location fix from the application's location client is stored in the application
 * data and broadcast to every BaseFragment, which receives it through onBroadcastReceive. A
 * fragment without a view, added to HomeActivity, records the request code and intent it is
 * handed.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.fentevio.gt.qhteacher.base.BaseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LocationTest extends AppTestBase {

	public static class ListeningFragment extends BaseFragment {
		/**
		 * Starts at -2, so the later assertion of 0 proves that a delivery happened.
		 */
		int type = -2;
		Intent received;

		@Override
		protected void onBroadcastReceive(int requestCode, Intent intent) {
			type = requestCode;
			received = intent;
		}
	}

	@Test
	public void fixIsStoredAndBroadcastToFragments() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListeningFragment fragment = new ListeningFragment();
		home.getSupportFragmentManager().beginTransaction().add(fragment, "listener").commit();
		home.getSupportFragmentManager().executePendingTransactions();
		// Clearing the stored location first makes the city read later come from this fix.
		appData().setmBDLocation(null);

		((QhTeacherApplication) RuntimeEnvironment.getApplication()).mLocationClient.start();
		waitFor(() -> fragment.received != null);
		assertEquals("北京", appData().getmBDLocation().getCity());
		assertEquals(0, fragment.type);
		assertEquals("Broadcast_QhStudent", fragment.received.getAction());
	}
}
