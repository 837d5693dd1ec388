/*
 * Sends an intent as a broadcast through the given context, so registered receivers get it.
 */
package com.fentevio.gt.qhteacher.Broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the app's own broadcasts, such as the location update that BaseFragment listens for.
 */
public class BroadcastSender {

	public static void send(Context context, Intent intent) {
		context.sendBroadcast(intent);
	}
}
