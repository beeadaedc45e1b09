/*
 * Shows one recipe's picture and its ingredient list, both picked by the content cursor shared
 * through the application object. The page can toggle a share panel and send the picture with a
 * caption to one of three social services. Each page switch writes the application's page cursor
 * and starts the activity whose action string sits at that index in LechuApp.lechuaction, then
 * finishes this page. The next page reads the same cursors, so the values written here decide what
 * it shows.
 */
package com.solvimex.lechu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;
import com.umeng.api.exp.UMSNSException;
import com.umeng.api.sns.UMSnsService;

import java.io.ByteArrayOutputStream;

public class PicPageActivity extends Activity {

	private LechuApp app = null;
	private String action = "";
	private String contentMaterials;
	/**
	 * Filled once by initContent. drawContent and shareLechu read app.lechuContentCursor directly
	 * instead of this copy.
	 */
	private int contentCursor;
	/**
	 * True while the share panel is visible. changePage case 1 flips it, and shareLechu always
	 * sets it back to false.
	 */
	private boolean sharePannel = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.picpage);
		
		// 获得全局变量
		app = (LechuApp)getApplicationContext();
		
		// 加载对应食疗数据
		initContent();
		
		// 绘制相关页面数据 - 图片和配料列表
		drawContent();
	}
	
	public void initContent() {
		// The same cursor indexes txtpageMaterials, picpagepics and sharetemplate in parallel, so
		// those arrays must line up entry for entry.
		contentCursor = app.lechuContentCursor;
		contentMaterials = app.txtpageMaterials[contentCursor];
	}
	
	public void drawContent() {
		
		// 绘制图片
		ImageView picpagepic = (ImageView)findViewById(R.id.picpagepic);
		picpagepic.setImageResource(app.picpagepics[app.lechuContentCursor]);
		
		// 绘制配料列表
		TextView tv = (TextView)findViewById(R.id.picpagetxt1);
		tv.setText(contentMaterials);
	}
	
	// 捕获back键
	public boolean onKeyDown(int keyCode, KeyEvent event){
		boolean keyReturn = false;
		// Back键功能
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 重置页面游标,返回主页
			app.lechuContentCursor = 0;
			// Index 1 of lechuaction is the home page action here and in changePage case 0.
			app.lechuPageCursor = 1;
			action = LechuApp.lechuaction[app.lechuPageCursor];
			showPage(action);
		} else {
			keyReturn = super.onKeyDown(keyCode, event);
		}
		// For Back this stays false even though a page switch was started; other keys return the
		// superclass result.
		return keyReturn;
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
	
	/**
	 * 页面切换方法
	 * 
	 * @param action action
	 */
	public void showPage(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		app = null;
		startActivity(intent);
		// Finishing replaces this page instead of stacking a new one on top of it.
		// overridePendingTransition(0, 0), called after finish, turns off the switch animation.
		super.finish();
		overridePendingTransition(0, 0);
	}
	
	// 切换页面functions
	
	/**
	 * 全局页面切换
	 * 
	 * @param view view
	 */
	public void changePage(View view) {
		
		// The tapped view's tag must be the text of an integer. parseInt throws on any other text.
		int picpageNavId = Integer.parseInt(view.getTag().toString());
		
		switch (picpageNavId) {
		// 切换至主页
		case 0:
			app.lechuPageCursor = 1;
			app.lechuContentCursor = 0;
			// 设置主页跳转的action
			action = LechuApp.lechuaction[app.lechuPageCursor];
			break;
		// 显示或隐藏分享面板
		case 1:
			RelativeLayout rv = (RelativeLayout)findViewById(R.id.picpageshare);
			ImageView iv = (ImageView)findViewById(R.id.picpagematbtn);
			TextView tv = (TextView)findViewById(R.id.picpagetxt1);
			
			if (!sharePannel) {
				rv.setVisibility(View.VISIBLE);
				tv.setVisibility(View.GONE);
				iv.setVisibility(View.GONE);
				sharePannel = true;
			} else {
				rv.setVisibility(View.GONE);
				tv.setVisibility(View.VISIBLE);
				iv.setVisibility(View.VISIBLE);
				sharePannel = false;
			}
			// Returns instead of breaking, so toggling the panel never reaches showPage and the
			// page stays open.
			return;
		// 切换至下一页面 - 具体页面
		case 2:
			// Moves the shared cursor forward, for example from 2 to 3, and then starts
			// lechuaction[3].
			app.lechuPageCursor++;
			// 获得下一页面的action
			action = LechuApp.lechuaction[app.lechuPageCursor];
			break;
		// 默认情况,使用当前action切换页面
		default:
			// Keeps the action stored in the field, which is either its initial value or whatever
			// an earlier call set.
			break;
		}
		showPage(action);
	}
	
	public void shareLechu(View view) {
		RelativeLayout rv = (RelativeLayout)findViewById(R.id.picpageshare);
		ImageView iv = (ImageView)findViewById(R.id.picpagematbtn);
		TextView tv = (TextView)findViewById(R.id.picpagetxt1);
		int shareItemId = view.getId();
		String shareString1 = getResources().getString(R.string.share_string1);
		String shareString2 = getResources().getString(R.string.share_string2);
		// The caption is the share_string1 text, then this recipe's template, then the
		// share_string2 text.
		String shareString = shareString1 + app.sharetemplate[app.lechuContentCursor] + shareString2;
		Drawable drawable = getResources().getDrawable(app.picpagepics[app.lechuContentCursor]);
		// The cast needs the picture resource to be a bitmap image.
		BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
		Bitmap bmp = bitmapDrawable.getBitmap();
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Encodes the picture as a full-quality JPEG into memory, and those bytes are what gets
		// shared.
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		byte[] picture = stream.toByteArray();
		
		UMSnsService.DataSendCallbackListener listener = new UMSnsService.DataSendCallbackListener(){

			@Override
			public void onDataSendFailedWithException(UMSNSException exception,
					UMSnsService.SHARE_TO target) {
			}

			@Override
			public void onDataSendFinished(UMSnsService.RETURN_STATUS status, UMSnsService.SHARE_TO target) {
				switch(status) {
				case UPDATED:
					Log.i("Log","Success!");
					break;
				case REPEATED:
					Log.i("Log","Repeated!");
					break;
				default:
					break;
				}
			}
        };
        
		// Picks the service from the id of the tapped view. Any other id shares nothing, but the
		// panel below still closes.
		switch (shareItemId) {
		case R.id.sharetosina:
			UMSnsService.shareToSina(this, picture, shareString, listener);
			break;
		case R.id.sharetoqq:
			UMSnsService.shareToTenc(this, picture, shareString, listener);
			break;
		case R.id.sharetorenren:
			UMSnsService.shareToRenr(this, picture, shareString, listener);
			break;
		}
		
		// After any share attempt, hides the panel and shows the ingredient text and its button
		// again.
		rv.setVisibility(View.GONE);
		tv.setVisibility(View.VISIBLE);
		iv.setVisibility(View.VISIBLE);
		sharePannel = false;
	}
}
