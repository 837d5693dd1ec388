/*
 * Carries app-wide state for one device session: a location, a device identifier, the signed-in
 * teacher and a list of cities. Callers fill location, teacher and cities through setters after
 * construction.
 */
package com.fentevio.gt.qhteacher.entity;

import android.content.Context;
import android.provider.Settings;

import com.baidu.location.BDLocation;

import java.util.List;

public class ApplicationData {
    
    private BDLocation mBDLocation;

    /**
     * There is no setter for this field, so only the Context constructor ever fills it.
     */
    private String mClientSID;
    
    private Context mContext;
    
    private TeacherInfo mTeacherInfo;
    
    private List<CityInfo> mCityInfoList;
    
    public ApplicationData() {}
    
    /**
     * ANDROID_ID is read once here; the no-arg constructor leaves mClientSID and mContext null.
     */
    public ApplicationData(Context context) {        
        this.mContext = context;
        // This dereferences the context, so passing null to this constructor throws
        // NullPointerException.
        this.mClientSID = Settings.Secure.getString(
                this.mContext.getContentResolver(), Settings.Secure.ANDROID_ID); 
    }

    public BDLocation getmBDLocation() {
        return mBDLocation;
    }

    public List<CityInfo> getmCityInfoList() {
        return mCityInfoList;
    }

    public String getmClientSID() {
        return mClientSID;
    }

    public TeacherInfo getmTeacherInfo() {
        return mTeacherInfo;
    }

    public void setmBDLocation(BDLocation mBDLocation) {
        this.mBDLocation = mBDLocation;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setmCityInfoList(List<CityInfo> mCityInfoList) {
        this.mCityInfoList = mCityInfoList;
    }

    public void setmTeacherInfo(TeacherInfo mTeacherInfo) {
        this.mTeacherInfo = mTeacherInfo;
    }
    
    
}
