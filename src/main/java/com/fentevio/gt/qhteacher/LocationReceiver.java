/*
 * Handles a location fix from the application's location client. The fix is stored in the
 * application data, the client is stopped so a single fix is taken per start, and a
 * "Broadcast_QhStudent" broadcast of type 0 is sent through BroadcastSender.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.fentevio.gt.qhteacher.Broadcast.BroadcastSender;

public class LocationReceiver implements BDLocationListener
{
    final QhTeacherApplication application;

    public LocationReceiver(QhTeacherApplication qhteacherapplication)
    {
        application = qhteacherapplication;
    }

    @Override
    public void onReceiveLocation(BDLocation bdlocation)
    {
        application.mApplicationData.setmBDLocation(bdlocation);
        application.mLocationClient.stop();
        Intent intent = new Intent();
        intent.putExtra("Broadcast_QhStudent_Type", 0);
        intent.setAction("Broadcast_QhStudent");
        BroadcastSender.send(application.getApplicationContext(), intent);
    }
}
