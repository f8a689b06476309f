/*
 * Copies the launch intent's extras into the activity's routed fields. inject casts the target to
 * OnlineResumeActivity and keeps status unchanged when no "status" int extra is present. It leaves
 * userName or age null when their string extras are absent.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

//代码由加编译期注解自动生成，请勿随意改动
public class OnlineResumeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OnlineResumeActivity substitute = (OnlineResumeActivity)target;
        substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
        substitute.userName = substitute.getIntent().getStringExtra("name");
        substitute.age = substitute.getIntent().getStringExtra("age");
    }
}
