package com.solvimex.lechu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.solvimex.lechu.R;
import com.solvimex.lechu.LechuApp;
import com.mobclick.android.MobclickAgent;

/**
 * Splash screen that leaves for the page at lechuaction[1], either after SPLASH_DISPLAY_LENGHT ms
 * or on a tap through showMenu, whichever comes first.
 */
public class LechuSeasonActivity extends Activity {

	private LechuApp app = null;
	
	private final int SPLASH_DISPLAY_LENGHT = 2000;

	private String action = "";

	private boolean isChanged = false;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        MobclickAgent.setUpdateOnlyWifi(false);
        MobclickAgent.update(this);
		MobclickAgent.onError(this);
		initApp();
		setContentView(R.layout.main);
		/**
		 * New Handler to start the Menu-Activity and close this Splash-Screen
		 * after some seconds.
		 */
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// isChanged keeps the timer and a tap from both advancing the cursor and starting
				// the next page twice; after Back has finished this screen, the timer opens nothing.
				if (!isChanged && !isFinishing()) {
					isChanged = true;
					// initApp set the cursor to 0, so this moves it to 1; lechuaction must have at
					// least two entries.
					app.lechuPageCursor = app.lechuPageCursor + 1;
					action = app.lechuaction[app.lechuPageCursor];
					showPage(action);
				}
			}
		}, SPLASH_DISPLAY_LENGHT);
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

	/**
	 * Resets all three shared cursors, so every launch through this screen starts from the first
	 * page, category and content.
	 */
	public void initApp() {
		app = (LechuApp) getApplicationContext();
		app.txtpageMaterials = getResources()
				.getStringArray(R.array.txtpagematerials);
		app.sharetemplate = getResources().getStringArray(R.array.sharetemplate);
		app.lechuPageCursor = 0;
		app.lechuCategoryCursor = 0;
		app.lechuContentCursor = 0;
	}

	public void showPage(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		// Clears this activity's reference to the shared application; app must not be used after
		// this call.
		app = null;
		startActivity(intent);
		finish();
		// Zero animation ids make the switch to the next page instant.
		overridePendingTransition(0, 0);
	}

	public void showMenu(View v) {
		if (!isChanged) {
			isChanged = true;
			app.lechuPageCursor = app.lechuPageCursor + 1;
			action = app.lechuaction[app.lechuPageCursor];
			showPage(action);
		}
	}
}
