/*
 * Shows the numbered cooking steps for the recipe at the application's content cursor. It looks up
 * a string-array resource id at that index and inflates one row per step. The Back key and the nav
 * buttons rewrite the shared page cursor and start the matching action, finishing this page.
 * Another button opens a feedback screen.
 */
package com.solvimex.lechu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

public class TxtPageActivity extends Activity {
	
	private LechuApp app = null;
	private String[] contentText;
	/**
	 * Id of a string-array resource taken from app.txtpageprocedures.
	 */
	private int contentTextResId;
	private int contentCursor;
	
	private String action = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 获得全局变量
		app = (LechuApp)getApplicationContext();
		
		// 加载对应内容
		initContent();
		
		// 调用相对应的视图布局
		setContentView(R.layout.txtpage);
		
		// 绘制相关页面数据 -- 步骤列表
		drawContent();
	}
	
	/**
	 * 页面onResume方法
	 */
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	/**
	 * 页面onPause方法
	 */
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	// 捕获back键
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean keyReturn = false;
		// Back键功能
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 重置页面游标,返回主页
			app.lechuContentCursor = 0;
			app.lechuPageCursor = 1;
			action = LechuApp.lechuaction[app.lechuPageCursor];
			showPage(action);
		} else {
			keyReturn = super.onKeyDown(keyCode, event);
		}
		return keyReturn;
	}
	
	public void initContent() {
		// 获得数据索引
		contentCursor = app.lechuContentCursor;
		
		// 获得数据 - 资源标识符
		contentTextResId = app.txtpageprocedures[contentCursor];
		
		// 获得数据对象
		contentText = getResources().getStringArray(contentTextResId);
	}
	
	public void drawContent() {
		LayoutInflater inflater = getLayoutInflater();
		
		LinearLayout txtpageprocedure = (LinearLayout)findViewById(R.id.txtpageprocedure);
		
		String procedureNum;
		
		for (int i = 0; i < contentText.length; i++) {
			// Because the row is inflated with no parent, the layout parameters on its root are
			// ignored.
			RelativeLayout rl = (RelativeLayout)inflater.inflate(R.layout.txtpagecontent, null);
			TextView tvMark = (TextView)rl.findViewById(R.id.txtpagemark);
			TextView tvText = (TextView)rl.findViewById(R.id.txtpagetext);
			// Steps are numbered from 1, so index 0 is shown as "1".
			procedureNum = String.valueOf(i + 1);
			tvMark.setText(procedureNum);
			tvText.setText(contentText[i]);
			txtpageprocedure.addView(rl);
		}
	}
	
	public void showPage(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		app = null;
		startActivity(intent);
		super.finish();
		overridePendingTransition(0, 0);
	}
	
	/**
	 * 全局页面切换
	 * 
	 * @param view view
	 */
	public void changePage(View view) {
		
		int txtpageNavId = Integer.parseInt(view.getTag().toString());
		
		switch (txtpageNavId) {
		// 返回至前一页面 - 具体页面
		case 0:
			// Steps the shared cursor back by one, for example from 3 to 2, and starts the action
			// at that index.
			app.lechuPageCursor--;
			action = LechuApp.lechuaction[app.lechuPageCursor];
			showPage(action);
			break;
		// 打开反馈页面
		case 1:
			// Opening feedback leaves this page open and does not change action.
			UMFeedbackService.openUmengFeedbackSDK(this);
			break;
		// 默认情况，使用当前action切换页面
		default:
			// Sends the action currently stored in the field.
			showPage(action);
			break;
		}
	}
}
