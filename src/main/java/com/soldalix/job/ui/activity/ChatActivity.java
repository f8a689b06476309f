/*
 * Hosts a chat fragment for one conversation and answers actions raised inside the chat through
 * tagged event bus messages. initData reads the target user id and an optional card JSON from the
 * launch extras, starts the fragment with the same extras and, for user type "3", asks the
 * presenter for the collect status. Each subscriber passes its event's ids to the injected
 * presenter. The presenter's callbacks open company or resume screens via ARouter, post result
 * events back on the bus, call into the chat fragment or show toasts. A static reference to the
 * live activity is kept from initData until onDestroy.
 */
package com.soldalix.job.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hyphenate.easeui.UserManager;
import com.hyphenate.easeui.model.AgreeSentResumeEvent;
import com.hyphenate.easeui.model.CollectResumeEvent;
import com.hyphenate.easeui.model.CompanyDetailEvent;
import com.hyphenate.easeui.model.ConversationCardEntity;
import com.hyphenate.easeui.model.PositionPermissionEvent;
import com.hyphenate.easeui.model.PositionWatchEvent;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.util.EasyUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.R;
import com.soldalix.job.common.eventbus.event.CollectedSucEvent;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.di.component.DaggerCompanyDetailComponent;
import com.soldalix.job.home.mvp.model.entity.CompanyDetailEntity;
import com.soldalix.job.home.mvp.model.entity.CompanyListEntity;
import com.soldalix.job.mine.mvp.model.entity.ResumeDetailsEntity;
import com.soldalix.job.mvp.contract.CompanyDetailContract;
import com.soldalix.job.mvp.presenter.CompanyDetailPresenter;
import com.soldalix.job.runtimepermission.PermissionsManager;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 会话聊天窗口
 */
public class ChatActivity extends BaseActivity<CompanyDetailPresenter> implements CompanyDetailContract.View {

    /**
     * Set in initData and cleared in onDestroy, so it is null whenever no chat activity is between
     * those two points.
     */
    public static ChatActivity activityInstance;
    /**
     * toChatUsername comes from the userId extra; fieldInfo comes from field_info, a JSON card
     * that doResumeDetailsSuc parses.
     */
    String toChatUsername,fieldInfo;


