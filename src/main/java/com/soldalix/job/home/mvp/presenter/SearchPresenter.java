/*
 * Keeps search history strings as a JSON list, newest first, stored through DataHelper under the
 * key passed as history. getHistories parses that list. The other methods filter it for the view,
 * prepend a new entry and write it back, or blank the stored string. All calls must pass the same
 * key to share one list.
 */
package com.soldalix.job.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.soldalix.job.home.mvp.contract.SearchContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    public void getSearchHistoryList(Context context, String history, String name) {
        List<String> historyList = getHistories(context, history);
        List<String> temp = new ArrayList<>();
        for (String text : historyList) {
            // An empty or null name keeps every entry; otherwise the match is a case-sensitive
            // substring test, so ["java dev", "Android"] filtered by "dev" gives ["java dev"].
            if (TextUtils.isEmpty(name) || text.contains(name)) {
                temp.add(text);
            }
        }

        mRootView.doSuc(temp);
    }

    public void saveSearchHistory(Context context, String history, String text) {
        List<String> historyList = getHistories(context, history);
        // Empty text and exact duplicates are ignored, an existing entry is not moved to the
        // front, and the list has no size limit.
        if (!TextUtils.isEmpty(text) && !historyList.contains(text)) {
            historyList.add(0, text);
            DataHelper.setStringSF(context, history, new Gson().toJson(historyList));
        }
    }

    public void clearHistory(Context context, String history) {
        // getHistories treats an empty string as no history, so this clears the list without
        // removing the key.
        DataHelper.setStringSF(context, history, "");
    }

    public List<String> getHistories(Context context, String history) {
        String json = DataHelper.getStringSF(context, history);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        // For a List type Gson builds an ArrayList, which is what lets saveSearchHistory insert at
        // index 0.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
