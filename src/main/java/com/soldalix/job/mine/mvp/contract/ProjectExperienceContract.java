/*
 * The Model reads a ProjectEntity by id and deletes, saves or adds entries, and the View receives
 * either the entity or a String.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.ProjectEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ProjectExperienceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(ProjectEntity data);

        /**
         * Overloads doSuc(ProjectEntity), so a bare null literal argument is ambiguous and does
         * not compile.
         */
        void doSuc(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<ProjectEntity>> getProjectExperienceData(String id);

        Observable<DataResponse<Object>> deleteProjectExperience(String projectId);

        Observable<DataResponse<Object>> saveProjectExperience(Map<String, Object> params);

        Observable<DataResponse<Object>> addProjectExperience(Map<String, Object> params);
    }
}
