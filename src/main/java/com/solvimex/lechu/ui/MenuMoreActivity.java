/*
 * Shows the "more" menu for one of four categories, taking the highlighted tab icon and the
 * inflated table layout from the shared lechuCategoryCursor on the app object. Tapping a tab swaps
 * the table in place and moves that cursor. Tapping an entry stores the chosen content index and
 * page cursor on the app object, logs an analytics event and jumps to the page whose intent action
 * is lechuaction at the new page cursor. Back resets all three cursors and returns to the page at
 * index 1. Every jump finishes this activity, so pages replace one another rather than stack.
 */
package com.solvimex.lechu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.solvimex.lechu.R;
import com.solvimex.lechu.LechuApp;
import com.mobclick.android.MobclickAgent;

public class MenuMoreActivity extends Activity {
	/**
	 * Shared application object that holds the cursors and string tables read by every page;
	 * showPage sets it to null.
	 */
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
		setContentView(R.layout.menumore);
		inflater = getLayoutInflater();
		rl = (LinearLayout) findViewById(R.id.menumore);
		// Only cursor values 0 to 3 have a case; each marks its own tab as pressed and picks the
		// matching category table.
		switch (app.lechuCategoryCursor)
		{
		case 0:
			ImageView iv1 = (ImageView) findViewById(R.id.morecat0);
			iv1.setImageResource(R.drawable.menupagecat1_pressed);
			tb = (TableLayout) inflater.inflate(R.layout.menumorecat1, null);
			break;
		case 1:
			ImageView iv2 = (ImageView) findViewById(R.id.morecat1);
			iv2.setImageResource(R.drawable.menupagecat2_pressed);
			tb = (TableLayout) inflater.inflate(R.layout.menumorecat2, null);
			break;
		case 2:
			ImageView iv3 = (ImageView) findViewById(R.id.morecat2);
			iv3.setImageResource(R.drawable.menupagecat3_pressed);
			tb = (TableLayout) inflater.inflate(R.layout.menumorecat3, null);
			break;
		case 3:
			ImageView iv4 = (ImageView) findViewById(R.id.morecat3);
			iv4.setImageResource(R.drawable.menupagecat4_pressed);
			tb = (TableLayout) inflater.inflate(R.layout.menumorecat4, null);
			break;
		}

		// The table is appended after any children the menumore container already holds.
		rl.addView(tb);
	}

    @Override
    public void onResume() {
        super.onResume();
        // The analytics onResume and onPause calls bracket each visible session of this screen, so
        // they must stay paired.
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
		// Back clears all three cursors and opens the page at index 1 instead of popping the
		// activity stack.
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
		// After this, app is null, so no handler on this instance may use it once a page switch
		// has started.
		app = null;
		startActivity(intent);
		finish();
		// Zero resources turn off the enter and exit animations for the switch.
		overridePendingTransition(0, 0);
	}

	public void changePage(View v)
	{
		// The tag must hold an integer string; a missing or non-numeric tag throws.
		clickedViewId = Integer.parseInt(v.getTag().toString());
		umEventLabel= v.getTag().toString();
		// Tag 999 jumps straight to page 4 with the content cursor at maxcontentnum. Any other tag
		// becomes the content index and moves the page cursor one forward; for example, tag "5"
		// with cursor 2 gives content 5 and page 3.
		if (clickedViewId == 999)
		{
			app.lechuContentCursor = app.maxcontentnum;
			app.lechuPageCursor = 4;
			action = app.lechuaction[app.lechuPageCursor];
		} else
		{
			app.lechuContentCursor = clickedViewId;
			app.lechuPageCursor = app.lechuPageCursor + 1;
			action = app.lechuaction[app.lechuPageCursor];
		}
		// The event label is the raw tag string.
		MobclickAgent.onEvent(this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", umEventLabel);
		showPage(action);
	}
	public void updateCategory(int clickedViewId)
	{
		Log.v("aaa","aaa");
	}
	
	public void changeCategory(View v) {

		clickedViewId = Integer.parseInt(v.getTag().toString());
		ImageView iv = (ImageView) v;
		// Tapping the tab that is already selected does nothing.
		if (clickedViewId != app.lechuCategoryCursor) {
			// Drops the child at index 0 of the container before the new table is appended at the
			// end.
			rl.removeViewAt(0);
			// Reads the cursor before it is updated below, so this switch restores the previous
			// tab's plain icon.
			switch (app.lechuCategoryCursor)
			{
			case 0:
				ImageView iv1 = (ImageView) findViewById(R.id.morecat0);
				iv1.setImageResource(R.drawable.menupagecat1);
				break;
			case 1:
				ImageView iv2 = (ImageView) findViewById(R.id.morecat1);
				iv2.setImageResource(R.drawable.menupagecat2);
				break;
			case 2:
				ImageView iv3 = (ImageView) findViewById(R.id.morecat2);
				iv3.setImageResource(R.drawable.menupagecat3);
				break;
			case 3:
				ImageView iv4 = (ImageView) findViewById(R.id.morecat3);
				iv4.setImageResource(R.drawable.menupagecat4);
				break;
			}
			switch (clickedViewId)
			{
			case 0:
				// The clicked view itself gets the pressed image, so each tab must be an
				// ImageView.
				iv.setImageResource(R.drawable.menupagecat1_pressed);
				tb = (TableLayout) inflater
				.inflate(R.layout.menumorecat1, null);
				rl.addView(tb);
				break;
			case 1:
				iv.setImageResource(R.drawable.menupagecat2_pressed);
				tb = (TableLayout) inflater
				.inflate(R.layout.menumorecat2, null);
				rl.addView(tb);
				break;
			case 2:
				iv.setImageResource(R.drawable.menupagecat3_pressed);
				tb = (TableLayout) inflater
				.inflate(R.layout.menumorecat3, null);
				rl.addView(tb);
				break;
			case 3:
				iv.setImageResource(R.drawable.menupagecat4_pressed);
				tb = (TableLayout) inflater
				.inflate(R.layout.menumorecat4, null);
				rl.addView(tb);
				break;
			}

			// Updated last so both switches above see the old and the new category.
			app.lechuCategoryCursor = clickedViewId;
		}

	}

}
