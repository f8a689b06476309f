/*
 * Copies route extras from a PositionDetailsActivity's intent into its fields when ARouter injects
 * it. Serializable extras are cast to their entity types and strings are read directly. The int
 * and boolean extras fall back to the field's current value when they are absent.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.home.mvp.model.entity.AllPoiListEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;

public class PositionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service through ARouter before any field is filled.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PositionDetailsActivity substitute = (PositionDetailsActivity)target;
    substitute.entity = (AllPoiListEntity) substitute.getIntent().getSerializableExtra("object");
    substitute.intentId = substitute.getIntent().getStringExtra("intentId");
    substitute.positionName = substitute.getIntent().getStringExtra("positionName");
    substitute.companyListEntity = (CompanyListEntity) substitute.getIntent().getSerializableExtra("company_object");
    substitute.positionEntity = (PositionEntity) substitute.getIntent().getSerializableExtra("position_object");
    // Passing the current field as the default leaves type unchanged, 0 on a new activity, when no
    // type extra was sent.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.isFromComDetail = substitute.getIntent().getBooleanExtra("isFromComDetail", substitute.isFromComDetail);
  }
}
