package com.melvetia.xstreamredline;

import app.di2.Hilt_XstreamApplication;

import com.jakewharton.threetenabp.AndroidThreeTen;

import timber.log.Timber;

/**
 * Application entry point. It registers a debug logging tree and installs bundled time-zone rules
 * before any other component starts.
 */
public final class XstreamApplication extends Hilt_XstreamApplication {
  @Override
  public void onCreate() {
    // The base class runs first, so its setup is in place before the logger and time-zone rules
    // are touched.
    super.onCreate();
    // Plant a debug tree into the logger.
    Timber.plant(new Timber.DebugTree());
    // Register the bundled time-zone rules once; they are read from the asset
    // org/threeten/bp/TZDB.dat.
    AndroidThreeTen.init(this);
  }
}
