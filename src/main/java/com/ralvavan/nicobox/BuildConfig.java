package com.ralvavan.nicobox;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ralvavan.nicobox";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nicobox_pro";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.2.0";
  public static final int SERVER_ENV = 2;
}
