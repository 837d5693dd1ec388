/*
 * Runs the first sign-up step: the user enters a phone number, asks for a code, then enters the
 * code and moves on. Get code checks the number, sends the request through TeacherApi with a
 * SendRegisterCodeTask, and stores the number on RegisterActivity; Next proceeds only when the
 * field still matches that stored number, then hands number and code to the activity and shows
 * step 2. The countdown shares the static sCountdown, which this fragment sets to -1 when leaving
 * the step or when its view is destroyed.
 */
package com.fentevio.gt.qhteacher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.image.Validator;
import com.fentevio.gt.qhteacher.task.TeacherApi;

public class RegisterMobileFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Static, so its value outlives this fragment instance; -1 is written when the step is left or
     * the view is destroyed.
     */
    static int sCountdown = 0;
    Button getCodeButton;
    private EditText phoneInput;
    private EditText codeInput;
    private Button nextButton;
    private TextView cancelView;
    
    private RegisterCountdownRunnable countdownTask;
    
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_mobile_fragment, container, false);
        
        getCodeButton = (Button) view.findViewById(R.id.getCodeBtn);
        getCodeButton.setOnClickListener(this);
        
        nextButton = (Button) view.findViewById(R.id.nextBtn);
        nextButton.setOnClickListener(this);
        
        phoneInput = (EditText)view.findViewById(R.id.phoneEdit);
        codeInput = (EditText)view.findViewById(R.id.codeEdit);
        
        cancelView = (TextView) view.findViewById(R.id.cancelView);
        cancelView.setOnClickListener(this);
        
        view.findViewById(R.id.statementView).setOnClickListener(this);
        
        return view;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity activity = (RegisterActivity) getActivity();
        // Both fields are read on every click, even for cancel and statement, so the views must
        // already exist.
        String phone = phoneInput.getText().toString();
        String code = codeInput.getText().toString();
        switch (v.getId()) {
            case R.id.getCodeBtn:
                if (Validator.isPhoneNumber(phone) == false) {
                    Toast.makeText(activity, "亲，请输入正确的手机号呢！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                
                // The number is stored only after it passes isPhoneNumber, and the stored value is
                // the checked one.
                requestCode();
                activity.setMobile(phone);
                break;
    
            case R.id.nextBtn:
                if (Validator.isEmpty(code)) {
                    Toast.makeText(activity, "亲，请输入验证码呢！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Validator.isEmpty(codeInput.getText().toString())) {
                    Toast.makeText(activity, getString(R.string.mcode_illegal),
                        Toast.LENGTH_SHORT).show();
                    break;
                }
    
                // The code was sent to the number checked in getCodeBtn; the field must still hold it.
                if (!phone.equals(activity.getMobile())) {
                    // For example, asking for a code with 13800000000 and then editing the field
                    // to another number makes Next show the phone prompt until Get code is pressed
                    // again.
                    Toast.makeText(activity, "亲，请输入正确的手机号呢！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }

                // -1 is written before moving on, the same value onDestroyView uses when the step
                // goes away.
                sCountdown = -1;
                
                activity.setMobile(phone);
                activity.setMcode(code);
                activity.showStep(2);
                break;
    
            case R.id.cancelView:
                getActivity().finish();
                break;
                
            case R.id.statementView:
                Intent intent = new Intent(getActivity(), StatementActivity.class);
                startActivity(intent);
            break;
                
            default:
                break;
        }
    }
    
    private void requestCode() {
        SendRegisterCodeTask task = new SendRegisterCodeTask(this,
            (RegisterActivity) getActivity());
        // The number is read from the field again rather than passed in; onClick has already
        // checked that same text.
        TeacherApi.getInstance().getVerificationCode(
            ((BaseFragmentActivity) getActivity()).getApplicationData(),
            phoneInput.getText().toString(), "1", task);
    }
    
    /**
     * Creates the runnable once and reuses it, posting it to run after 1000 ms on the handler;
     * synchronized so that two concurrent calls cannot both create it.
     */
    synchronized final void startCountdown() {
        if(countdownTask == null) {
            countdownTask = new RegisterCountdownRunnable(this); 
        }
        handler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
        sCountdown = -1;
    }
}
