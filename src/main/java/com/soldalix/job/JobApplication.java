package com.soldalix.job;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.jess.arms.base.BaseApplication;
import com.tencent.bugly.crashreport.CrashReport;

public class JobApplication extends BaseApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		initIMSDK();
		initBuglySDK();

	}

	/**
	 * 初始化崩溃统计
	 */
	private void initBuglySDK() {
		CrashReport.initCrashReport(getApplicationContext());
	}

	/**
	 * 初始化IM
	 */
	private void initIMSDK() {
		// Options are handed to EaseUI init below, so they must be set first.
		EMOptions options = new EMOptions();
		// 默认添加好友时，是不需要验证的，改成需要验证
		options.setAcceptInvitationAlways(false);
		//是否自动将消息附件上传到环信服务器，默认为true是使用环信服务器上传下载，如果设为 false，需要开发者自己处理附件消息的上传和下载
		options.setAutoTransferMessageAttachments(true);
		//设置是否自动下载附件类消息的缩略图等，默认为 true 这里和上边这个参数相关联
		options.setAutoDownloadThumbnail(true);
		//设置是否需要消息送达的Ack确认
		//此设置为True，则对方的监听：onMessageDelivered会被调用
		options.setRequireDeliveryAck(true);
		
		// IM debug logging is switched on only when EaseUI init reports success.
		if (EaseUI.getInstance().init(this, options)) {
			//debug mode, you'd better set it to false, if you want release your App officially.
			EMClient.getInstance().setDebugMode(true);
		}
	}
}
