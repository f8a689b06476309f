/*
 * When ARouter injection runs for BannerAdvertActivity, copies the Intent extras title and content
 * into its title and url fields, after looking up the serialization service.
 */
package com.soldalix.job.study.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BannerAdvertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BannerAdvertActivity substitute = (BannerAdvertActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The extra named content feeds url.
    substitute.url = substitute.getIntent().getStringExtra("content");
  }
}
