package com.soldalix.job.login.mvp.model.event;

/**
 * 设置新密码完成
 */
public class NewPwdFinishEvent {
}
