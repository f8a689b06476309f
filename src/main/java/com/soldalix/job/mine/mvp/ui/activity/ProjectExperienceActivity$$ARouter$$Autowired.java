/*
 * Runs when ARouter injects ProjectExperienceActivity and copies launch intent extras into it. The
 * "id" string goes to id_2, and the "key" boolean goes to isAdd. If "key" is missing, isAdd keeps
 * its current value.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectExperienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectExperienceActivity substitute = (ProjectExperienceActivity)target;
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    substitute.isAdd = substitute.getIntent().getBooleanExtra("key", substitute.isAdd);
  }
}
