package com.pellania.extra;

import app.promo.AdEventCallback;
import app.promo.AppOpenLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pellania.omjaijagdish.MyApplication;
import com.pellania.omjaijagdish.R;
import com.google.android.gms.internal.ads.uf;

import ads.AdRequest;
import dynamic.ObjectWrapper;
import support.ResourceSupplier;
import adsutil.AdLogger;

import java.util.Arrays;
import java.util.Date;

/**
 * Loads app open ads and shows one when the app comes to the foreground on one of the listed
 * activities.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  /**
   * The field is static and shared by all instances. While it is true, onStart shows nothing and
   * onActivityPaused keeps the current activity.
   */
  public static boolean isShowingAd = false;
  public uf appOpenAd = null;
  public AppOpenLoadCallback loadCallback;
  public final MyApplication application;
  public Activity currentActivity = null;

  public boolean skipNextAd;
  public long loadTime = 0;

  public final String[] activityNames = {"MainActivity", "Player", "LyricsActivity"};

  public AppOpenManager(MyApplication application) {
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  public final void loadAd() {
    // Keep an ad that is still fresh.
    if (isAdAvailable()) {
      // A fresh ad is kept, so repeated calls do not start a new load.
      return;
    }

    loadCallback = new AppOpenLoadCallback(this);
    ResourceSupplier req = new ResourceSupplier(12);
    AdRequest request = new AdRequest(req);

    uf.a(
        this.application,
        this.application.getResources().getString(R.string.App_Open_ID),
        request,
        loadCallback);
  }

  /** Whether an ad is loaded and was loaded less than four hours ago. */
  public final boolean isAdAvailable() {
    // 14400000 ms is 4 × 3600 × 1000 ms, four hours. An ad loaded at time T counts as available
    // until just before T + 4 h.
    return appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {

    // While skipNextAd is set, this start only reloads if needed and then clears the flag, so a
    // later start can show an ad.
    if (skipNextAd) {
      if (!isAdAvailable()) {
        loadAd();
      }
      skipNextAd = false;
    } else {
      // Show only when no ad is showing, a fresh ad is loaded and the last activity is listed.
      if (isShowingAd
          || !isAdAvailable()
          || currentActivity == null
          || !Arrays.asList(activityNames).contains(currentActivity.getLocalClassName())) {
        Log.d("AppOpenManager", "Can not show ad.");
        // A new load is requested after every skipped show; loadAd returns at once if a fresh ad
        // is still held.
        loadAd();
        return;
      }
      Log.d("AppOpenManager", "Will show ad.");

      AdEventCallback fullScreenContentCallback = new AdEventCallback(1, this);
      this.appOpenAd.b.k = fullScreenContentCallback;
      try {
        // A RemoteException is only logged; isShowingAd is not changed here.
        appOpenAd.a.J2(new ObjectWrapper(currentActivity), appOpenAd.b);
      } catch (RemoteException e) {
        AdLogger.log("#007 Could not call remote method.", e);
      }
    }
  }

  /** ActivityLifecycleCallback method called when new Activity is being started. */
  @Override
  public final void onActivityStarted(Activity activity) {
    // no implementation
  }

  /** ActivityLifecycleCallback method called when Activity is stopped. */
  @Override
  public final void onActivityStopped(Activity activity) {
    // no implementation
  }

  /** ActivityLifecycleCallback method called when Activity is paused. */
  @Override
  public final void onActivityPaused(Activity activity) {
// Remember the last activity unless an ad is showing.
    if(!isShowingAd)currentActivity = activity;
  }

  /** ActivityLifecycleCallback method called when Activity is saving instance state. */
  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    // no implementation
  }

  /** ActivityLifecycleCallback method called when Activity is destroyed. */
  @Override
  public final void onActivityDestroyed(Activity activity) {
    if(currentActivity == activity)currentActivity = null;
  }

  /** ActivityLifecycleCallback method called when Activity is created. */
  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // no implementation
  }

  /** ActivityLifecycleCallback method called when Activity is resumed. */
  @Override
  public final void onActivityResumed(Activity activity) {
    // no implementation
  }

}
