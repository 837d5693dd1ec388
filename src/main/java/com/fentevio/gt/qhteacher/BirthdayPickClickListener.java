/*
 * Saves the date chosen in the birthday dialog: on click it copies the fragment's current date
 * picker value into the birthday text view, which submit later sends.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;

class BirthdayPickClickListener implements View.OnClickListener {
    final RegisterProfileFragment fragment;
    
    BirthdayPickClickListener(RegisterProfileFragment f) {
        fragment = f;
    }
    @Override
    public void onClick(View v) {
        String birthDay = fragment.datePicker.getDate();
        fragment.birthdayView.setText(birthDay);
    }

}
