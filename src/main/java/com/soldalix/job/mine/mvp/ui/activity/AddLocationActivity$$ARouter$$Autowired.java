/*
 * Copies the launch intent's extras into an AddLocationActivity's fields. The int "type" falls
 * back to the field's current value when the extra is absent, and "address" is read as a
 * serialized AddressEntity, which is null when missing.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.common.http.entity.AddressEntity;

public class AddLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddLocationActivity substitute = (AddLocationActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.addressEntity = (com.soldalix.job.common.http.entity.AddressEntity) substitute.getIntent().getSerializableExtra("address");
  }
}
