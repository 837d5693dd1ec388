// Stand-in for the Baidu location SDK the app calls: a fake location device. start() delivers a fix on the
// main thread with the city from system property "qhteacher.city" (default "北京"), then again every scan
// span while started (if the span is at least 1000 ms); stop() ends delivery.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private volatile boolean started;

	private final Runnable deliver = new Runnable() {
		@Override
		public void run() {
			if (!started) {
				return;
			}
			// Every fix holds only a city from a system property, unlike Baidu's client, which
			// locates the device.
			BDLocation location = new BDLocation(System.getProperty("qhteacher.city", "北京"));
			List<BDLocationListener> copy;
			synchronized (listeners) {
				copy = new ArrayList<BDLocationListener>(listeners);
			}
			for (BDLocationListener listener : copy) {
				listener.onReceiveLocation(location);
			}
			int span = option.getScanSpan();
			if (started && span >= 1000) {
				handler.postDelayed(this, span);
			}
		}
	};

	/**
	 * The context is ignored here, unlike Baidu's client.
	 */
	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		synchronized (listeners) {
			if (listener != null && !listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public void setLocOption(LocationClientOption option) {
		if (option != null) {
			this.option = option;
		}
	}

	public void start() {
		if (started) {
			return;
		}
		started = true;
		handler.post(deliver);
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(deliver);
	}
}
