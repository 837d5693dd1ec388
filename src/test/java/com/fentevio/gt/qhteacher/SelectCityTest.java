/*
 * Checks the located-city entry of SelectCityActivity. The test treats the qhteacher.city property
 * as the city of the next location fix. It saves and restores the property around each test,
 * because StubServer keeps it for the whole JVM. Tapping a located city that the server lists must
 * close the screen, and a city outside the list must leave it open with a toast.
 */
package com.fentevio.gt.qhteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SelectCityTest extends AppTestBase {

	private String city;

	@Before
	public void keepCity() {
		city = System.getProperty("qhteacher.city");
		System.setProperty("qhteacher.city", "北京");
	}

	@After
	public void restoreCity() {
		// JUnit runs the superclass's @Before first, and its restart sets the property when
		// absent, so the saved value is not null here.
		System.setProperty("qhteacher.city", city);
	}

	@Test
	public void locatedCityClosesWhenOpenAndIsRefusedOtherwise() {
		// Building MainActivity loads the city list and a location, and the selection screen reads
		// both.
		Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(() -> appData().getmCityInfoList() != null && appData().getmBDLocation() != null);
		SelectCityActivity open = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
		assertEquals("北京", text(open.getWindow().getDecorView(), R.id.selectCityActivity_locationView));
		open.findViewById(R.id.selectCityActivity_locationView).performClick();
		assertTrue(open.isFinishing());
		assertNull(ShadowToast.getLatestToast());

		System.setProperty("qhteacher.city", "拉萨");
		((QhTeacherApplication) RuntimeEnvironment.getApplication()).mLocationClient.start();
		waitFor(() -> "拉萨".equals(appData().getmBDLocation().getCity()));
		SelectCityActivity closed = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
		closed.findViewById(R.id.selectCityActivity_locationView).performClick();
		assertEquals("暂时还没有开通呢", ShadowToast.getTextOfLatestToast());
		assertFalse(closed.isFinishing());
	}
}
