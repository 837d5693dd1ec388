/*
 * Static screen showing the activity_profile_my_grade layout; its only behaviour is the title bar,
 * whose index-0 action closes the screen.
 */
package com.fentevio.gt.qhteacher.profile;

import android.os.Bundle;

import com.fentevio.gt.qhteacher.R;
import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class MyGradeActivity extends
		BaseActivity
		implements OnTitleClickListener {

	private CommonTitle titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_profile_my_grade);

		titleBar = (CommonTitle) findViewById(R.id.common_title);
		titleBar.setOnTitleClickListener(this);
	}

	@Override
	public void onTitleClick(int index) {
		// Other title indices are ignored.
		if (index == 0) {
			finish();
		}
	}

}
