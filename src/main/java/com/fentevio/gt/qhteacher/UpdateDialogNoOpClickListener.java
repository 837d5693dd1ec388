/*
 * Listener for the update dialog's negative button; its onClick is empty, so the tap adds nothing.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;

class UpdateDialogNoOpClickListener implements View.OnClickListener
{
    final CheckVersionTask task;
    UpdateDialogNoOpClickListener(CheckVersionTask task)
    {
        this.task = task;
    }

    @Override
    public void onClick(View view)
    {
    }
}
