// Stand-in for the feedback service: it opens the feedback form through an intent action that the
// app's manifest binds to its form (a SendFeedback), and sends nothing anywhere.
package com.feedback;

import android.content.Context;
import android.content.Intent;

public class UMFeedbackService {

	public static void openUmengFeedbackSDK(Context context) {
		Intent intent = new Intent("com.feedback.action.SEND_FEEDBACK");
		intent.setPackage(context.getPackageName());
		context.startActivity(intent);
	}
}
