/*
 * Contract for the position details screen: the model fetches a note for a position id and
 * IM-related info from a parameter map, each as an Observable of DataResponse, and the view has
 * one success callback per payload.
 */
package com.soldalix.job.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.home.mvp.model.entity.GetIMRelateInfoEntity;
import com.soldalix.job.home.mvp.model.entity.NoteEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface PositionDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void doSuc(NoteEntity noteEntity);
        void getIMRelateInfoSuc(GetIMRelateInfoEntity entity);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<DataResponse<NoteEntity>> getPoiNote(String poiId);
        Observable<DataResponse<GetIMRelateInfoEntity>> getIMRelateInfo(Map<String,Object> map);
    }
}
