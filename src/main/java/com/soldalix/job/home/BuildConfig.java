package com.soldalix.job.home;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated public static final String APPLICATION_ID = "com.soldalix.job.home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.1.1";
  public static final boolean USE_CANARY = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.soldalix.job.home";
  public static final boolean IS_BUILD_MODULE = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
}
