/*
 * Copies the "temp_token" string extra from InputCodeActivity's intent into its tempToken field
 * when ARouter injection runs for that activity.
 */
package com.soldalix.job.login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputCodeActivity substitute = (InputCodeActivity)target;
    substitute.tempToken = substitute.getIntent().getStringExtra("temp_token");
  }
}
