/*
 * Shows a search box with the saved search history as clickable tags, and hands the chosen text
 * back to the screen that opened it. initData first injects the key and name extras, then asks the
 * presenter for the history of that key; the presenter answers through doSuc, which fills the tag
 * layout. Enter, the search icon and a tag click all end in search, which either posts a
 * SearchEvent or sets an activity result depending on key, and then closes the screen. Typing only
 * shows or hides the clear icon.
 */
package com.soldalix.job.home.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.DoubleClick;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.common.widget.flowlayout.FlowLayout;
import com.soldalix.job.common.widget.flowlayout.TagAdapter;
import com.soldalix.job.common.widget.flowlayout.TagFlowLayout;
import com.soldalix.job.home.R;
import com.soldalix.job.home.R2;
import com.soldalix.job.home.di.component.DaggerSearchComponent;
import com.soldalix.job.home.mvp.contract.SearchContract;
import com.soldalix.job.home.mvp.model.entity.event.SearchEvent;
import com.soldalix.job.home.mvp.presenter.SearchPresenter;

import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R2.id.iv_search_delete)
    ImageView ivSearchDelete;

    public static final int RESULT_SEARCH = 10001;
    public static final int RESULT_SEEK = 10002;
    @Autowired
    String key;
    @Autowired
    String name;


    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Empty body: nothing is written to outState and the superclass's own saving is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the presenter call below, which reads key; until this line key and name
        // are still null.
        ARouter.getInstance().inject(this);
        mPresenter.getSearchHistoryList(this, key, "");
        if (!StringUtils.isEmpty(name)) {
            etSearch.setText(name);
            ivSearchDelete.setVisibility(View.VISIBLE);
            // Puts the cursor after the prefilled text, e.g. at index 3 for a three-character
            // name.
            etSearch.setSelection(name.length());
        }
        etSearch.setFocusable(true);
        etSearch.requestFocus();
        // Asks the input method for the soft keyboard 200 ms after the focus request rather than
        // at once.
        etSearch.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
        etSearch.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only the key-down half of Enter acts, so one press searches once; unlike the search
            // icon, this path does not skip empty text before saving and searching.
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                String search = etSearch.getText().toString().trim();
                mPresenter.saveSearchHistory(this, key, search);
                search(search);
            }

            // Returning false leaves the key event unconsumed, so the edit text's normal handling
            // still runs.
            return false;
        });
        etSearch.addTextChangedListener(new MyTextWatcher(() -> {
            String search = etSearch.getText().toString().trim();
            if (search.length() > 0) {
                ivSearchDelete.setVisibility(View.VISIBLE);
            } else {
                ivSearchDelete.setVisibility(View.GONE);
            }
        }));
    }


    @OnClick({R2.id.tv_cancel, R2.id.iv_search, R2.id.iv_search_delete, R2.id.iv_delete})
    public void onViewClicked(View view) {
        // Drops clicks that DoubleClick.isFastClick reports as too quick, on top of the binding's
        // own debouncing.
        if (DoubleClick.isFastClick())
            return;
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.iv_search) {
            String search = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(search)) {
                return;
            }
            search(search);
            // Still runs after search even though search calls finish, because finish only
            // schedules the close.
            mPresenter.saveSearchHistory(this, key, search);
        } else if (view.getId() == R.id.iv_search_delete) {
            etSearch.setText("");
        } else {
            mPresenter.clearHistory(this, key);
            mPresenter.getSearchHistoryList(this, key, "");
        }
    }

    private void search(String search) {
        CommonUtils.hideSoftInput(this, etSearch);
        // key must be non-null here, since a switch on a null String throws NullPointerException.
        // "company_search" posts a SearchEvent tagged "SEARCH" on the event bus; every other key
        // returns RESULT_OK with the text under "search_name".
        switch (key) {
            case "company_search":
                EventBusManager.getInstance().post(new SearchEvent(search), "SEARCH");
                break;
            default:
                Intent intent = new Intent();
                intent.putExtra("search_name", search);
                setResult(RESULT_OK, intent);
                break;

        }
        // Closes the screen in both cases, after the event or result has been set.
        finish();
    }

    @Override
    public void doSuc(List<String> list) {
        searchRecord(list);
    }

    @Override
    public void showMessage(String message) {

    }

    private void searchRecord(List<String> list) {
        // Tag clicks index the same list the adapter shows and search without saving the text
        // again; returning true marks the click as handled.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            String text = list.get(position);
            search(text);
            return true;
        });
        flowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                // Inflates one item_tv TextView per entry without attaching it, leaving the flow
                // layout to add it.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_tv, flowLayout, false);
                tv.setText(name);
                return tv;
            }
        });
    }
}
