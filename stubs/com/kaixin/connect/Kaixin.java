// Stand-in for the Kaixin sign-in SDK: it never holds a session, and every sign-in reports an
// authorization error to the listener.
package com.kaixin.connect;

import android.content.Context;

import com.kaixin.connect.exception.KaixinAuthError;
import com.kaixin.connect.listener.KaixinAuthListener;

public class Kaixin {
	private static final Kaixin instance = new Kaixin();

	public static Kaixin getInstance() {
		return instance;
	}

	public void loadStorage(Context context) {
	}

	public boolean isSessionValid() {
		return false;
	}

	public void authorize(Context context, String[] scope, KaixinAuthListener listener) {
		listener.onAuthError(new KaixinAuthError("Kaixin sign-in is not available"));
	}
}
