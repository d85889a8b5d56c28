package com.lanmenix.relationships;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
