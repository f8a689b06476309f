/*
 * When ARouter injection runs, copies the "city_id", "city_name" and "pro_id" string extras from
 * the target activity's launch Intent into its cityId, cityName and proId fields. A missing extra
 * leaves its field null. The target must be a CompanyListActivity, or the cast fails.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyListActivity substitute = (CompanyListActivity)target;
    substitute.cityId = substitute.getIntent().getStringExtra("city_id");
    substitute.cityName = substitute.getIntent().getStringExtra("city_name");
    substitute.proId = substitute.getIntent().getStringExtra("pro_id");
  }
}
