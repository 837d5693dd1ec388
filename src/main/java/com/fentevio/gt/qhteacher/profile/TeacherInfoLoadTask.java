/*
 * Reply handler for a teacher-info request made from FragmentProfile: on success it stores the
 * result in the hosting activity's application data and loads the teacher photo into the
 * fragment's avatarView.
 */
package com.fentevio.gt.qhteacher.profile;

import com.fentevio.gt.qhteacher.HomeActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.TeacherInfo;
import com.fentevio.gt.qhteacher.image.ImageLoaderHelper;

class TeacherInfoLoadTask extends
		BaseAsyncTask<Void, Void, TeacherInfo> {

	final FragmentProfile fragment;
	
	TeacherInfoLoadTask(FragmentProfile fragment, BaseFragmentActivity uiTarget) {
		super(uiTarget);
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(TeacherInfo data) {
		((HomeActivity) fragment.getActivity()).getApplicationData()
				.setmTeacherInfo(data);
		// Set teacher info to views
		String photo = data.getTeacherInfo().getPhoto();
		ImageLoaderHelper.displayImageStyleTwo(
				fragment.getActivity(), photo, fragment.avatarView);
	}

}
