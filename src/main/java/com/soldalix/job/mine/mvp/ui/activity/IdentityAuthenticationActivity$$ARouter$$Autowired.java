/*
 * Fills IdentityAuthenticationActivity's userId from its launch intent's "id" string extra; any
 * other target type fails on the cast.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IdentityAuthenticationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IdentityAuthenticationActivity substitute = (IdentityAuthenticationActivity)target;
    // A missing extra leaves userId null.
    substitute.userId = substitute.getIntent().getStringExtra("id");
  }
}
