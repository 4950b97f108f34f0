package com.melnerio.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.tello.ui";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "tello";

  public static final int VERSION_CODE = 234;

  public static final String VERSION_NAME = "3.7.53";
}
