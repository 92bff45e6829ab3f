package com.elnorel.sdk.call;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elnorel.sdk.call";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.elnorel.sdk.call";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
}
