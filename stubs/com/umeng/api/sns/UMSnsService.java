// Stand-in for the share service that signs in and posts to Sina, Tencent and Renren: no network
// is reached; each share logs its target, the text and the picture's size in bytes, and reports
// UPDATED to the listener, or REPEATED when that text was already sent to that target.
package com.umeng.api.sns;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import com.umeng.api.exp.UMSNSException;

public class UMSnsService {

	private static final Set<String> sent = new HashSet<String>();

	public enum SHARE_TO {
		SINA, TENC, RENR
	}

	public enum RETURN_STATUS {
		UPDATED, REPEATED
	}

	public interface DataSendCallbackListener {
		void onDataSendFailedWithException(UMSNSException exception, SHARE_TO target);

		void onDataSendFinished(RETURN_STATUS status, SHARE_TO target);
	}

	public static void shareToSina(Context context, byte[] picture, String text,
			DataSendCallbackListener listener) {
		share(SHARE_TO.SINA, picture, text, listener);
	}

	public static void shareToTenc(Context context, byte[] picture, String text,
			DataSendCallbackListener listener) {
		share(SHARE_TO.TENC, picture, text, listener);
	}

	public static void shareToRenr(Context context, byte[] picture, String text,
			DataSendCallbackListener listener) {
		share(SHARE_TO.RENR, picture, text, listener);
	}

	private static void share(SHARE_TO target, byte[] picture, String text,
			DataSendCallbackListener listener) {
		Log.i("UMSnsService", target + ": " + text + " [" + picture.length + " bytes]");
		RETURN_STATUS status = sent.add(target + ": " + text) ? RETURN_STATUS.UPDATED : RETURN_STATUS.REPEATED;
		if (listener != null) {
			listener.onDataSendFinished(status, target);
		}
	}
}
