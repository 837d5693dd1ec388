// Stand-in for the Baidu location SDK the app calls: one location fix (only the city).
package com.baidu.location;

/**
 * Only a city, unlike Baidu's BDLocation.
 */
public class BDLocation {
	private final String city;

	public BDLocation(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}
}
