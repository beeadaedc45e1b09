/*
 * Pre-fills the feedback text box with the current content's share template wrapped in "#" marks,
 * reading the app-wide content cursor from the Application.
 */
package com.solvimex.lechu.api;

import android.os.Bundle;
import android.widget.EditText;

import com.feedback.ui.SendFeedback;
import com.solvimex.lechu.R;
import com.solvimex.lechu.LechuApp;

public class LechuSendFeedback extends SendFeedback {
	private LechuApp lechuApp;
	private String onetemplate;
	private int contentcursor;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);  
		// The cast succeeds only if the manifest registers LechuApp as the application class;
		// otherwise it throws ClassCastException.
		lechuApp  =  (LechuApp) this.getApplicationContext(); 	
		contentcursor = lechuApp.lechuContentCursor;			
		// 用当前内容的分享模板预填反馈内容
		onetemplate = "#"+ lechuApp.sharetemplate[contentcursor]+"#";
		EditText et = (EditText) findViewById(R.id.umeng_analyse_feedback_content);
		et.setText(onetemplate);
	}

}
