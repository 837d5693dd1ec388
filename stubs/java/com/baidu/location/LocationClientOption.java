// Stand-in for the Baidu location SDK the app calls: the client options (kept; only the scan span has an effect).
package com.baidu.location;

public class LocationClientOption {
	public enum LocationMode {
		Hight_Accuracy
	}

	/**
	 * Only the scan span takes effect here, unlike Baidu's options.
	 */
	private LocationMode locationMode = LocationMode.Hight_Accuracy;
	private String coorType;
	private int scanSpan;
	private boolean isNeedAddress;

	public void setLocationMode(LocationMode mode) {
		locationMode = mode;
	}

	public void setCoorType(String type) {
		coorType = type;
	}

	/** Interval between fixes in ms; below 1000 means a single fix per start. */
	public void setScanSpan(int ms) {
		scanSpan = ms;
	}

	public void setIsNeedAddress(boolean need) {
		isNeedAddress = need;
	}

	int getScanSpan() {
		return scanSpan;
	}
}
