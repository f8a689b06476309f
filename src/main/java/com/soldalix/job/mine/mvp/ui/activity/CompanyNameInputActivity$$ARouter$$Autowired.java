/*
 * Sets CompanyNameInputActivity.isLogin from the launching intent's boolean extra named key. When
 * the extra is absent, the field keeps its current value, and the serialization service is looked
 * up through ARouter before the field is set.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyNameInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyNameInputActivity substitute = (CompanyNameInputActivity)target;
    substitute.isLogin = substitute.getIntent().getBooleanExtra("key", substitute.isLogin);
  }
}
