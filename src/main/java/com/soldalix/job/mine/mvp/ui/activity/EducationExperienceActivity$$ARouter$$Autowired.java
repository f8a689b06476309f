/*
 * Copies the activity's routed launch arguments from its Intent when ARouter injects it: the "id"
 * extra becomes experienceId and the "key" extra becomes isAdd.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EducationExperienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EducationExperienceActivity substitute = (EducationExperienceActivity)target;
    substitute.experienceId = substitute.getIntent().getStringExtra("id");
    // Passing the current isAdd as the default keeps it false when the "key" extra is absent.
    substitute.isAdd = substitute.getIntent().getBooleanExtra("key", substitute.isAdd);
  }
}
