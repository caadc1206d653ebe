package com.melvetia.xstreamredline;

import app.di2.BaseApplication;

import logging.Logger;

import timezone.AssetTzdbInitializer;
import timezone.TimeZoneSupport;

import zonerules.ZoneRulesSetup;

/**
 * Application entry point. It registers a debug logging tree and installs bundled time-zone rules
 * before any other component starts.
 */
public final class XstreamApplication extends BaseApplication {
  @Override
  public void onCreate() {
    // The base class runs first, so its setup is in place before the logger and time-zone rules
    // are touched.
    super.onCreate();
    // Plant a debug tree into the logger.
    Logger.DebugTree debugTree = new Logger.DebugTree();
    if (debugTree == Logger.rootTree) {
      throw new IllegalArgumentException("Cannot plant Timber into itself.");
    }
    // The tree list is modified and its array snapshot rebuilt under the same lock, so treeArray
    // never lags behind trees.
    synchronized (Logger.trees) {
      Logger.trees.add(debugTree);
      Logger.treeArray = Logger.trees.toArray(new Logger.Tree[Logger.trees.size()]);
    }
    // Register the bundled time-zone rules once.
    if (!TimeZoneSupport.initialized.getAndSet(true)) {
      // The rules are read from this asset path, relative to the application's assets.
      AssetTzdbInitializer initializer = new AssetTzdbInitializer(this, "org/threeten/bp/TZDB.dat");
      // getAndSet above lets only the first call reach this block. Both checks here fail only if
      // ZoneRulesSetup was initialized, or given an initializer, somewhere else first.
      if (ZoneRulesSetup.initialized.get()) {
        throw new IllegalStateException("Already initialized");
      }
      // Succeeds only while no initializer is set. A second registration throws instead of
      // replacing the first one.
      if (!ZoneRulesSetup.initializer.compareAndSet(null, initializer)) {
        throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
      }
    }
  }
}
