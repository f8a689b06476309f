/*
 * Fills a WorkExperienceActivity's id and isAdd fields from the "id" and "key" extras of its
 * launch intent when ARouter injects it.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkExperienceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkExperienceActivity substitute = (WorkExperienceActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // If the "key" extra is missing, isAdd keeps its current value, which is false unless
    // something set it earlier.
    substitute.isAdd = substitute.getIntent().getBooleanExtra("key", substitute.isAdd);
  }
}
