package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * A screen a presenter talks to.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}
