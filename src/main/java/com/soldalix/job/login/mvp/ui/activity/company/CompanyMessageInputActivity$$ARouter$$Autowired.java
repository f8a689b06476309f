/*
 * Copies the int extra "type" from the activity's launching intent into its type field when
 * ARouter injects the activity.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class CompanyMessageInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyMessageInputActivity substitute = (CompanyMessageInputActivity)target;
    // getIntExtra falls back to the field's current value, so a missing extra leaves type
    // unchanged (0 if never set).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);

  }
}
