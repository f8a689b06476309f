/*
 * Copies launch-intent extras into the activity's fields when inject is called: the boolean "key"
 * into isAdd, the serializable "object" into entity, and the int "position" into position. For
 * isAdd and position, the field's current value is the default when the extra is absent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;

public class RedactManageOpinionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RedactManageOpinionActivity substitute = (RedactManageOpinionActivity)target;
    substitute.isAdd = substitute.getIntent().getBooleanExtra("key", substitute.isAdd);
    substitute.entity = (ManageOpinionEntity) substitute.getIntent().getSerializableExtra("object");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
