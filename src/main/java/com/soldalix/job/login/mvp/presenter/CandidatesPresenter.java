/*
 * Presenter that fetches the skill dictionary, interview details from the seeker or the company
 * side, published positions and online resumes, and that sends, accepts or refuses interview
 * invitations. Each method starts one request on CandidatesContract.Model, runs the network work
 * off the main thread and reports back to CandidatesContract.View on the main thread. Errors reach
 * the injected RxErrorHandler through ErrorHandleSubscriber, and the invite, accept and refuse
 * flows also show their own failure text. A successful accept or refuse posts
 * RefreshInviteListEvent on the event bus. The injected fields must be set before any request
 * method runs and are cleared in onDestroy.
 */
package com.soldalix.job.login.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.soldalix.job.common.http.entity.DataResponse;
import com.soldalix.job.common.util.RxUtil;
import com.soldalix.job.login.mvp.contract.CandidatesContract;
import com.soldalix.job.login.mvp.model.entity.CompanyInterviewResponse;
import com.soldalix.job.login.mvp.model.entity.InterviewEntity;
import com.soldalix.job.login.mvp.model.entity.SkillDictEntity;
import com.soldalix.job.login.mvp.model.entity.request.InviteInterviewReq;
import com.soldalix.job.login.mvp.model.event.RefreshInviteListEvent;
import com.soldalix.job.mine.mvp.model.entity.OnlineResumeDetailsEntity;
import com.soldalix.job.mine.mvp.model.entity.PubPositionListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so one instance serves one activity component; the three injected fields have
 * no access modifier, which lets CandidatesPresenter_MembersInjector in this package assign them
 * after construction.
 */
@ActivityScope
public class CandidatesPresenter extends BasePresenter<CandidatesContract.Model, CandidatesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    public CandidatesPresenter(CandidatesContract.Model model, CandidatesContract.View rootView) {
        super(model, rootView);
    }
    /**
     * The two subscribeOn calls split the work: the one nearer the source runs the model request
     * on the io scheduler, and the later mainThread one makes doOnSubscribe, and so showLoading,
     * run on the main thread. observeOn delivers results on the main thread, doFinally hides the
     * loading view after success, error or disposal, and the lifecycle binding drops the
     * subscription when the view goes away. The next three methods repeat this chain.
     */
    public void getSkillDict(){
        mModel.getSkillDict().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<SkillDictEntity>>>(mErrorHandler) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<List<SkillDictEntity>> rst) {
                        // Only a null response is skipped; rst.data goes to the view as is, so the
                        // view may receive null, and an unsuccessful response is not told apart
                        // here.
                        if (null != rst) {
                            mRootView.getSkillDictSuc(rst.data);
                        }
                    }

                    // Calling only super leaves error reporting to the injected RxErrorHandler,
                    // while doFinally still hides the loading view.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Seeker-side lookup of one interview by id, using the same chain as getSkillDict; a non-null
     * response's data goes to seekerQueryInterviewDetailSuc.
     */
    public void seekerQueryInterviewDetail(String id){
        mModel.seekerQueryInterviewDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyInterviewResponse>>(mErrorHandler) {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<CompanyInterviewResponse> rst) {
                        if (null != rst) {
                            mRootView.seekerQueryInterviewDetailSuc(rst.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Company-side twin of seekerQueryInterviewDetail, with the same chain and null check but the
     * company model call and view callback.
     */
    public void companyQueryInterviewDetail(String id){
        mModel.companyQueryInterviewDetail(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<CompanyInterviewResponse>>(mErrorHandler) {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<CompanyInterviewResponse> rst) {
                        if (null != rst) {
                            mRootView.companyQueryInterviewDetailSuc(rst.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends an invitation with three outcomes: a successful response goes whole, not only its
     * data, to inviteInterviewSuc; an unsuccessful one shows the server text from getMsg; and a
     * null response shows a fixed failure text. No event is posted on the bus here.
     */
    public void inviteInterview(InviteInterviewReq req){
        mModel.inviteInterview(req).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<InterviewEntity>>(mErrorHandler) {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<InterviewEntity> rst) {
                        if (null != rst) {
                            if (rst.isSuccess()){
                                mRootView.inviteInterviewSuc(rst);
                            }else {
                                mRootView.showMessage(rst.getMsg());
                            }

                        }else {
                            mRootView.showMessage("发送邀请失败");
                        }
                    }

                    // super.onError passes the error to RxErrorHandler first, then the fixed
                    // failure text is shown as well.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("发送邀请失败");
                    }
                });
    }
    //发布职位列表
    public void pubPositionList() {
        // Threading and view handling are left to RxUtil.applySchedulers given the view, instead
        // of the explicit chain used above.
        mModel.pubPositionList()
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<List<PubPositionListEntity>>>(mErrorHandler) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<List<PubPositionListEntity>> rst) {
                        if (null != rst) {
                            mRootView.setPostData(rst.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    //获取在线简历信息
    public void getOnlineResumeDetails(int type, String result, String resumeId) {
        // Only resumeId reaches the model; type and result are captured by the subscriber and
        // handed back unchanged to doDetailsSuc or doDetailsFail, so the caller's context survives
        // the asynchronous call.
        mModel.getOnlineResumeDetails(resumeId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<OnlineResumeDetailsEntity>>(mErrorHandler) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<OnlineResumeDetailsEntity> rst) {
                        // A response with data goes to doDetailsSuc, and one whose data is null
                        // goes to doDetailsFail; a request error goes only to the error handler
                        // and reaches neither callback.
                        if (null != rst.data) {
                            mRootView.doDetailsSuc(type, result, rst.data);
                        } else {
                            mRootView.doDetailsFail(type, result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //同意邀约
    public void agreeInterview(String id) {
        // Accepts an invitation by id. agreeInterviewSuc receives the message for the outcome, not
        // only on success: the success text when isSuccess holds, and a failure text when the
        // server declines or the request errors.
        mModel.agreeInterview(id)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<Object> rst) {
                        if (rst.isSuccess()) {
                            mRootView.agreeInterviewSuc("成功接受面试邀请");
                            // Posted only on success and after the view callback; the failure
                            // paths post nothing.
                            EventBusManager.getInstance().post(new RefreshInviteListEvent(), "REFRESH_INVITE_LIST");
                        } else {
                            mRootView.agreeInterviewSuc("接受面试邀请失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.agreeInterviewSuc("接受面试邀请失败");
                    }
                });
    }

    //拒绝邀约
    public void refuseInterview(Map<String, Object> map) {
        // Mirrors agreeInterview for refusal: the map goes straight to the model,
        // refuseInterviewSuc receives a success or failure text, and RefreshInviteListEvent is
        // posted only on success.
        mModel.refuseInterview(map)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataResponse<Object>>(mErrorHandler) {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(DataResponse<Object> rst) {
                        if (rst.isSuccess()) {
                            mRootView.refuseInterviewSuc("拒绝邀请成功");
                            EventBusManager.getInstance().post(new RefreshInviteListEvent(), "REFRESH_INVITE_LIST");
                        } else {
                            mRootView.refuseInterviewSuc("拒绝邀请失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.refuseInterviewSuc("拒绝邀请失败");
                    }
                });
    }


    /**
     * super.onDestroy runs first, then the injected references are dropped; a request method
     * called afterwards would build its ErrorHandleSubscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
