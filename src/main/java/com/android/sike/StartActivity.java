package com.android.sike;

import android.app.Activity;

public class StartActivity extends Activity {
}
