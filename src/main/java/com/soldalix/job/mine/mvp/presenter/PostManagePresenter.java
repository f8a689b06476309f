/*
 * Presenter for managing job posts: it publishes, lists, edits and deletes posts, loads post
 * requirements, and opens or closes a post. Each method builds or takes a request, gets an
 * Observable from mModel, composes RxUtil.applySchedulers with the view, and subscribes with an
 * ErrorHandleSubscriber on the injected mErrorHandler. Write operations ignore the response body
 * and report a fixed message through doSuc, while reads pass the response data to a dedicated view
 * setter. Only redactPost also reports failures to the view, through doFail; the other methods
 * leave errors to the shared handler.
 */
package com.soldalix.job.mine.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mine.mvp.contract.PostManageContract;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.PostRequireEntity;
import com.soldalix.job.mine.mvp.model.entity.request.IssuePostReq;
import com.soldalix.job.mine.mvp.model.entity.request.PostManageReq;
import com.soldalix.job.mine.mvp.model.entity.request.RedactPostReq;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PostManagePresenter extends BasePresenter<PostManageContract.Model, PostManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PostManagePresenter(PostManageContract.Model model, PostManageContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 发布职位post
     *
     */
    public void IssuePost(IssuePostReq req) {
        mModel.issuePost(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<PostEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<PostEntity> dataResponse) {
                        // The returned PostEntity is not used; the view only gets the fixed text
                        // "发布成功" (published).
                        mRootView.doSuc("发布成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取PostList
     *
     */
    public void getPostList(Context context,PostManageReq req) {
        // Overwrites any comId the caller set with the id of the user that UserManager holds for
        // this context, so callers need not fill it. A stored user must exist, because getId is
        // called on the result.
        req.comId = UserManager.getInstance().getUserInfo(context).getId();

        mModel.getPostList(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<PostEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<PostEntity> dataResponse) {
                        // A null response gives no callback, while a response whose data is null
                        // still calls setPostData with null.
                        if (dataResponse != null)
                            mRootView.setPostData(dataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 修改POST
     * @param req
     */
    public void redactPost(RedactPostReq req) {
        mModel.redactPost(req)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        mRootView.doSuc("修改成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        // doFail runs before super.onError, so the view receives the Throwable
                        // first and the shared handler then processes the same error.
                        mRootView.doFail(t);
                        super.onError(t);
                    }
                });
    }


    /**
     * 删除职位
     *
     * @param id
     */
    public void deletePost(String id, String userId) {
        // The request goes out as a string map with the keys "id" and "userId". Both entries are
        // put even when a value is null, since HashMap accepts null values.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        mModel.deletePost(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        mRootView.doSuc("删除成功");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取职位要求
     */
    public void getPostRequire() {
        mModel.getPostRequire()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<PostRequireEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<PostRequireEntity> dataResponse) {
                        // The data field is read straight from the response; when it is null,
                        // setPostRequire is not called and the view is left unchanged.
                        if (dataResponse.data != null)
                            mRootView.setPostRequire(dataResponse.data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 保存职位状态
     *
     */
    public void savePostStatus(String userId, String id, int status) {
        // The map is typed to Object so the int status can sit, boxed as an Integer, next to the
        // two string ids.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("status", status);
        map.put("userId", userId);
        mModel.savePostStatus(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(DataResponse<Object> dataResponse) {
                        // Any status other than 1 is reported as closed. For example, status 1
                        // shows "职位已开放" (post opened), while 0, 2 or -1 all show "职位已关闭" (post
                        // closed). status can be captured here because it is never reassigned.
                        mRootView.doSuc(status !=1 ? "职位已关闭" : "职位已开放");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown first and then drops the injected references; a request issued
        // afterwards would give ErrorHandleSubscriber a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
