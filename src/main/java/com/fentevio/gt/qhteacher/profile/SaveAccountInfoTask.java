/*
 * After a successful save, shows a short toast saying the information was saved and asks the
 * account activity to refresh its teacher info.
 */
package com.fentevio.gt.qhteacher.profile;

import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class SaveAccountInfoTask extends BaseAsyncTask<Void, Void, Void> {
	
	final MyAccountActivity activity;

	SaveAccountInfoTask(MyAccountActivity activity, BaseActivity owner) {
		super(owner);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Void result) {
		Toast.makeText(activity, "信息保存成功", Toast.LENGTH_SHORT).show();
		activity.refreshTeacherInfo();
	}


}
