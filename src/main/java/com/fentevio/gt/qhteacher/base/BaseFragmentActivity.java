/*
 * Base for fragment-hosting activities, offering the same helpers as BaseActivity: ApplicationData
 * access, login checks, error handling and a loading dialog built on request. Unlike BaseActivity,
 * it passes only the activity itself to com.b.a.b on pause and resume, with no screen label.
 */
package com.fentevio.gt.qhteacher.base;

import android.support.v4.app.FragmentActivity;

import com.fentevio.gt.qhteacher.QhTeacherApplication;
import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.common.ErrorHandler;
import com.fentevio.gt.qhteacher.common.LoadingDialog;
import com.fentevio.gt.qhteacher.entity.ApplicationData;
import com.fentevio.gt.qhteacher.entity.QhTeacherInfo;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;

public abstract class BaseFragmentActivity extends FragmentActivity {

    private LoadingDialog progressDialog = null;

    /**
     * 获取应用中存储数据的对象
     */
    public ApplicationData getApplicationData() {
        return ((QhTeacherApplication) getApplication()).getApplicationData();
    }


    /**
     * Logged in means a teacher record whose info has a positive id; a missing record, missing
     * info or an id of zero or below all give false.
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
     * Returns true after delegating, so callers can treat the error as consumed.
     */
    public boolean handlerError(ApiError error) {
        ErrorHandler.handle(this, error);
        return true;
    }


    /**
     * 获取进度框
     */
    public LoadingDialog getProgressDialog() {
        // A new dialog replaces the field on each call, so the caller must hold the returned one
        // to dismiss it.
        this.progressDialog = new LoadingDialog(this,
                getString(R.string.loading_message));
        return progressDialog;
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.b.a.b.a(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.b.a.b.b(this);
    }
}
