/*
 * Fills WorkContentActivity's routed fields from its launching intent: workContent comes from the
 * "content" string extra, and type comes from the "type" int extra, which keeps the field's
 * current value when the extra is absent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkContentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkContentActivity substitute = (WorkContentActivity)target;
    substitute.workContent = substitute.getIntent().getStringExtra("content");
    // Without the extra, type stays 0, which matches none of the cases in the activity's title
    // switch.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
