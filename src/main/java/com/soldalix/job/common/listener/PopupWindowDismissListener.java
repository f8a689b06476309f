/*
 * Callback run when a popup closes; its method returns Void, so implementations must return null.
 */
package com.soldalix.job.common.listener;

/**
 * 弹窗关闭的回调
 */
public interface PopupWindowDismissListener {
    Void dismissListener();
}
