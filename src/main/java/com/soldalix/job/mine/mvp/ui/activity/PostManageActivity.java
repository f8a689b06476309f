/*
 * Shows a paged list of the user's posted positions and lets the user open one or start the post
 * editor. BaseListActivity drives loading: getData builds a request for the current page and asks
 * the presenter, which answers through setPostData. setPostData stores the finance and scale names
 * and hands the position list to doSucNew. Those two names are passed on whenever an item is
 * opened, so they reflect the latest page loaded. A REDACT_POST event reloads the list through
 * refresh.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.event.BaseEvent;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerPostManageComponent;
import com.soldalix.job.mine.mvp.contract.PostManageContract;
import com.soldalix.job.mine.mvp.model.entity.PositionListEntity;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.PostRequireEntity;
import com.soldalix.job.mine.mvp.model.entity.request.PostManageReq;
import com.soldalix.job.mine.mvp.presenter.PostManagePresenter;
import com.soldalix.job.mine.mvp.ui.adapter.PostManageAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PostManageActivity extends BaseListActivity<PositionListEntity, PostManagePresenter> implements PostManageContract.View {

    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.tv_right)
    TextView tvRight;

    //金融
    private String financeName;
    //企业规模
    private String scaleName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the view, then injects the presenter
        // into mPresenter through PostManageActivity_MembersInjector.
        DaggerPostManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title bar's text action is hidden and its icon is shown in its place.
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with a null data list; rows arrive later through doSucNew.
        return new PostManageAdapter(null);
    }

    @Override
    public void itemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PositionListEntity entity=(PositionListEntity) baseQuickAdapter.getItem(position);
        // financeName and scaleName are still null if no page has loaded yet; the position is sent
        // whole as a Serializable extra along with type 1.
        ARouter.getInstance().build("/mine/PostDetailsActivity")
                .withInt("type",1)
                .withString("finance_name",financeName)
                .withString("scale_name",scaleName)
                .withSerializable("position",entity)
                .navigation();
    }

    @Override
    public void getData() {
        PostManageReq postManageReq=new PostManageReq();
        // getPager comes from BaseListActivity and decides which page the presenter fetches.
        postManageReq.page = getPager();
        mPresenter.getPostList(this,postManageReq);
    }

    @OnClick(R2.id.iv_right)
    public void onViewClicked() {
        // Opens the editor with type 2, key false and no position, unlike itemClick.
        ARouter.getInstance().build("/mine/RedactPostActivity")
                .withInt("type", 2)
                .withBoolean("key",false)
                .navigation();
    }

    @Override
    public void doFail(Throwable throwable) {
        doError(throwable);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void doSuc(String s) {

    }

    @Override
    public void setPostData(PostEntity postEntity) {
        // Overwritten on each page load, so a later page's values replace earlier ones.
        financeName=postEntity.getFinanceName();
        scaleName=postEntity.getScaleName();
        doSucNew(postEntity.getPositionList());
    }

    @Override
    public void setPostRequire(PostRequireEntity postEntity) {

    }

    @Subscriber(tag = "REDACT_POST", mode = ThreadMode.POST)
    public void getEvent(BaseEvent event) {
        refresh();
    }
}
