package com.android.baise.moo.view;

import android.app.Activity;
import android.os.Bundle;

import lib.core.ads.config.cache.AppAdConfig;

public class ForegroundActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppAdConfig.getInstance().showAd(this, this::finish);
    }
}
