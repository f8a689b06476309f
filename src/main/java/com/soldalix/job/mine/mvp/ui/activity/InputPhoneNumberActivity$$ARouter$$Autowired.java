/*
 * Fills InputPhoneNumberActivity's tempToken from its launch intent's "temp_token" string extra.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputPhoneNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPhoneNumberActivity substitute = (InputPhoneNumberActivity)target;
    // tempToken is left null if the extra is absent.
    substitute.tempToken = substitute.getIntent().getStringExtra("temp_token");
  }
}
