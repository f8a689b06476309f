/*
 * When inject is called with a HistoryAnalyticalActivity, it fills historyExamEntity from the
 * launching intent's Serializable extra "answer_question_list".
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.study.mvp.model.entity.HistoryExamEntity;

public class HistoryAnalyticalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryAnalyticalActivity substitute = (HistoryAnalyticalActivity)target;
    // The field becomes null when the extra is absent, and the cast throws if the extra holds
    // another Serializable type.
    substitute.historyExamEntity = (HistoryExamEntity) substitute.getIntent().getSerializableExtra("answer_question_list");
  }
}
