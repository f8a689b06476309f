/*
 * When ARouter injects a CompanyIndustryActivity, this fills tradeId and tradeName from the
 * launching intent's "id" and "name" string extras. Either field becomes null if its extra is
 * missing.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyIndustryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyIndustryActivity substitute = (CompanyIndustryActivity)target;
    substitute.tradeId = substitute.getIntent().getStringExtra("id");
    substitute.tradeName = substitute.getIntent().getStringExtra("name");
  }
}
