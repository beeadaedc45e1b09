/*
 * Shows the second-level menu, page cursor 2, for the category held in the shared LechuApp, and
 * swaps the inflated item table when another category button is tapped. An item tap stores the
 * view's tag as the content cursor and moves to the picture page, a 999 tag moves to the text
 * page, and Back returns to the first menu page. Taps log an analytics event, and each move starts
 * the target action and finishes this screen without animation. Category buttons and items are
 * read by tag, so each tag must parse as an int.
 */
package com.solvimex.lechu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.mobclick.android.MobclickAgent;

public class MenuMoreActivity extends Activity
{
	/**
	 * Shared state from the Application; showPage sets it to null, so no handler may read it once
	 * a move has started.
	 */
	private LechuApp app = null;
	private int clickedViewId = 0;
	private String action = "";

	// umeng统计标签
	private String umEventLabel = "";

	private LayoutInflater inflater = null;

	// 菜单切换容器 根据分类切换
	private RelativeLayout rl = null;
	// 每类菜单的TableLayout
	private TableLayout tb = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		app = (LechuApp) this.getApplicationContext();

		setContentView(R.layout.menumore);
		inflater = getLayoutInflater();

		// 初始化应用程序菜单页面
		rl = (RelativeLayout) this.findViewById(R.id.menumore);

		// Highlights the current category's button and inflates its table; only cursors 0 to 3
		// have a case.
		switch (app.lechuCategoryCursor)
		{
			case 0:
				((ImageView) this.findViewById(R.id.morecat0))
						.setImageResource(R.drawable.menupagecat1_pressed);
				tb = (TableLayout) inflater
						.inflate(R.layout.menumorecat1, null);
				break;
			case 1:
				((ImageView) this.findViewById(R.id.morecat1))
						.setImageResource(R.drawable.menupagecat2_pressed);
				tb = (TableLayout) inflater
						.inflate(R.layout.menumorecat2, null);
				break;
			case 2:
				((ImageView) this.findViewById(R.id.morecat2))
						.setImageResource(R.drawable.menupagecat3_pressed);
				tb = (TableLayout) inflater
						.inflate(R.layout.menumorecat3, null);
				break;
			case 3:
				((ImageView) this.findViewById(R.id.morecat3))
						.setImageResource(R.drawable.menupagecat4_pressed);
				tb = (TableLayout) inflater
						.inflate(R.layout.menumorecat4, null);
				break;
		}
		// The table is added at the end of the container; changeCategory later removes child 0 to
		// drop it.
		rl.addView(tb);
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
		// Back opens the first menu page instead of the default finish; the content cursor is
		// cleared but the category is kept, so that menu opens on the same category.
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			app.lechuContentCursor = 0;
			app.lechuPageCursor = 1;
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
		// The app reference is cleared before leaving, finish removes this screen so only the new
		// one stays, and overridePendingTransition(0, 0) after startActivity and finish turns off
		// the switch animation.
		Intent intent = new Intent();
		intent.setAction(action);
		app = null;
		startActivity(intent);
		finish();

		overridePendingTransition(0, 0);
	}

	public void changePage(View view)
	{
		// A tag that is not a number makes parseInt throw NumberFormatException. Example: tag "7"
		// sets content cursor 7 and moves page cursor 2 to 3, the picture page.
		clickedViewId = Integer.parseInt(view.getTag().toString());
		umEventLabel = view.getTag().toString();
		// Tag 999 sets the content cursor to maxcontentnum, 15, and fixes the page at 4, the text
		// page.
		if (clickedViewId == 999)
		{
			app.lechuContentCursor = app.maxcontentnum;
			app.lechuPageCursor = 4;
			action = LechuApp.lechuaction[app.lechuPageCursor];
		} else
		{
			app.lechuContentCursor = clickedViewId;
			app.lechuPageCursor = app.lechuPageCursor + 1;
			action = LechuApp.lechuaction[app.lechuPageCursor];
		}
		// Logs the tap with the raw tag as its label before the screen changes.
		MobclickAgent.onEvent(this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", umEventLabel);
		showPage(action);
	}

	// 不执行实际操作 只输出日志
	public void updateCategory(int catId)
	{
		// catId is ignored; the call only writes a verbose log line.
		Log.v("aaa", "aaa");
	}

	public void changeCategory(View view)
	{
		clickedViewId = Integer.parseInt(view.getTag().toString());
		ImageView iv = (ImageView) view;
		// Tapping the category that is already selected changes nothing.
		if (clickedViewId != app.lechuCategoryCursor)
		{
			// Removes the old table first so the container holds one category table at a time.
			rl.removeViewAt(0);
			// 恢复原按钮界面
			switch (app.lechuCategoryCursor)
			{
				case 0:
					((ImageView) this.findViewById(R.id.morecat0))
							.setImageResource(R.drawable.menupagecat1);
					break;
				case 1:
					((ImageView) this.findViewById(R.id.morecat1))
							.setImageResource(R.drawable.menupagecat2);
					break;
				case 2:
					((ImageView) this.findViewById(R.id.morecat2))
							.setImageResource(R.drawable.menupagecat3);
					break;
				case 3:
					((ImageView) this.findViewById(R.id.morecat3))
							.setImageResource(R.drawable.menupagecat4);
					break;
			}

			// 修改按钮、添加新界面
			switch (clickedViewId)
			{
				case 0:
					iv.setImageResource(R.drawable.menupagecat1_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menumorecat1,
							null);
					rl.addView(tb);
					break;
				case 1:
					iv.setImageResource(R.drawable.menupagecat2_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menumorecat2,
							null);
					rl.addView(tb);
					break;
				case 2:
					iv.setImageResource(R.drawable.menupagecat3_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menumorecat3,
							null);
					rl.addView(tb);
					break;
				case 3:
					iv.setImageResource(R.drawable.menupagecat4_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menumorecat4,
							null);
					rl.addView(tb);
					break;
			}
			// The cursor changes only after both switches, because the first switch needs the old
			// value to know which button to reset.
			app.lechuCategoryCursor = clickedViewId;
		}
	}

}
