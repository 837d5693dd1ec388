/*
 * Swaps the fragment in a single container when a radio tab is checked. Each of three checked ids
 * maps to HomeActivity's home, course or profile fragment. Checking the current tab again does
 * nothing, and currentTab is still updated for an unmatched id, whose transaction is committed
 * with no change.
 */
package com.fentevio.gt.qhteacher;

import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    final HomeActivity activity;

    TabCheckedChangeListener(HomeActivity homeactivity)
    {
        activity = homeactivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, int checkId)
    {
        if(activity.currentTab != checkId)
        {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            switch(checkId)
            {
                case 2131296348:
                    transaction.replace(2131296345, activity.homeFragment);
                break;
                case 2131296349:
                    transaction.replace(2131296345, activity.courseFragment);
                break;
                case 2131296350:
                    transaction.replace(2131296345, activity.profileFragment);
                break;
                default:
                    break;
            }
            if(transaction != null)
                transaction.commitAllowingStateLoss();
            activity.currentTab = checkId;
        }
    }
}
