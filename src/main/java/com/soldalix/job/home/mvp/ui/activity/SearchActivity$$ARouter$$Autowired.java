/*
 * Copies the intent's string extras "key" and "name" into the matching SearchActivity fields when
 * inject runs; a missing extra leaves its field null, and a target of any other type fails the
 * cast.
 */
package com.soldalix.job.home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.key = substitute.getIntent().getStringExtra("key");
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
