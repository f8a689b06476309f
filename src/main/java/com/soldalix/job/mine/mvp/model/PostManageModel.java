/*
 * Lists, publishes, edits and deletes posts, changes a post's status and fetches post
 * requirements, each as one MineService request from the repository manager. Some calls take typed
 * request objects and others take raw maps. For the maps, the caller must supply the keys and
 * values the service expects, because nothing here builds or checks them. The Application field
 * follows the same lifecycle as the other models: it is injected after construction and cleared in
 * onDestroy.
 */
package com.soldalix.job.mine.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.contract.PostManageContract;
import com.soldalix.job.mine.mvp.model.api.service.MineService;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.PostRequireEntity;
import com.soldalix.job.mine.mvp.model.entity.request.IssuePostReq;
import com.soldalix.job.mine.mvp.model.entity.request.PostManageReq;
import com.soldalix.job.mine.mvp.model.entity.request.RedactPostReq;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PostManageModel extends BaseModel implements PostManageContract.Model {
    @Inject
    Application mApplication;

    @Inject
    public PostManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    @Override
    public Observable<DataResponse<PostEntity>> getPostList(PostManageReq postManageReq) {
        // This call uses the MineService getPostList overload that takes a PostManageReq.
        // SelectPostModel calls the overload with no arguments.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPostList(postManageReq);
    }

    @Override
    public Observable<DataResponse<PostEntity>> issuePost(IssuePostReq issuePostReq) {
        // Publishing returns the same entity type as listing, not an empty Object body.
        return mRepositoryManager.obtainRetrofitService(MineService.class).issuePost(issuePostReq);
    }

    @Override
    public Observable<DataResponse<PostRequireEntity>> getPostRequire() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getPostRequire();
    }

    @Override
    public Observable<DataResponse<Object>> savePostStatus(Map<String, Object> map) {
        // The map is forwarded as is, and an empty or null map is not caught here.
        return mRepositoryManager.obtainRetrofitService(MineService.class).savePostStatus(map);
    }

    @Override
    public Observable<DataResponse<Object>> redactPost(RedactPostReq redactPostReq) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).redactPost(redactPostReq);
    }

    @Override
    public Observable<DataResponse<Object>> deletePost(Map<String, String> map) {
        // The values must be strings here, unlike savePostStatus, whose map also takes Object
        // values.
        return mRepositoryManager.obtainRetrofitService(MineService.class).deletePost(map);
    }
}
