/*
 * Lets the user pick a post in two levels: a list of categories loaded by the presenter and a list
 * of the chosen category's children. doSuc fills both lists and shows the first category's
 * children. Tapping a category swaps in its children and remembers its name. Tapping a child posts
 * a SelectPostEvent tagged SELECT_POST through the event bus and closes the screen. An intent
 * extra can override the toolbar title.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.EmptyView;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerSelectPostComponent;
import com.soldalix.job.mine.mvp.contract.SelectPostContract;
import com.soldalix.job.mine.mvp.model.entity.PostChildrenEntity;
import com.soldalix.job.mine.mvp.model.entity.SelectPostEntity;
import com.soldalix.job.mine.mvp.model.entity.event.SelectPostEvent;
import com.soldalix.job.mine.mvp.presenter.SelectPostPresenter;
import com.soldalix.job.mine.mvp.ui.adapter.PostChildrenAdapter;
import com.soldalix.job.mine.mvp.ui.adapter.PostListAdapter;

import java.util.List;

public class SelectPostActivity extends BaseActivity<SelectPostPresenter> implements SelectPostContract.View {


    /**
     * Intent extra key for the toolbar title. An absent or empty value leaves the layout's own
     * title text in place.
     */
    public static final String PARAM_TITLE = "PARAM_TITLE";

    @BindView(R2.id.toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.rv_post_list)
    RecyclerView rvPostList;
    @BindView(R2.id.rv_post_classify)
    RecyclerView rvPostClassify;

    private String titleStr;
    private PostListAdapter postListAdapter;
    private PostChildrenAdapter postChildrenAdapter;
    /**
     * Name of the category whose children are shown. It is copied into each SelectPostEvent so the
     * receiver gets both levels of the choice. It stays null until doSuc gets a non-empty list or
     * a category is tapped.
     */
    private String postName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects the mPresenter
        // that initData uses.
        DaggerSelectPostComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_post;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getPostList();
        ArmsUtils.configRecyclerView(rvPostList, new LinearLayoutManager(this));
        ArmsUtils.configRecyclerView(rvPostClassify, new LinearLayoutManager(this));
        // Both adapters start with no data. doSuc supplies the categories and the first category's
        // children.
        postListAdapter = new PostListAdapter(null);
        postListAdapter.setOnItemClickListener((adapter, view, position) -> onPostListClick(adapter, view, position));
        rvPostList.setAdapter(postListAdapter);
        postChildrenAdapter = new PostChildrenAdapter(null);
        rvPostClassify.setAdapter(postChildrenAdapter);
        postChildrenAdapter.setOnItemClickListener((adapter, view, position) -> onPostChildrenClick(adapter, view, position));
        Intent intent = getIntent();
        if (null != intent) {
            titleStr = intent.getStringExtra(PARAM_TITLE);
            if (!TextUtils.isEmpty(titleStr)) {
                tvTitle.setText(titleStr);
            }
        }
    }

    private void onPostListClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped category, then replaces the children list. Passing -1 clears the child
        // selection so a highlight from the previous category does not carry over.
        postListAdapter.selectPosition(position);
        SelectPostEntity entity = (SelectPostEntity) adapter.getItem(position);
        postName = entity.getName();
        postChildrenAdapter.setNewData(entity.getChildren());
        postChildrenAdapter.selectPosition(-1);
    }

    /**
     * The event carries the child's name, id and path plus the parent category's name. Receivers
     * subscribed with the SELECT_POST tag get it, and the screen closes right after posting.
     */
    private void onPostChildrenClick(BaseQuickAdapter adapter, View view, int position) {
        postChildrenAdapter.selectPosition(position);
        PostChildrenEntity entity = (PostChildrenEntity) adapter.getItem(position);
        SelectPostEvent selectPostEvent = new SelectPostEvent();
        selectPostEvent.name = entity.getName();
        selectPostEvent.id = entity.getId();
        selectPostEvent.path = entity.getPath();
        selectPostEvent.postName = postName;
        EventBusManager.getInstance()
            .post(selectPostEvent, "SELECT_POST");
        finish();
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, and a click on it closes the screen.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void doSuc(List<SelectPostEntity> selectPostEntityList) {
        // Replaces the category list. The empty view set below is shown whenever the children list
        // has no items, including when the loaded list is empty.
        postListAdapter.setNewInstance(selectPostEntityList);
        // Preselect the first category's children when there is one
        if (!selectPostEntityList.isEmpty()) {
            postName = selectPostEntityList.get(0).getName();
            postChildrenAdapter.setNewInstance(selectPostEntityList.get(0).getChildren());
        }
        postChildrenAdapter.setEmptyView(new EmptyView(this));
    }
}
