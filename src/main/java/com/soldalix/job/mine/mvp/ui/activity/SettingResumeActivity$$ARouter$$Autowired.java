/*
 * ARouter injector for SettingResumeActivity: it reads the int extra status from the launching
 * intent into the activity's field, and the field keeps its current value when the extra is
 * absent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingResumeActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingResumeActivity substitute = (SettingResumeActivity)target;
    // The default is the field's own value, which is 0 for an int field nothing has set yet.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
