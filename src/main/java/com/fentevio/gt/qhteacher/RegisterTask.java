/*
 * Submits the registration for the profile fragment. On success it shows a toast and finishes the
 * fragment's host activity.
 */
package com.fentevio.gt.qhteacher;

import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class RegisterTask extends BaseAsyncTask<Void, Void, Void>
{
    final RegisterProfileFragment fragment;
    RegisterTask(RegisterProfileFragment fragment, BaseFragmentActivity activity)
    {
        super(activity);
        this.fragment = fragment;
    }

   @Override
   public void onSuccess(Void result)
   {
       // getActivity() is used for both the toast and finish, so the fragment must still be
       // attached when the result arrives.
       Toast.makeText(fragment.getActivity(), "亲，注册成功！", Toast.LENGTH_SHORT).show();
       fragment.getActivity().finish();
   }

}
