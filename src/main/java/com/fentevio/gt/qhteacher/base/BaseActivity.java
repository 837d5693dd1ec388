/*
 * Base for the app's plain activities, giving them the shared ApplicationData, a loading dialog
 * built on request, error handling through ErrorHandler and login checks. Login state comes from
 * the teacher record held in ApplicationData: a present record whose info has a positive id counts
 * as logged in. onResume and onPause pass a screen label and the activity to com.b.a.b, and the
 * back key finishes the activity.
 */
package com.fentevio.gt.qhteacher.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.fentevio.gt.qhteacher.QhTeacherApplication;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.common.ErrorHandler;
import com.fentevio.gt.qhteacher.common.LoadingDialog;
import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;

public abstract class BaseActivity extends Activity {

    private static final String TAG = "BaseActivity";

    private LoadingDialog mProgressDialog = null;

    /**
     * 获取应用中存储数据的对象
     */
    public ApplicationData getApplicationData() {
        // Casts the application object, so this works only when the app runs under
        // QhTeacherApplication.
        return ((QhTeacherApplication) getApplication()).getApplicationData();
    }

    /**
     * 获取进度框
     */
    public LoadingDialog getProgressDialog() {
        // Each call builds a new dialog and overwrites the field, so callers must keep the
        // returned instance to dismiss it later.
        this.mProgressDialog = new LoadingDialog(this,
                getString(R.string.loading_message));
        return mProgressDialog;
    }

    /**
     * 从资源中获取字符串，获取失败时返回空字符串。
     *
     * @param id values下string.xml中的资源
     */
    public String getStringFromResources(int id) {
        Resources resources = getResources();
        String str = resources.getString(id);
        if (str != null) {
            return str;
        } else {
            Log.d("error", "getString from    Resources error!!!");
            return "";
        }
    }


    public long getTeacherId(){
        // -1 stands for no logged-in teacher; a missing record, missing info or an id of zero or
        // below all give -1.
        long result = -1;

        TeacherInfo teacherInfo = getApplicationData().getmTeacherInfo();
        if(teacherInfo != null){
            QhTeacherInfo info = teacherInfo.getTeacherInfo();
            if(info != null && info.getId() > 0){
                result = info.getId();
            }
        }

        return result;
    }

    /**
     * Applies the same test as getTeacherId, so isLogin() is true exactly when getTeacherId() is
     * positive.
     */
    public boolean isLogin(){
        boolean result = false;

        TeacherInfo teacherInfo = getApplicationData().getmTeacherInfo();
        if(teacherInfo != null){
            QhTeacherInfo info = teacherInfo.getTeacherInfo();
            if(info != null && info.getId() > 0){
                result = true;
            }
        }

        return result;
    }

    /**
     * Returns true after ErrorHandler has run, so callers can treat the error as handled.
     */
    public boolean handlerError(ApiError error) {
        ErrorHandler.handle(this, error);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty by default, so subclasses override it only when they need to react to a request code.
     */
    protected void onBroadcastReceive(int requestCode, Intent intent) {
    }

    /**
     * 重写返回键，目的是销毁当前界面
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling so that the activity is destroyed
        // rather than left in place.
        BaseActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The label and the activity go to the opposite calls from onResume, so each pause mirrors
        // the matching resume.
        com.b.a.b.b("SplashScreen");
        com.b.a.b.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.b.a.b.a("SplashScreen");
        com.b.a.b.b(this);
    }
}
