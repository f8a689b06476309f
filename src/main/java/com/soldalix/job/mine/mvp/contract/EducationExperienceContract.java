/*
 * Model calls read one education entry by id, list ItemEntity options, and delete, save or add
 * entries, and the View has one callback for each payload type.
 */
package com.soldalix.job.mine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.mine.mvp.model.entity.EducationExperienceEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface EducationExperienceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(EducationExperienceEntity data);

        void setEduList(List<ItemEntity> data);

        /**
         * Overloads doSuc(EducationExperienceEntity), and the argument's static type selects the
         * method, so a bare null literal is ambiguous and does not compile.
         */
        void doSuc(String data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model extends IModel {
        Observable<DataResponse<EducationExperienceEntity>> getEducationExperienceData(String id);

        Observable<DataResponse<List<ItemEntity>>> getEduList();

        Observable<DataResponse<Object>> deleteEducationExperience(String id);

        /**
         * Save and add take identical String-to-Object maps, so only the method chosen tells the
         * two writes apart.
         */
        Observable<DataResponse<Object>> saveEducationExperience(Map<String, Object> params);

        Observable<DataResponse<Object>> addEducationExperience(Map<String, Object> params);
    }
}
