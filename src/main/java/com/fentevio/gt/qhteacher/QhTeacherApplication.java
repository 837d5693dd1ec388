/*
 * Sets up process-wide state when the app starts: it creates the shared ApplicationData that
 * activities read through getApplicationData, creates the storage directories, and starts a Baidu
 * location client whose results go to a LocationReceiver built with this application. The
 * lifecycle callbacks other than onCreate only log and call through to the superclass.
 */
package com.fentevio.gt.qhteacher;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.entity.ApplicationData;

public class QhTeacherApplication extends Application{
    private boolean strictModeEnabled = false;

    ApplicationData mApplicationData;
    public LocationClient mLocationClient;
    public LocationReceiver mLocationListener;
    
    @Override
    @TargetApi(9)
    public void onCreate() {
        Log.i("QhTeacherApplication", "++ onCreate");
        
        // Runs only when strictModeEnabled is true on API 9 or higher; the thread policy then
        // shows a dialog for each violation, and the VM policy ends the process on one.
        if (strictModeEnabled && Build.VERSION.SDK_INT >= 9) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyDialog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyDeath().build());
        }
        super.onCreate();
        
        mApplicationData = new ApplicationData(getApplicationContext());
        Validator.createDirectories();
        
        // 定位
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationListener = new LocationReceiver(this);
        mLocationClient.registerLocationListener(mLocationListener);
        
        // Options are applied before start() so the client begins with high accuracy, gcj02
        // coordinates, a 1000 ms scan span and address lookup.
        initLocation();
        mLocationClient.start();
    }

    @Override
    public void onTerminate() {
        Log.i("QhTeacherApplication", "++ onTerminate");
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        Log.i("QhTeacherApplication", "++ onLowMemory");
        super.onLowMemory();
    }

    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        Log.i("QhTeacherApplication", "++ onTrimMemory, Level = " + level);
        super.onTrimMemory(level);
    }
    
    public ApplicationData getApplicationData() {
        return mApplicationData;
    }
    
    /**
     * 初始化加载百度定位
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");// 设置经纬度是国标02
        option.setScanSpan(1000);//定位间隔时间ms
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }
}
