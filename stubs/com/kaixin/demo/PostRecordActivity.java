// Stand-in for the Kaixin SDK demo's posting screen, opened once signed in: an empty screen.
package com.kaixin.demo;

import android.app.Activity;

public class PostRecordActivity extends Activity {
}