    public ChatActivity() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component for this view and fills mPresenter, which initData and every
        // subscriber call.
        DaggerCompanyDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private EaseChatFragment chatFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }


    /**
     * Each subscriber runs on the posting thread and only receives events posted under its tag;
     * this handler and the AGREE_SENT_RESUME handler share a name but take different event types.
     */
    @Subscriber(mode = ThreadMode.POST,tag = "COMPANY_DETAIL")
    public void getCompanyDetail(CompanyDetailEvent msg) {
        Log.i("ztg",msg.cityId+","+"----"+msg.comId);
        mPresenter.getCompanyDetail(msg.cityId,msg.comId);
    }
    @Subscriber(mode = ThreadMode.POST,tag = "POSITION_WATCH")
    public void queryPosition(PositionWatchEvent msg) {
        Log.i("ztg","seekId = "+msg.seekId);
        mPresenter.getResumeDetails(msg.seekId);
    }

    @Subscriber(mode = ThreadMode.POST,tag = "AGREE_SENT_RESUME")
    public void getCompanyDetail(AgreeSentResumeEvent msg) {
        Log.i("ztg","agree-sent-resume-received");
        mPresenter.grantCV(msg.currentName,msg.comId);
    }
    @Subscriber(mode = ThreadMode.POST,tag = "COLLECT_RESUME")
    public void collectResume(CollectResumeEvent msg) {
        Log.i("ztg","collect-resume-received");
        mPresenter.collect(msg.seekerId,msg.seekIntentionId);
    }
    @Subscriber(mode = ThreadMode.POST,tag = "UNCOLLECT_RESUME")
    public void uncollectResume(CollectResumeEvent msg) {
        Log.i("ztg","uncollect-resume-received");
        mPresenter.uncollect(msg.seekerId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        activityInstance = this;
        //get user id or group id
        toChatUsername = getIntent().getExtras().getString("userId");
        fieldInfo = getIntent().getExtras().getString("field_info");
        //use EaseChatFragment
        chatFragment = new EaseChatFragment();
        //pass parameters to chat fragment
        chatFragment.setArguments(getIntent().getExtras());
        // Only user type "3" asks for the collect status; the view method queryCollectStatus turns
        // the answer into a bus event.
        if(UserManager.getInstance().getUserType().equals("3")){
            mPresenter.queryCollectStatus(toChatUsername);
        }
        // After a restore the chat restored by the fragment manager is kept, not added again.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof EaseChatFragment) {
            chatFragment = (EaseChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // make sure only one chat activity is opened
        String username = intent.getStringExtra("userId");
        // A missing userId gives null, which never equals the current user, so that case also
        // restarts the activity. For the same user, the intent gets the default handling and the
        // open chat is kept.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }

    }

    @Override
    public void onBackPressed() {
        // The fragment handles the back press itself; when this activity is the only one in its
        // task, MainActivity is started so that back leads to the main screen.
        chatFragment.onBackPressed();
        if (EasyUtils.isSingleActivity(this)) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the requested permissions and grant results on to PermissionsManager.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void getComListObjSuc(CompanyListEntity companyListEntity) {

    }

    @Override
    public void getComListObjFail(Throwable throwable) {
        ToastHelper.show(this,"获取公司信息失败");
    }

    @Override
    public void doResumeDetailsSuc(ResumeDetailsEntity entity) {
        // Defaults to an empty string when no card JSON was passed or the JSON parses to null, so
        // the route always carries this extra.
        String seekerIntentionId="";
        if(!TextUtils.isEmpty(fieldInfo)){
            ConversationCardEntity conversationCardEntity = new Gson().fromJson(fieldInfo, ConversationCardEntity.class);
            if(conversationCardEntity!=null){
                seekerIntentionId=conversationCardEntity.seekerIntentionId;
            }
        }
        // Opens the resume preview in mode 2 with the seeker id and favourite flag taken from the
        // fetched resume.
        ARouter.getInstance().build("/mine/ResumePreviewActivity")
                .withInt("type", 2)
                .withString("seeker_id",entity.getViewvo().getUserId())
                .withInt("chat_iscollect",entity.getFav())
                .withString("seekerIntentionId",seekerIntentionId)
                .navigation();
    }

    @Override
    public void doResumeDetailsFail(Throwable throwable) {
        ToastHelper.show(this,"查看简历出错");
    }

    @Override
    public void doDetailsPermission() {//查看简历如果没有权限，跳会话聊天，发送会话
        Log.i("ztg","doDetailsPermission-sent");
        // Posts under the POSITION_PERMISSION tag, so subscribers to that tag learn that the
        // resume could not be viewed.
        EventBusManager.getInstance().post(new PositionPermissionEvent(),"POSITION_PERMISSION");
    }

    @Override
    public void grantCVSuc(String currentName,ResumeDetailsEntity entity) {
        // After the grant succeeds, the chat fragment sends the agree-resume message for
        // currentName.
        chatFragment.sentAgreeResume(currentName);
    }

    @Override
    public void grantCVFail(String msg) {
        ToastHelper.show(this,msg);
    }

    @Override
    public void collectSuc(String msg) {
        ToastHelper.myToast(this,msg);
    }

    @Override
    public void collectFail(String msg) {
        ToastHelper.myToast(this,msg);
    }

    @Override
    public void uncollectSuc(String msg) {
        ToastHelper.myToast(this,msg);
    }

    @Override
    public void uncollectFail(String msg) {
        ToastHelper.myToast(this,msg);
    }

    @Override
    public void queryCollectStatus(boolean collect) {
        // Reports the status under one of two tags: COLLECT_RESUME_SUC when collected and
        // UNCOLLECT_RESUME_SUC otherwise, each carrying a CollectedSucEvent with the matching
        // flag.
        if(collect){
            EventBusManager.getInstance().post(new CollectedSucEvent(true),"COLLECT_RESUME_SUC");
        }else {
            EventBusManager.getInstance().post(new CollectedSucEvent(false),"UNCOLLECT_RESUME_SUC");
        }
    }

    @Override
    public void getCompanyDetailSuc(CompanyDetailEntity companyEntity,String cityId) {
        // Copies the detail into the list entity that the company details route receives as its
        // serialized object argument.
        CompanyListEntity listEntity = new CompanyListEntity();
        listEntity.setAbbrName(companyEntity.getAbbrName());

        if(companyEntity.getAddrList()!=null&&companyEntity.getAddrList().size()>0){
            // Picks the first address in the requested city; if none matches, the last pass of the
            // loop falls back to the first address. With cities [A, B, C], cityId B gives B and
            // cityId D gives A. A null or empty list leaves the address unset, and an address with
            // a null cityId throws.
            for (int i = 0; i < companyEntity.getAddrList().size(); i++) {
                AddressEntity addressEntity=companyEntity.getAddrList().get(i);
                if(addressEntity.cityId.equals(cityId)){
                    listEntity.setAddr(addressEntity);
                    break;
                }else if(!addressEntity.cityId.equals(cityId) && i==companyEntity.getAddrList().size()-1){
                    listEntity.setAddr(companyEntity.getAddrList().get(0));
                }
            }
        }

        // The finance, scale and trade objects must be non-null, since their names are read
        // directly.
        listEntity.setFinanceName(companyEntity.getFinanceObj().name);
        listEntity.setFullName(companyEntity.getFullName());
        listEntity.setImg(companyEntity.getImg());
        listEntity.setScaleName(companyEntity.getScaleObj().name);
        listEntity.setTradeName(companyEntity.getTradeObj().name);
        listEntity.setCompanyId(companyEntity.getCompanyId());

        ARouter.getInstance().build("/home/CompanyDetailsActivity")
                .withSerializable("object", listEntity)
                .withInt("type", 1)
                .navigation();
    }

    @Override
    public void getCompanyDetailFail(String msg) {

    }

    @Override
    public void showMessage(String msg) {
        ToastHelper.myToast(this,msg);
    }
}
