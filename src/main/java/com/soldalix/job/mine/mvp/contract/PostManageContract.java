/*
 * The Model lists posts from a PostManageReq, fetches a PostRequireEntity, issues and edits posts
 * from typed requests, deletes posts and saves a post status. The View receives a PostEntity, a
 * PostRequireEntity, a String or a Throwable.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.PostEntity;
import com.soldalix.job.mine.mvp.model.entity.PostRequireEntity;
import com.soldalix.job.mine.mvp.model.entity.request.IssuePostReq;
import com.soldalix.job.mine.mvp.model.entity.request.PostManageReq;
import com.soldalix.job.mine.mvp.model.entity.request.RedactPostReq;

import io.reactivex.Observable;

import java.util.Map;

public interface PostManageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doFail(Throwable e);

        void doSuc(String data);

        void setPostData(PostEntity data);

        void setPostRequire(PostRequireEntity data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<PostEntity>> getPostList(PostManageReq postManageReq);

        /**
         * Delete takes a String map while savePostStatus takes a String-to-Object map, and neither
         * map's key names are checked at compile time.
         */
        Observable<DataResponse<Object>> deletePost(Map<String, String> map);

        Observable<DataResponse<PostRequireEntity>> getPostRequire();

        /**
         * Issuing returns a PostEntity, the same payload type as getPostList, so both results fit
         * setPostData.
         */
        Observable<DataResponse<PostEntity>> issuePost(IssuePostReq issuePostReq);

        Observable<DataResponse<Object>> savePostStatus(Map<String, Object> map);

        Observable<DataResponse<Object>> redactPost(RedactPostReq redactPostReq);
    }
}
