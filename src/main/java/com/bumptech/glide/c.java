package com.bumptech.glide;

import app.splash.SplashAdHolder;

/**
 * Shared statics.
 */
public abstract class c {

  // The holder of the running splash (SplashLauncher sets it; SplashListener and AdActivity report to it and clear it).
  public static SplashAdHolder c;
}
