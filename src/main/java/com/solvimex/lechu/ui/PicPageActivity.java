/*
 * Shows one content item, an image from app.picpagepics and a text from app.txtpageMaterials, both
 * indexed by the shared lechuContentCursor. A toggle swaps the text for a share panel. Share
 * buttons turn the item's image into JPEG bytes and post it with a text built from two string
 * resources around the item's share template. The third target instead goes through an authorize
 * call whose listener opens the posting screen. Navigation writes the page and content cursors
 * onto the app object and replaces this activity with the page named by lechuaction at the page
 * cursor.
 */
package com.solvimex.lechu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kaixin.connect.Kaixin;
import com.kaixin.connect.exception.KaixinAuthError;
import com.kaixin.connect.listener.KaixinAuthListener;
import com.kaixin.demo.PostRecordActivity;
import com.solvimex.lechu.R;
import com.solvimex.lechu.LechuApp;
import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

import java.io.ByteArrayOutputStream;

public class PicPageActivity extends Activity {
	private LechuApp app = null;

	private String action = "";
	
	/**
	 * True while the share panel is showing in place of the text and the material button.
	 */
	private boolean sharePannel = false;

	/**
	 * Copy of lechuContentCursor taken in initContent; drawContent still reads the app field for
	 * the image.
	 */
	private int contentCursor;

	private String contentMaterials;

