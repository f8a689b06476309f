/*
 * Declares the view callbacks and model requests for editing one work-experience record. The model
 * loads a record by id, saves or adds one from a field map, deletes one by id, and fetches the
 * company-industry list as FinanceListEntity items, each as an RxJava Observable of DataResponse.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.mine.mvp.model.entity.FinanceListEntity;
import com.soldalix.job.mine.mvp.model.entity.WorkExperienceEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WorkExperienceContract {
    interface View extends IView{
        void doSuc(WorkExperienceEntity entity);
        /**
         * Overloads the entity variant above, so the String form carries a message text rather
         * than record data.
         */
        void doSuc(String resMs);
        void doCompanyIndustryList(List<FinanceListEntity> list);
    }
    interface Model extends IModel{
        Observable<DataResponse<WorkExperienceEntity>> getWorkExperienceData(String id);
        Observable<DataResponse<Object>>saveWorkExperience(Map<String, Object> map);
        Observable<DataResponse<Object>>addWorkExperience(Map<String, Object> map);
        Observable<DataResponse<Object>>deleteWorkExperience(String id);
        Observable<DataResponse<List<FinanceListEntity>>> getCompanyIndustryList();
    }
}
