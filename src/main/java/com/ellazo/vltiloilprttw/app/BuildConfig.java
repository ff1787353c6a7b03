package com.ellazo.vltiloilprttw.app;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
