/*
 * Builds one reusable transformer for Observables that are tied to an IView.
 */
package com.soldalix.job.common.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换: 请求在 io 线程, 结果回到主线程, 请求期间显示加载, 随 view 的生命周期解除订阅
 */
public class RxUtil {

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        // The first subscribeOn runs the source on io. The second, placed after doOnSubscribe,
        // makes showLoading run on the main thread. doFinally hides the loading view on complete,
        // on error or on dispose.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
