package com.android.saky;

import android.app.Activity;

public class SplashActivity extends Activity {
}
