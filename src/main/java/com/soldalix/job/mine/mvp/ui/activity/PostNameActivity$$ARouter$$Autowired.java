/*
 * Fills PostNameActivity's route parameters from its launch Intent when ARouter's inject is
 * called. post_name becomes postName, and key becomes type; type keeps its current value when that
 * extra is absent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostNameActivity substitute = (PostNameActivity)target;
    substitute.postName = substitute.getIntent().getStringExtra("post_name");
    substitute.type = substitute.getIntent().getIntExtra("key", substitute.type);
  }
}
