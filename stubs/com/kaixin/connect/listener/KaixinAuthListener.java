// Stand-in for the Kaixin sign-in SDK's listener of sign-in results.
package com.kaixin.connect.listener;

import com.kaixin.connect.exception.KaixinAuthError;

public interface KaixinAuthListener {
	void onAuthError(KaixinAuthError kaixinAuthError);
}
