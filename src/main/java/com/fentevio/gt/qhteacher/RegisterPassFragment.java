/*
 * Second sign-up step: it collects a password twice and, when both are filled and equal, stores it
 * on RegisterActivity and switches to the profile step. Checks run in order (password empty,
 * confirm empty, mismatch), and the first failure shows its prompt and stops.
 */
package com.fentevio.gt.qhteacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fentevio.gt.qhteacher.base.BaseFragment;
import com.fentevio.gt.qhteacher.image.Validator;

public class RegisterPassFragment extends BaseFragment implements View.OnClickListener {
    private EditText passwordInput;
    private EditText confirmInput;
    private Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.register_password_fragment, container, false);
        
        passwordInput = (EditText)view.findViewById(R.id.passwordInput);
        confirmInput = (EditText)view.findViewById(R.id.confirmInput);
        
        submitButton = (Button) view.findViewById(R.id.passSubmitBtn);
        submitButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity activity = (RegisterActivity) getActivity();
        String password = passwordInput.getText().toString();
        String confirm = confirmInput.getText().toString();
        switch (v.getId()) {
            case R.id.passSubmitBtn:
                if (Validator.isEmpty(password)) {
                    Toast.makeText(activity, "亲，请设置密码！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                if (Validator.isEmpty(confirm)) {
                    Toast.makeText(activity, "亲，请确认密码！",
                        Toast.LENGTH_SHORT).show();
                    break;
                }
                
                // equals compares exactly, so "abc1" and "abc1 " count as different and the step
                // does not advance.
                if(!password.equals(confirm)) {
                    Toast.makeText(activity, "亲，两次输入的密码不相同！",
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                // Only the password is stored here; the mobile and code from step one stay on the
                // activity for the final submit.
                activity.setPassword(password);
                activity.showStep(3);
        }
    }
}
