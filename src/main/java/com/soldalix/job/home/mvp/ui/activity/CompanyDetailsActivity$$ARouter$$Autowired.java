/*
 * Fills CompanyDetailsActivity's routed fields from the intent that launched it. The company and
 * position entities come from the serializable extras keyed "object" and "position_object", and
 * type comes from the "type" int extra. It runs when the activity calls ARouter's inject.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;

public class CompanyDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyDetailsActivity substitute = (CompanyDetailsActivity)target;
    substitute.entity = (CompanyListEntity) substitute.getIntent().getSerializableExtra("object");
    substitute.positionEntity = (PositionEntity) substitute.getIntent().getSerializableExtra("position_object");
    // Passing the field's current value as the default leaves type unchanged when the extra is
    // missing.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
