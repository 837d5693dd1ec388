/*
 * Hosts the three-step sign-up flow: the mobile, password and profile fragments are created once
 * in onCreate and swapped into registerLayout by showStep. Each step stores its result here
 * through the setters (mobile and code, then password), and the profile step reads them back to
 * build the register request.
 */
package com.fentevio.gt.qhteacher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.widget.CommonTitle;
import com.fentevio.gt.qhteacher.widget.OnTitleClickListener;

public class RegisterActivity extends BaseFragmentActivity implements
    OnTitleClickListener {
    private CommonTitle titleBar;

    private String mobile;
    private String mcode;
    private String password;

    private BaseFragment mobileFragment;

    private BaseFragment passFragment;

    private BaseFragment profileFragment;

    public String getMobile() {
        return mobile;
    }

    /**
     * Maps step 1, 2 or 3 to its fragment; any other number commits an empty transaction and
     * leaves the screen unchanged.
     */
    @SuppressLint("Recycle")
    public void showStep(int step) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (step) {
            case 1:
                transaction.replace(R.id.registerLayout, mobileFragment);
                break;
            case 2:
                transaction.replace(R.id.registerLayout, passFragment);
                break;
            case 3:
                transaction.replace(R.id.registerLayout, profileFragment);
                break;
            default:
                break;
        }
        if (transaction != null) {
            // commitAllowingStateLoss lets a step change go through even after the activity state
            // has been saved, at the cost of that change not being restored.
            transaction.commitAllowingStateLoss();
        }
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }
    
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        titleBar = (CommonTitle) findViewById(R.id.titleBar);
        titleBar.setOnTitleClickListener(this);
        
        mobileFragment = new RegisterMobileFragment();
        passFragment = new RegisterPassFragment();
        profileFragment = new RegisterProfileFragment();
        showStep(1);
        
    }

    @Override
    public void onTitleClick(int v) {
        if (0 == v) {
            finish();
        }
    }
}
