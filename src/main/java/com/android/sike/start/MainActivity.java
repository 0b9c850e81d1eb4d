package com.android.sike.start;

import android.app.Activity;

public class MainActivity extends Activity {
}
