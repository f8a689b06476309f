/*
 * Copies the launch intent's "type", "key" and "position" extras into a RedactPostActivity's
 * fields when ARouter injects it. An absent int or boolean extra keeps the field's current value.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.mine.mvp.model.entity.PositionListEntity;

public class RedactPostActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedactPostActivity substitute = (RedactPostActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.isResumeList = substitute.getIntent().getBooleanExtra("key", substitute.isResumeList);
    // Read as Serializable and cast, so this is null when the intent carries no "position" extra.
    substitute.positionListEntity = (PositionListEntity) substitute.getIntent().getSerializableExtra("position");
  }
}
