/*
 * Copies the extras of the Intent that started a ResumePreviewActivity into its @Autowired fields
 * when ARouter injects it. The Intent key for each field is the name given in its @Autowired
 * annotation.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.soldalix.job.common.http.entity.CompanyResumeEntity;

public class ResumePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched on every call, but no field below reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumePreviewActivity substitute = (ResumePreviewActivity)target;
    // getIntExtra falls back to the field's current value, so an absent int extra keeps the
    // default. An absent string extra leaves null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.seekerId = substitute.getIntent().getStringExtra("seeker_id");
    substitute.poiId = substitute.getIntent().getStringExtra("poiId");
    substitute.chatCollect = substitute.getIntent().getIntExtra("chat_iscollect", substitute.chatCollect);
    substitute.seekerIntentionId = substitute.getIntent().getStringExtra("seekerIntentionId");
    substitute.user_seekerId = substitute.getIntent().getStringExtra("user_seeker_id");
    // The "object" extra must be a Serializable CompanyResumeEntity, or this cast throws.
    substitute.resumeEntity = (CompanyResumeEntity) substitute.getIntent().getSerializableExtra("object");
  }
}
