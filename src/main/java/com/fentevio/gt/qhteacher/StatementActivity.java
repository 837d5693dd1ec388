/*
 * Shows the sign-up statement layout opened from the first registration step, with a title bar
 * whose item 0 closes the screen.
 */
package com.fentevio.gt.qhteacher;

import android.os.Bundle;

import com.fentevio.gt.qhteacher.base.BaseActivity;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class StatementActivity extends BaseActivity implements OnTitleClickListener {
    private CommonTitle titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_statement_activity);
        titleBar = (CommonTitle) findViewById(R.id.titleBar);
        titleBar.setOnTitleClickListener(this);
    }
    
    @Override
    public void onTitleClick(int v) {
        if (0 == v) {
            finish();
        }
    }
}
