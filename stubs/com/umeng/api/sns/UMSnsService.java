// Stand-in for the share service that signs in and posts to Sina, Tencent and Renren: no network
// is reached; each share logs its target, the text and the picture's size in bytes.
package com.umeng.api.sns;

import android.content.Context;
import android.util.Log;

import com.umeng.api.exp.UMSNSException;

public class UMSnsService {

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
		share(SHARE_TO.SINA, picture, text);
	}

	public static void shareToTenc(Context context, byte[] picture, String text,
			DataSendCallbackListener listener) {
		share(SHARE_TO.TENC, picture, text);
	}

	public static void shareToRenr(Context context, byte[] picture, String text,
			DataSendCallbackListener listener) {
		share(SHARE_TO.RENR, picture, text);
	}

	private static void share(SHARE_TO target, byte[] picture, String text) {
		Log.i("UMSnsService", target + ": " + text + " [" + picture.length + " bytes]");
	}
}
