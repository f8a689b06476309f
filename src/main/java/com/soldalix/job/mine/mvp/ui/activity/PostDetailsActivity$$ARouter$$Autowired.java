/*
 * When ARouter injection runs, copies four extras from the launching intent into
 * PostDetailsActivity. type keeps its current value if "type" is missing, and the two names become
 * null if theirs are missing.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.mine.mvp.model.entity.PositionListEntity;

public class PostDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostDetailsActivity substitute = (PostDetailsActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.financeName = substitute.getIntent().getStringExtra("finance_name");
    substitute.scaleName = substitute.getIntent().getStringExtra("scale_name");
    // A missing "position" gives null. A Serializable of another class throws ClassCastException
    // here.
    substitute.positionListEntity = (PositionListEntity) substitute.getIntent().getSerializableExtra("position");
  }
}
