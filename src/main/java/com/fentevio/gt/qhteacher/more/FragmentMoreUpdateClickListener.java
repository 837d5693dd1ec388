/*
 * Handles the update dialog's confirm button by starting UpdateService with an app name and the
 * download URL from the VersionInfo captured at construction.
 */
package com.fentevio.gt.qhteacher.more;

import android.content.Intent;
import android.view.View;

import com.fentevio.gt.qhteacher.entity.VersionInfo;
import com.fentevio.gt.qhteacher.updateapp.UpdateService;

class FragmentMoreUpdateClickListener implements View.OnClickListener {

	final FragmentMore host;
	
	private final VersionInfo versionInfo;

	FragmentMoreUpdateClickListener(FragmentMore host, VersionInfo versionInfo) {
		this.host = host;
		this.versionInfo = versionInfo;
	}
	
	@Override
	public void onClick(View v) {
		// host.getActivity() is read at click time, so the fragment must still be attached when
		// the button is pressed.
		Intent updateIntent = new Intent(host.getActivity(), UpdateService.class);
		updateIntent.putExtra("Key_App_Name", "Qhteacher");
		updateIntent.putExtra("Key_Down_Url", versionInfo.getUrl());
		host.getActivity().startService(updateIntent);
	}

}
