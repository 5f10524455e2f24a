/*
 * A plain Activity subclass that adds no behaviour of its own.
 */
package com.matkaplay.app.activityclass;

import android.app.Activity;

public class AuthActivity extends Activity {
}
