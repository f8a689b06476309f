/*
 * Hooks into the base application's lifecycle. onCreate returns early when running inside the
 * LeakCanary analyzer process, and the other callbacks do nothing.
 */
package com.soldalix.job.app;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {
  @Override
  public void attachBaseContext(Context base) {

  }

  @Override
  public void onCreate(Application application) {
    if (LeakCanary.isInAnalyzerProcess(application)) {
      //不要在此代码块下的代码进行初始化 { }
      //避免在 CustomApplication 调试内存泄露以及其他第三方库时,发生自动初始化(初始化多次)的问题
      return;
    }

  }

  @Override
  public void onTerminate(Application application) {

  }
}
