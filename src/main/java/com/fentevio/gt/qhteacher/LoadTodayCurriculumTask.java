/*
 * Fills FragmentHome's course list for today from the server result and sets the header counts. A
 * non-null result with at least one course replaces home.classes, refreshes classAdapter and
 * writes today's and this week's counts into headerText. Otherwise the list is emptied, headerText
 * and emptyHint both get the fixed zero-count text, and emptyHint is made visible.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.TodayCurriculumListInfo;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class LoadTodayCurriculumTask extends BaseAsyncTask<Void, Void, TodayCurriculumListInfo> {

    final FragmentHome home;

    LoadTodayCurriculumTask(FragmentHome fragmenthome, BaseFragmentActivity basefragmentactivity) {
        super(basefragmentactivity);
        home = fragmenthome;
    }

    @Override
    public void onSuccess(TodayCurriculumListInfo todaycurriculumlistinfo) {
        // The null check short-circuits before getTodayCurriculumList is called, and the list's
        // size picks the branch.
        if (todaycurriculumlistinfo != null && todaycurriculumlistinfo.getTodayCurriculumList().size() > 0) {
            home.classes.clear();
            home.classes.addAll(todaycurriculumlistinfo.getTodayCurriculumList());

            home.classAdapter.notifyDataSetChanged();
            // The header counts come from the result's count fields, not from the list size. With
            // counts 3 and 12, 3 fills the first gap and 12 the second.
            home.headerText.setText("\u4ECA\u5929\u5171\u6709"
                    + todaycurriculumlistinfo.getTodayCurriculumCount()
                    + "\u8282\u8BFE\u65F6\uFF0C\u672C\u5468\u5171"
                    + todaycurriculumlistinfo.getWeekCurriculumCount() + "\u8282\u8BFE\u65F6");
        } else {
            // On null or empty, classes is cleared, so no earlier items stay beside the zero counts
            // that the header shows.
            home.classes.clear();
            home.classAdapter.notifyDataSetChanged();
            home.headerText.setText("\u4ECA\u5929\u5171\u67090\u8282\u8BFE\u65F6\uFF0C\u672C\u5468\u51710\u8282\u8BFE\u65F6");
            home.emptyHint.setText("\u4ECA\u5929\u5171\u67090\u8282\u8BFE\u65F6\uFF0C\u672C\u5468\u51710\u8282\u8BFE\u65F6");
            home.emptyHint.setVisibility(View.VISIBLE);
        }

    }
}
