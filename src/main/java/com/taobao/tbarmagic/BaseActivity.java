package com.taobao.tbarmagic;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the module's screens.
 */
public class BaseActivity extends FragmentActivity {
}
