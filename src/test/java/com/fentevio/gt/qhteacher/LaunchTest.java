/*
 * Covers MainActivity's two launch paths. On the first run it loads the city list, shows the guide
 * pager after a second, and goes home only when the last guide page is clicked. On a later run in
 * the same test the guide stays hidden and home starts after a second. Both paths must start
 * HomeActivity and finish the splash.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LaunchTest extends AppTestBase {

	@Test
	public void firstRunShowsGuideUntilItsLastPageAndLaterRunGoesHomeAtOnce() {
		MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The city count and the first city come from the server's seed.
		waitFor(() -> appData().getmCityInfoList() != null);
		assertEquals("北京", appData().getmCityInfoList().get(0).getName());
		assertEquals(3, appData().getmCityInfoList().size());
		assertEquals(View.GONE, first.guidePager.getVisibility());

		// The guide appears only after a delay, so it is GONE until this second has passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, first.guidePager.getVisibility());
		assertNull(shadowOf(first).getNextStartedActivity());
		// Index 2 is the last page; switching to it without animation lets the pager create that
		// page's view at once.
		first.guidePager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < first.guidePager.getChildCount(); i++) {
			// only the last page has a click listener
			if (first.guidePager.getChildAt(i).hasOnClickListeners()) {
				first.guidePager.getChildAt(i).performClick();
			}
		}
		assertHome(first);

		// With the guide finished once, this second launch must skip it.
		MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, later.guidePager.getVisibility());
		assertHome(later);
	}

	private static void assertHome(MainActivity activity) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
