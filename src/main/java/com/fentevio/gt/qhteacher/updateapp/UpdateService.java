/*
 * Started service that downloads from Key_Down_Url on a worker thread into
 * StoragePaths.downloadDir as the Key_App_Name value plus .apk. After the download the installer
 * opens on the main thread, and a failure is only logged. Each start stops itself with its own
 * startId, so one finished download does not stop another. The static helpers read the installed
 * version code and name.
 */
package com.fentevio.gt.qhteacher.updateapp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.fentevio.gt.qhteacher.image.StoragePaths;
import com.fentevio.gt.qhteacher.image.Validator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a new version of the app into StoragePaths.downloadDir, then opens the installer on it
 * and stops.
 */
public class UpdateService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String appName = intent.getStringExtra("Key_App_Name");
		final String downUrl = intent.getStringExtra("Key_Down_Url");
		// Bound to the main looper, so the posted install runs on the UI thread whatever thread
		// posts it.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final File file = new File(StoragePaths.downloadDir, appName + ".apk");
				try {
					Validator.createDirectories();
					InputStream in = new URL(downUrl).openStream();
					OutputStream out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;) {
						out.write(buffer, 0, n);
					}
					// Closed before the post, so the file is complete when the installer reads it.
					out.close();
					in.close();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							Intent install = new Intent(Intent.ACTION_VIEW);
							install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
							// NEW_TASK is required to start an activity from a Service context.
							install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(install);
							stopSelf(startId);
						}
					});
				} catch (IOException e) {
					Log.w("UpdateService", "download failed: " + downUrl, e);
					stopSelf(startId);
				}
			}
		}).start();
		// NOT_STICKY: if the process is killed, the download is not restarted.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
