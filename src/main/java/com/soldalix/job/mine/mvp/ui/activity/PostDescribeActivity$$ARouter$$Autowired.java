/*
 * When ARouter injection runs, copies the launching intent's "post_describe" string extra into
 * PostDescribeActivity.postDescribe.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostDescribeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostDescribeActivity substitute = (PostDescribeActivity)target;
    // getStringExtra returns null when the extra is absent, and initData treats null as empty.
    substitute.postDescribe = substitute.getIntent().getStringExtra("post_describe");
  }
}
