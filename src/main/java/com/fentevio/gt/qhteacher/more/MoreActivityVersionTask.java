/*
 * Receives the version check result for MoreActivity and, on success, hands the VersionInfo to
 * showUpdateDialog; the activity goes to BaseAsyncTask's constructor.
 */
package com.fentevio.gt.qhteacher.more;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.entity.VersionInfo;

class MoreActivityVersionTask extends BaseAsyncTask<Void, Void, VersionInfo> {

	final MoreActivity host;
	
	MoreActivityVersionTask(MoreActivity host, BaseActivity activity) {
		super(activity);
		this.host = host;
	}

	@Override
	public void onSuccess(VersionInfo result) {
		host.showUpdateDialog(result);
	}

}
