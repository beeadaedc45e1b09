/*
 * Shows a page of navigation and link buttons. One handler either returns to the menu page at
 * index 1 with all shared cursors reset or opens the feedback screen. Another handler opens one of
 * two web addresses in a browser. Back acts like the menu button and replaces this activity with
 * the page at index 1.
 */
package com.solvimex.lechu.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.feedback.UMFeedbackService;
import com.solvimex.lechu.R;
import com.solvimex.lechu.LechuApp;
import com.mobclick.android.MobclickAgent;

public class MoodPageActivity extends Activity {
	
	private LechuApp app = null;

	
	private String action = "";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (LechuApp) getApplicationContext();
		setContentView(R.layout.moodpage);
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean rtn = false;
		// Clears every cursor before the switch so the menu starts from its first category and
		// item.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			app.lechuContentCursor = 0;
			app.lechuCategoryCursor = 0;
			app.lechuPageCursor = 1;
			action = app.lechuaction[app.lechuPageCursor];
			showPage(action);
		} else {
			rtn = super.onKeyDown(keyCode, event);
		}
		return rtn;
	}

	public void showPage(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		app = null;
		startActivity(intent);
		finish();
		overridePendingTransition(0, 0);
	}

	public void changePage(View v) 
	{		
		int moodpageNavId = Integer.parseInt( v.getTag().toString());
		// Case 0 has no break and falls into default, so it sets the cursors and then calls
		// showPage. Case 1 opens feedback and stays on this page.
		switch (moodpageNavId)
		{
		case 0:
			app.lechuPageCursor = 1;
			app.lechuCategoryCursor = 0;
			app.lechuContentCursor = 0;
			action = app.lechuaction[app.lechuPageCursor];
		default:
			showPage(action);
			break;
		case 1:
			UMFeedbackService.openUmengFeedbackSDK(this);
			break;
		}		
	}
	public void openWebPage(View v) 
	{		
		int moodpageNavId = Integer.parseInt( v.getTag().toString());
		Uri content_uri_browsers = Uri.parse("http://weibo.example/chefpage");
		// Tag 3 picks the second address; tag 2 and any other tag keep the first.
		switch (moodpageNavId)
		{
		case 2:
			content_uri_browsers = Uri.parse("http://weibo.example/chefpage");
			break;
		case 3:
			content_uri_browsers = Uri.parse("http://blog.example/chefpage");
			break;
		}		
		Intent intent = new Intent();  
		intent.setAction("android.intent.action.VIEW");  
		intent.setData(content_uri_browsers);  
		// Names the stock browser component first; where that package is missing, any browser opens
		// the link.
		intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");  
		// resolveActivity returns null when no installed activity matches the explicit component.
		if (getPackageManager().resolveActivity(intent, 0) == null) {
			intent.setComponent(null);
		}
		// startActivity throws ActivityNotFoundException if no installed app can view the address.
		startActivity(intent);
	}
}
