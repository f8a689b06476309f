/*
 * Copies launch extras into a CompanyPreviewActivity when ARouter injects it: the id string, and
 * the company_search flag, which keeps the field's current value when that extra is absent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter before the fields are read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyPreviewActivity substitute = (CompanyPreviewActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.isCompanySearch = substitute.getIntent().getBooleanExtra("company_search",substitute.isCompanySearch);
  }
}
