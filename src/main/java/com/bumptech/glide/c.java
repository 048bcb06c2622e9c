/*
 * Abstract container of statics: a process-wide mutable splash holder shared by the splash
 * classes, and a short-toast helper.
 */
package com.bumptech.glide;

import app.splash.SplashAdHolder;

/**
 * Shared statics.
 */
public abstract class c {

  // The holder of the running splash (SplashLauncher sets it; SplashListener and AdActivity report to it and clear it).
  public static SplashAdHolder c;

  // PictureSelector's toast: a short message
  public static void x(android.content.Context context, String text) {
    android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
  }
}
