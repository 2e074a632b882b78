/*
 * Runs once per process before any activity: it starts the mobile ads library, sets up AdSettings,
 * registers a request configuration carrying a list of test device ids, and keeps an
 * AppOpenManager built from this application in a field.
 */
package com.pellania.omjaijagdish;

import android.app.Application;

import listeners.InitCallback;

import com.pellania.extra.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

import ads.RequestConfiguration;

import settings.AdSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Ad initialize
        InitCallback initCallback = new InitCallback();
        MobileAds.initialize(this, initCallback);
        AdSettings.initAds();
		
		        List<String> testDeviceIds = Arrays.asList(new String[]{"CF310938EE8AE6FE30DCB952D75A7338"});
		ArrayList<String> deviceList = new ArrayList<>();
		deviceList.clear();
		if(testDeviceIds != null) deviceList.addAll(testDeviceIds);
		AdSettings.setRequestConfiguration(new RequestConfiguration(-1,-1,null,deviceList));
		        appOpenManager = new AppOpenManager(this);
    }

}
