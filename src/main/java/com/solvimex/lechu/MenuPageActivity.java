/*
 * Shows the first menu page, page cursor 1, for the shared category cursor with a matching
 * navigation button image, and swaps the item table in place when another category is tapped. A
 * tap moves on by changing the shared cursors and starting lechuaction at the new page index. Tag
 * 9999 goes to the more-menu, 999 to the mood page, and any other tag to the picture page with
 * that tag as the content cursor. Back only finishes this screen and opens nothing else. The
 * analytics agent's onResume and onPause calls bracket each visible period.
 */
package com.solvimex.lechu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.mobclick.android.MobclickAgent;

public class MenuPageActivity extends Activity
{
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

		setContentView(R.layout.menupage);
		inflater = getLayoutInflater();

		ImageView iv4;

		// 初始化应用程序菜单页面
		rl = (RelativeLayout) this.findViewById(R.id.menupage);

		// The nav button image follows the category: category n uses menupagenavbtn(n+1), both
		// here and in changeCategory.
		iv4 = (ImageView) this.findViewById(R.id.menupagenavbtn);
		switch (app.lechuCategoryCursor)
		{
			case 0:
				((ImageView) this.findViewById(R.id.cat0))
						.setImageResource(R.drawable.menupagecat1_pressed);
				iv4.setImageResource(R.drawable.menupagenavbtn1);
				tb = (TableLayout) inflater.inflate(R.layout.menupagecat1,
						null);
				break;
			case 1:
				((ImageView) this.findViewById(R.id.cat1))
						.setImageResource(R.drawable.menupagecat2_pressed);
				iv4.setImageResource(R.drawable.menupagenavbtn2);
				tb = (TableLayout) inflater.inflate(R.layout.menupagecat2,
						null);
				break;
			case 2:
				((ImageView) this.findViewById(R.id.cat2))
						.setImageResource(R.drawable.menupagecat3_pressed);
				iv4.setImageResource(R.drawable.menupagenavbtn3);
				tb = (TableLayout) inflater.inflate(R.layout.menupagecat3,
						null);
				break;
			case 3:
				((ImageView) this.findViewById(R.id.cat3))
						.setImageResource(R.drawable.menupagecat4_pressed);
				iv4.setImageResource(R.drawable.menupagenavbtn4);
				tb = (TableLayout) inflater.inflate(R.layout.menupagecat4,
						null);
				break;
		}
		// The table is added at the end of the container; changeCategory removes child 0 to drop
		// it.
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
		// Starts true, so Back is consumed once the screen finishes; other keys return the default
		// result.
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			app = null;
			this.finish();
		} else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	// 跳转到指定页面
	public void showPage(String action)
	{
		// The app reference is cleared, finish removes this screen, and
		// overridePendingTransition(0, 0) after both calls turns off the switch animation.
		Intent intent = new Intent();
		intent.setAction(action);
		app = null;
		startActivity(intent);
		finish();

		overridePendingTransition(0, 0);
	}

	public void changePage(View view)
	{
		clickedViewId = Integer.parseInt(view.getTag().toString());
		umEventLabel = view.getTag().toString();

		// Worked cases starting from page cursor 1: tag 999 sets page 5 and content 15, the mood
		// page; 9999 sets page 2, the more-menu, and leaves the content cursor alone; tag 4 sets
		// content 4 and page 3, the picture page. The +1 and +2 steps need this screen to have
		// been entered with cursor 1.
		if (clickedViewId == 999)
		{
			app.lechuContentCursor = app.maxcontentnum;
			app.lechuPageCursor = app.maxpagenum;
			action = LechuApp.lechuaction[app.lechuPageCursor];
		} else if (clickedViewId == 9999)// 点击了更多按钮
		{
			app.lechuPageCursor = app.lechuPageCursor + 1;
			action = LechuApp.lechuaction[app.lechuPageCursor];
		} else
		{
			app.lechuContentCursor = clickedViewId;
			app.lechuPageCursor = app.lechuPageCursor + 2;
			action = LechuApp.lechuaction[app.lechuPageCursor];
		}
		// Logs the tap with the raw tag as its label before the screen changes.
		MobclickAgent.onEvent(this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", umEventLabel);
		showPage(action);
	}

	public void changeCategory(View view)
	{
		clickedViewId = Integer.parseInt(view.getTag().toString());
		ImageView iv = (ImageView) view;
		// The nav button is looked up on each call so its image can follow the newly chosen
		// category.
		ImageView iv2 = (ImageView) this
				.findViewById(R.id.menupagenavbtn);
		if (clickedViewId != app.lechuCategoryCursor)
		{
			// Removes the old table first so the container holds one category table at a time.
			rl.removeViewAt(0);
			// 恢复原按钮界面
			switch (app.lechuCategoryCursor)
			{
				case 0:
					((ImageView) this.findViewById(R.id.cat0))
							.setImageResource(R.drawable.menupagecat1);
					break;
				case 1:
					((ImageView) this.findViewById(R.id.cat1))
							.setImageResource(R.drawable.menupagecat2);
					break;
				case 2:
					((ImageView) this.findViewById(R.id.cat2))
							.setImageResource(R.drawable.menupagecat3);
					break;
				case 3:
					((ImageView) this.findViewById(R.id.cat3))
							.setImageResource(R.drawable.menupagecat4);
					break;
			}

			// 修改按钮、添加新界面
			switch (clickedViewId)
			{
				case 0:
					iv.setImageResource(R.drawable.menupagecat1_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menupagecat1,
							null);
					rl.addView(tb);
					iv2.setImageResource(R.drawable.menupagenavbtn1);
					break;
				case 1:
					iv.setImageResource(R.drawable.menupagecat2_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menupagecat2,
							null);
					rl.addView(tb);
					iv2.setImageResource(R.drawable.menupagenavbtn2);
					break;
				case 2:
					iv.setImageResource(R.drawable.menupagecat3_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menupagecat3,
							null);
					rl.addView(tb);
					iv2.setImageResource(R.drawable.menupagenavbtn3);
					break;
				case 3:
					iv.setImageResource(R.drawable.menupagecat4_pressed);
					tb = (TableLayout) inflater.inflate(R.layout.menupagecat4,
							null);
					rl.addView(tb);
					iv2.setImageResource(R.drawable.menupagenavbtn4);
					break;
			}
			// Updated last, because the first switch needs the old value to reset that category's
			// button.
			app.lechuCategoryCursor = clickedViewId;
		}
	}
}
