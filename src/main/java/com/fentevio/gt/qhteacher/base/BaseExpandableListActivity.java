/*
 * Base for expandable-list screens; the back key runs the default handling and then finishes the
 * activity explicitly.
 */
package com.fentevio.gt.qhteacher.base;

import android.app.ExpandableListActivity;

import com.fentevio.gt.qhteacher.common.LoadingDialog;

public abstract class BaseExpandableListActivity extends ExpandableListActivity {

    /**
     * 加载提示框
     */
    private LoadingDialog progressDialog = null;


    /**
     * 重写返回键，目的是销毁当前界面
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BaseExpandableListActivity.this.finish();
    }

}
