/*
 * The last screen in the page chain, reached with page cursor 5. It offers a way back to the menu,
 * the feedback screen from the bundled feedback library, and external links opened in a browser.
 * Back and the menu button both reset the content cursor and return to page 1. The analytics
 * agent's onResume and onPause calls bracket each visible period.
 */
package com.solvimex.lechu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

public class MoodPageActivity extends Activity
{
	private LechuApp app = null;
	private String action = "";
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		app = (LechuApp) this.getApplicationContext();
		setContentView(R.layout.moodpage);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	// 对返回键的处理
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Same reset as the menu button: content cursor 0 and page 1, keeping the category
			// cursor.
			app.lechuContentCursor=0;
			app.lechuPageCursor=1;
			action = LechuApp.lechuaction[app.lechuPageCursor];
			showPage(action);
		} else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	// 跳转到指定页面
	public void showPage(String action)
	{
		Intent intent = new Intent();
		intent.setAction(action);
		app = null;
		startActivity(intent);
		finish();

		overridePendingTransition(0, 0);
	}

	public void changePage(View view)
	{
		int moodpageNavId = Integer.parseInt(view.getTag().toString());
		// Case 0 has no break and falls into default, which opens the action it just set; case 1
		// opens the feedback screen and stays on this page.
		switch (moodpageNavId)
		{
			case 0: // 返回菜单页
				app.lechuPageCursor = 1;
				app.lechuContentCursor = 0;
				action = LechuApp.lechuaction[app.lechuPageCursor];
			default:
				showPage(action);
				break;
			case 1:
				UMFeedbackService.openUmengFeedbackSDK(this);
				break;
		}
	}
	
	public void openWebPage(View view)
	{
		int moodpageNavId = Integer.parseInt(view.getTag().toString());
		// The link is chosen by tag: 3 picks the second address, while 2 and any other tag keep
		// the first one.
		Uri content_uri_browsers = Uri.parse("http://weibo.com/exampleuser");
		switch (moodpageNavId)
		{
			case 2:
				content_uri_browsers = Uri.parse("http://weibo.com/exampleuser");
				break;
			case 3:
				content_uri_browsers = Uri.parse("http://hi.baidu.com/exampleblog");
				break;
		}
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setData(content_uri_browsers);
		// The stock browser is named first; on devices that lack that package any browser opens
		// the link.
		intent.setClassName("com.android.browser",
				"com.android.browser.BrowserActivity");
		if (getPackageManager().resolveActivity(intent, 0) == null)
		{
			intent.setComponent(null);
		}
		startActivity(intent);
	}
}
