/*
 * BasePresenter calls onStart from its constructor and clears its model and view in onDestroy.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
