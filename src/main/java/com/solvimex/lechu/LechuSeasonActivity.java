package com.solvimex.lechu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.mobclick.android.MobclickAgent;

/**
 * Start screen: loads resources into LechuApp and moves to the menu page after a delay or when the
 * user taps.
 */
public class LechuSeasonActivity extends Activity
{
	private LechuApp app = null;

	private final int SPLASH_DISPLAY_LENGHT = 2000;

	private String action = "";
	private boolean isChanged = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		MobclickAgent.setUpdateOnlyWifi(false);
		MobclickAgent.update(this);
		MobclickAgent.onError(this);

		// 初始化app
		initApp();

		// 显示主页面
		setContentView(R.layout.main);

		// The delayed run and showMenu both check isChanged, so only the first of the timer or the
		// tap advances the cursor; a second increment would skip the menu page. Once Back has
		// finished this screen, the delayed run opens nothing.
		new Handler().postDelayed(new Runnable()// 延时跳转到菜单页
				{
					@Override
					public void run()
					{
						if (!isChanged && !isFinishing())
						{
							isChanged = true;
							// The cursor goes from 0 to 1, so lechuaction[1] opens the menu page.
							app.lechuPageCursor++;
							action = LechuApp.lechuaction[app.lechuPageCursor];
							showPage(action);
						}
					}
				}, SPLASH_DISPLAY_LENGHT);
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

	// 初始化APP 将资源文件读入LechuApp
	public void initApp()
	{
		// Resets all cursors to 0, so each launch starts at the first category with no entry
		// selected.
		app = (LechuApp) this.getApplicationContext();
		app.txtpageMaterials = this.getResources().getStringArray(
				R.array.txtpagematerials);
		app.sharetemplate = this.getResources().getStringArray(
				R.array.sharetemplate);

		app.lechuPageCursor = 0;
		app.lechuCategoryCursor = 0;
		app.lechuContentCursor = 0;
	}

	// 跳转到指定页面
	public void showPage(String action)
	{
		Intent intent = new Intent();
		intent.setAction(action);
		// The finish() call closes this screen, so Back from the next page does not return to the
		// start screen.
		app = null;
		startActivity(intent);
		finish();

		overridePendingTransition(0, 0);
	}

	// 显示主菜单页面
	public void showMenu(View view)
	{
		if (!isChanged)
		{
			isChanged = true;
			app.lechuPageCursor++;
			action = LechuApp.lechuaction[app.lechuPageCursor];
			showPage(action);
		}
	}

}