	// 登录错误消息标志
	private static final int LOGINERROR = 1001;
	private static final String TAG = "AndroidExample";
	// 定义Handler对象
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LOGINERROR:
				Toast.makeText(PicPageActivity.this, (String)msg.obj,
						Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
			
		}

	};
	
	/**
	 * Only auth errors are forwarded, through mHandler as LOGINERROR. The cancel callbacks only
	 * log, and completion opens the posting screen.
	 */
	KaixinAuthListener authListener = new KaixinAuthListener() {
		 public void onAuthError(KaixinAuthError kaixinAuthError) {
			 Log.i(TAG, "onAuthError");
             Message msg = Message.obtain();
             msg.obj = kaixinAuthError.getErrorDescription();
             msg.what = LOGINERROR;
             mHandler.sendMessage(msg);
			 
		 }
				 public void onAuthCancel(Bundle values) {
					 Log.i(TAG, "onAuthCancel");				 
		 }
		 
				 public void onAuthComplete(Bundle values) {
					Intent intent = new Intent(PicPageActivity.this, PostRecordActivity.class);
            		startActivity(intent);
					 
		 }
		 
				 public void onAuthCancelLogin() {
					 Log.i(TAG, "onAuthCancelLogin");				 
		 }
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picpage);
		app = (LechuApp) getApplicationContext();
		initContent();
		drawContent();
		
	}

	public void initContent() {
		contentCursor = app.lechuContentCursor;
		// The content cursor must be a valid index into txtpageMaterials; otherwise this throws.
		contentMaterials = app.txtpageMaterials[contentCursor];
	}

	public void drawContent() {
		ImageView picpagepic = (ImageView) findViewById(R.id.picpagepic);
		picpagepic.setImageResource(app.picpagepics[app.lechuContentCursor]);
		TextView tv = (TextView) findViewById(R.id.picpagetxt1);
		tv.setText(contentMaterials);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtn = false;
		// Back clears the content cursor and returns to the page at index 2.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			app.lechuContentCursor = 0;
			app.lechuPageCursor = 2;
			action = app.lechuaction[app.lechuPageCursor];
			showPage(action);
		} else {
			rtn = super.onKeyDown(keyCode, event);
		}
		return rtn;
	}


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

	public void showPage(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		app = null;
		startActivity(intent);
		finish();
		overridePendingTransition(0, 0);
	}

	public void changePage(View v) {

			int navId=Integer.parseInt(v.getTag().toString());
		// Tag 0 returns to index 2 with the content cleared, tag 1 toggles the panel, and tag 2
		// moves one page forward; for example, cursor 3 becomes 4.
		switch (navId)
		{
		case 0:
			app.lechuPageCursor = 2;
			app.lechuContentCursor = 0;
			action = app.lechuaction[app.lechuPageCursor];
			break;
		case 1:
		    RelativeLayout rv = (RelativeLayout) findViewById(R.id.picpageshare);
		    ImageView iv = (ImageView) findViewById(R.id.picpagematbtn);
		    TextView tv = (TextView) findViewById(R.id.picpagetxt1);
		    if (!sharePannel)
		    {
		    rv.setVisibility(View.VISIBLE);
		    tv.setVisibility(View.GONE);
		    iv.setVisibility(View.GONE);
		    sharePannel = true;
		    }
		    else
		    {
			    rv.setVisibility(View.GONE);
			    tv.setVisibility(View.VISIBLE);
			    iv.setVisibility(View.VISIBLE);
			    sharePannel = false;
		    }
		    // toggling the share panel stays on this page
			return;
		case 2:
			app.lechuPageCursor = app.lechuPageCursor + 1;
			action = app.lechuaction[app.lechuPageCursor];
			break;
		}	
		showPage(action);
	}
	
	public void shareLechu(View v) {	
		RelativeLayout rv = (RelativeLayout) findViewById(R.id.picpageshare);
	    ImageView iv = (ImageView) findViewById(R.id.picpagematbtn);
	    TextView tv = (TextView) findViewById(R.id.picpagetxt1);
		int shareItemId = v.getId();
		String shareString1= getResources().getString(R.string.share_string1);
		String shareString2= getResources().getString(R.string.share_string2);
		// The share text is share_string1, then this item's template, then share_string2.
		final String shareString = shareString1 + app.sharetemplate[app.lechuContentCursor] + shareString2;
		Drawable d = getResources().getDrawable(app.picpagepics[app.lechuContentCursor]);  
		// The cast requires the image resource to be a bitmap; any other drawable type throws
		// ClassCastException.
		BitmapDrawable bd = (BitmapDrawable) d; 
		Bitmap bmp = bd.getBitmap(); 



	     ByteArrayOutputStream stream = new ByteArrayOutputStream();      
	     // Quality 100 is the highest JPEG setting, and the whole encoded image is held in memory
	     // as bytes.
	     bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);      
	     byte[] picture = stream.toByteArray(); 
	     // The Sina and Tencent shares below report their result to this listener.
	     UMSnsService.DataSendCallbackListener listener = new UMSnsService.DataSendCallbackListener() {
	         @Override
	         public void onDataSendFailedWithException(UMSNSException exception, UMSnsService.SHARE_TO target) {
	         }
	         @Override
	         public void onDataSendFinished(UMSnsService.RETURN_STATUS status, UMSnsService.SHARE_TO target) {
	             // Only the UPDATED and REPEATED results write a log line; the failure callback
	             // body is empty.
	             switch (status) {
	             case UPDATED:
	                 Log.i("Log", "Success!");
	                 break;
	             case REPEATED:
	                 Log.i("Log", "Repeated!");
	                 break;
	             default:
	                 break;
	             }
	         }
	     };
	     // Switches on the clicked view's id, not its tag. Any other id shares nothing but still
	     // closes the panel below.
	     switch (shareItemId)
	     {
	     case (R.id.sharetosina):
	    	 UMSnsService.shareToSina(this, picture, shareString, listener);
	    	 break;
	     case (R.id.sharetoqq):
	    	 UMSnsService.shareToTenc(this, picture, shareString, listener);
	    	 break;
	     case (R.id.sharetorenren):
	    	 Kaixin kaixin = Kaixin.getInstance();
			 // Loads any stored session first, so a valid session skips login and goes straight to
			 // the posting screen.
			 kaixin.loadStorage(PicPageActivity.this);
			 if (kaixin.isSessionValid()) {
	            	Intent intent = new Intent(PicPageActivity.this, PostRecordActivity.class);
	            	                
	            	startActivity(intent);
			 }
			 else{
				 // Without a valid session, asks for these two scopes; authListener opens the
				 // posting screen once login completes.
				 String[] scope = new String[] {"basic", "create_records"};
	             kaixin.authorize(PicPageActivity.this, scope, authListener);
			 }
	    	 break;
	     }
	     

	     // Always closes the share panel afterwards and clears sharePannel, so the next toggle
	     // press opens it again.
	     rv.setVisibility(View.GONE);
		    tv.setVisibility(View.VISIBLE);
		    iv.setVisibility(View.VISIBLE);
		    sharePannel = false;
		
	}

	

}
