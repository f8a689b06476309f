/*
 * Registers thirteen activity routes of the "study" group into a map supplied by the caller.
 * loadInto is the only method and keeps no state between calls. Each call puts one RouteMeta per
 * path key. Every RouteMeta is built from type ACTIVITY, the target class, a lowercase copy of the
 * path, the group name "study", an optional parameter map, and the fixed values -1 and
 * -2147483648.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soldalix.job.study.mvp.ui.activity.AllExaminationActivity;
import com.soldalix.job.study.mvp.ui.activity.AnswerQuestionActivity;
import com.soldalix.job.study.mvp.ui.activity.BannerAdvertActivity;
import com.soldalix.job.study.mvp.ui.activity.ExamResSettingActivity;
import com.soldalix.job.study.mvp.ui.activity.ExamResultDesActivity;
import com.soldalix.job.study.mvp.ui.activity.ExerciseLevelActivity;
import com.soldalix.job.study.mvp.ui.activity.ExerciseResDesActivity;
import com.soldalix.job.study.mvp.ui.activity.HistoryAnalyticalActivity;
import com.soldalix.job.study.mvp.ui.activity.ImageActivity;
import com.soldalix.job.study.mvp.ui.activity.SelectTestTypeActivity;
import com.soldalix.job.study.mvp.ui.activity.StudyHistoryCategoryTestActivity;
import com.soldalix.job.study.mvp.ui.activity.StudyHistoryTestActivity;
import com.soldalix.job.study.mvp.ui.activity.TestDescriptionActivity;

import java.util.Map;

/**
 * Has no fields, so all route data comes from loadInto through the IRouteGroup interface.
 */
public class ARouter$$Group$$study implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps its mixed case while the path argument is lowercased, e.g. key
    // "/study/AllExaminationActivity" with path "/study/allexaminationactivity". Because put
    // replaces an existing key, calling loadInto twice on one map still leaves one entry per path.
    atlas.put("/study/AllExaminationActivity", RouteMeta.build(RouteType.ACTIVITY, AllExaminationActivity.class, "/study/allexaminationactivity", "study", null, -1, -2147483648));
    atlas.put("/study/AnswerQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, AnswerQuestionActivity.class, "/study/answerquestionactivity", "study", null, -1, -2147483648));
    // Only this route and the HistoryAnalyticalActivity route pass a parameter map; the rest pass
    // null. This one tags the extras "title" and "content" with 8 each, filled through an
    // anonymous HashMap subclass's instance initializer.
    atlas.put("/study/BannerAdvertActivity", RouteMeta.build(RouteType.ACTIVITY, BannerAdvertActivity.class, "/study/banneradvertactivity", "study", new java.util.HashMap<String, Integer>(){{put("title", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/study/ExamResSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ExamResSettingActivity.class, "/study/examressettingactivity", "study", null, -1, -2147483648));
    atlas.put("/study/ExamResultDesActivity", RouteMeta.build(RouteType.ACTIVITY, ExamResultDesActivity.class, "/study/examresultdesactivity", "study", null, -1, -2147483648));
    atlas.put("/study/ExerciseLevelActivity", RouteMeta.build(RouteType.ACTIVITY, ExerciseLevelActivity.class, "/study/exerciselevelactivity", "study", null, -1, -2147483648));
    atlas.put("/study/ExerciseResDesActivity", RouteMeta.build(RouteType.ACTIVITY, ExerciseResDesActivity.class, "/study/exerciseresdesactivity", "study", null, -1, -2147483648));
    // The single extra "answer_question_list" is tagged 9 rather than the 8 used above.
    atlas.put("/study/HistoryAnalyticalActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryAnalyticalActivity.class, "/study/historyanalyticalactivity", "study", new java.util.HashMap<String, Integer>(){{put("answer_question_list", 9); }}, -1, -2147483648));
    // Key and path drop the "Study" prefix of the class name, so callers must use
    // "/study/HistoryCategoryTestActivity"; the next route does the same.
    atlas.put("/study/HistoryCategoryTestActivity", RouteMeta.build(RouteType.ACTIVITY, StudyHistoryCategoryTestActivity.class, "/study/historycategorytestactivity", "study", null, -1, -2147483648));
    atlas.put("/study/HistoryTestActivity", RouteMeta.build(RouteType.ACTIVITY, StudyHistoryTestActivity.class, "/study/historytestactivity", "study", null, -1, -2147483648));
    // The key is spelled "ImageActivivty", not like the class ImageActivity, and lookups must
    // match it exactly.
    atlas.put("/study/ImageActivivty", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/study/imageactivivty", "study", null, -1, -2147483648));
    atlas.put("/study/SelectTestTypeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectTestTypeActivity.class, "/study/selecttesttypeactivity", "study", null, -1, -2147483648));
    atlas.put("/study/TestDescriptionActivity", RouteMeta.build(RouteType.ACTIVITY, TestDescriptionActivity.class, "/study/testdescriptionactivity", "study", null, -1, -2147483648));
  }
}
