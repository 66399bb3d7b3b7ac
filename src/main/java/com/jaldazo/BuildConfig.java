package com.jaldazo;

/**
 * Build constants of the app: the prod flavor of the release build.
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.jaldazo";

  public static final String FLAVOR = "prod";
}
