/*
 * Fills FragmentHome's lesson list for today from the server result and sets the header counts. A
 * non-null result with at least one lesson replaces home.lessons, refreshes lessonAdapter and
 * writes today's and this week's counts into headerText. Otherwise the list is emptied, headerText
 * and emptyHint get the fixed zero-count text, and emptyHint is shown.
 */
package com.fentevio.gt.qhteacher;

import android.view.View;

import com.fentevio.gt.qhteacher.base.BaseFragmentActivity;
import com.fentevio.gt.qhteacher.entity.TodayLessonListInfo;
import com.fentevio.gt.qhteacher.net.BaseAsyncTask;

class LoadTodayLessonTask extends BaseAsyncTask<Void, Void, TodayLessonListInfo> {

    final FragmentHome home;

    LoadTodayLessonTask(FragmentHome fragmenthome,
                        BaseFragmentActivity basefragmentactivity) {
        super(basefragmentactivity);
        home = fragmenthome;
    }

    @Override
    public void onSuccess(TodayLessonListInfo todaylessonlistinfo) {
        // The null check short-circuits before getTodayLessonList is called, and the list's size
        // picks the branch.
        if (todaylessonlistinfo != null && todaylessonlistinfo.getTodayLessonList().size() > 0) {
            home.lessons.clear();
            home.lessons.addAll(todaylessonlistinfo.getTodayLessonList());

            home.lessonAdapter.notifyDataSetChanged();
            // The counts come from getTodayLessonCount and getWeekLessonCount, not the list size.
            // With counts 2 and 9, 2 fills the first gap and 9 the second.
            home.headerText.setText("\u4ECA\u5929\u5171\u6709"
                    + todaylessonlistinfo.getTodayLessonCount()
                    + "\u8282\u8BFE\u65F6\uFF0C\u672C\u5468\u5171"
                    + todaylessonlistinfo.getWeekLessonCount() + "\u8282\u8BFE\u65F6");
        } else {
            // On null or empty, lessons is cleared, so no earlier items stay beside the zero counts
            // that the header shows.
            home.lessons.clear();
            home.lessonAdapter.notifyDataSetChanged();
            home.headerText.setText("\u4ECA\u5929\u5171\u67090\u8282\u8BFE\u65F6\uFF0C\u672C\u5468\u51710\u8282\u8BFE\u65F6");
            home.emptyHint.setText("\u4ECA\u5929\u5171\u67090\u8282\u8BFE\u65F6\uFF0C\u672C\u5468\u51710\u8282\u8BFE\u65F6");
            home.emptyHint.setVisibility(View.VISIBLE);
        }
    }
}
