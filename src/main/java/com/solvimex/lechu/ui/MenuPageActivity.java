/*
 * Shows the main menu and always opens on the first category's table, whatever lechuCategoryCursor
 * holds. Entry taps and category taps write the content, category and page cursors onto the shared
 * app object and then call showPage. showPage starts the activity whose action is lechuaction at
 * the page cursor and finishes this one. Back only finishes this activity and consumes the key.
 */
package com.solvimex.lechu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.solvimex.lechu.R;
import com.solvimex.lechu.LechuApp;
import com.mobclick.android.MobclickAgent;

public class MenuPageActivity extends Activity {
	private LechuApp app = null;

	private int clickedViewId = 0;
	
	private String action = "";
	
	private String umEventLabel = "";

	private LayoutInflater inflater = null;

	private LinearLayout rl = null;

	private TableLayout tb = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (LechuApp) getApplicationContext();
		setContentView(R.layout.menupage);
		inflater = getLayoutInflater();
		rl = (LinearLayout) findViewById(R.id.menupage);
		ImageView iv4 = (ImageView) findViewById(R.id.menupagenavbtn);		
		ImageView iv = (ImageView) findViewById(R.id.cat0);
		iv.setImageResource(R.drawable.menupagecat1_pressed);
		iv4.setImageResource(R.drawable.menupagenavbtn1);
		tb = (TableLayout) inflater.inflate(R.layout.menupagecat1, null);
		rl.addView(tb);
	}

    @Override
    public void onResume() {
        super.onResume();
        // The analytics resume and pause calls track how long this screen is visible.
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
		// Unlike the other pages, Back here ends this activity without opening another and returns
		// true to consume the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			app = null;
			finish();
			rtn = true;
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
		clickedViewId = Integer.parseInt(v.getTag().toString());
		umEventLabel= v.getTag().toString();
		// Tag 999 jumps to index maxpagenum with content maxcontentnum. Tag 9999 goes to index 2
		// and keeps the content cursor. Any other tag is stored as the content index and moves the
		// page cursor two ahead; for example, tag 7 at cursor 1 gives content 7 and page 3.
		if (clickedViewId == 999)
		{
			app.lechuContentCursor = app.maxcontentnum;
			app.lechuPageCursor = app.maxpagenum;
			action = app.lechuaction[app.lechuPageCursor];			
		}else if (clickedViewId == 9999){
			app.lechuPageCursor = 2;
			action = app.lechuaction[app.lechuPageCursor];
		}else {
		app.lechuContentCursor = clickedViewId;
		app.lechuPageCursor = app.lechuPageCursor+2;
		action = app.lechuaction[app.lechuPageCursor];
		}
	    // Logged with the raw tag string as its label before the page switch.
	    MobclickAgent.onEvent(this, "\u83dc\u8c31\u9879\u70b9\u51fb",umEventLabel);
		showPage(action);
	}

	public void changeCategory(View v) {

		clickedViewId = Integer.parseInt(v.getTag().toString());
		if (clickedViewId != app.lechuCategoryCursor) {
			// Resets the old category's tab to its plain icon before acting on the new one.
			switch (app.lechuCategoryCursor)
			{
			case 0:
				ImageView iv1 = (ImageView) findViewById(R.id.cat0);
				iv1.setImageResource(R.drawable.menupagecat1);
				break;
			case 1:
				ImageView iv2 = (ImageView) findViewById(R.id.cat1);
				iv2.setImageResource(R.drawable.menupagecat2);
				break;
			case 2:
				ImageView iv3 = (ImageView) findViewById(R.id.cat2);
				iv3.setImageResource(R.drawable.menupagecat3);
				break;
			case 3:
				ImageView iv4 = (ImageView) findViewById(R.id.cat3);
				iv4.setImageResource(R.drawable.menupagecat4);
				break;
			}
			switch (clickedViewId)
			{
			// Tag 0 only records the category and stays on this page. Tags 1 to 3 record it first
			// and then open the page at index 2, so that page can read the new category cursor.
			case 0:
				app.lechuCategoryCursor = clickedViewId;
				break;
			case 1:
			case 2:
			case 3:
				app.lechuCategoryCursor = clickedViewId;
				app.lechuPageCursor = 2;
				action = app.lechuaction[app.lechuPageCursor];			
				showPage(action);
				break;
			}
		}
	}
}
