/*
 * Receives the version check result for FragmentMore and, on success, passes the VersionInfo to
 * showUpdateDialog; the activity goes to BaseAsyncTask's constructor.
 */
package com.fentevio.gt.qhteacher.more;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.entity.VersionInfo;

class FragmentMoreVersionTask extends BaseAsyncTask<Void, Void, VersionInfo> {

	final FragmentMore host;
	
	FragmentMoreVersionTask(FragmentMore host, BaseFragmentActivity activity) {
		super(activity);
		this.host = host;
	}

	@Override
	public void onSuccess(VersionInfo result) {
		host.showUpdateDialog(result);
	}


}
