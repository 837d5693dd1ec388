/*
 * Loads the teacher profile for MainActivity and saves it in the application data only when it is
 * not null, so a null result keeps any earlier profile. onStart and onError are empty overrides.
 */
package com.fentevio.gt.qhteacher;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.net.ApiError;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class LoadTeacherInfoTask extends BaseAsyncTask<Void, Void, TeacherInfo>
{
    final MainActivity activity;

    LoadTeacherInfoTask(MainActivity mainactivity, BaseActivity baseactivity)
    {
        super(baseactivity);
        activity = mainactivity;
    }

    @Override
    public void onError(ApiError apierror)
    {
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onSuccess(TeacherInfo teacherinfo)
    {
        if(teacherinfo != null)
            activity.getApplicationData().setmTeacherInfo(teacherinfo);
    }
}
