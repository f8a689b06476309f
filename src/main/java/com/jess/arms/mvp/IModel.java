/*
 * Lets a presenter release its model; BasePresenter.onDestroy calls this.
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
