/*
 * Finishes login for LoginActivity when the server returns a teacher. The TeacherInfo goes into
 * the application data, the inner teacher id is saved through IdPrefs, a success toast appears,
 * and the activity closes with RESULT_OK. A null result does nothing.
 */
package com.fentevio.gt.qhteacher;

import android.app.Activity;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.prefs.IdPrefs;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class LoginTask extends BaseAsyncTask<Void, Void, TeacherInfo>
{
    final LoginActivity activity;

    LoginTask(LoginActivity loginactivity, BaseActivity baseactivity)
    {
        super(baseactivity);
        activity = loginactivity;
    }

    @Override
    public void onSuccess(TeacherInfo teacherInfo)
    {
        if(teacherInfo != null)
        {
            activity.getApplicationData().setmTeacherInfo(teacherInfo);
            // IdPrefs is initialised with this activity before saveId runs.
            IdPrefs.init(activity);
            IdPrefs.saveId(teacherInfo.getTeacherInfo().getId());
            Toast.makeText(activity, activity.getString(R.string.login_success), Toast.LENGTH_SHORT).show();
            activity.finishWithResult(Activity.RESULT_OK);
        }
    }
}
