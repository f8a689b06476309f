/*
 * Copies the "tel" string extra from the launch intent into AmendPhoneNumberActivity.tel, leaving
 * it null when the extra is absent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AmendPhoneNumberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AmendPhoneNumberActivity substitute = (AmendPhoneNumberActivity)target;
    substitute.tel = substitute.getIntent().getStringExtra("tel");
  }
}
