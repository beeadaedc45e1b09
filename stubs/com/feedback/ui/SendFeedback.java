// Stand-in for the feedback service's form: a content box and a submit button that hands the text
// on (a log line) and closes the form. A jar SDK cannot compile against the app's R, so the box
// takes its id from the app's R.id.umeng_analyse_feedback_content, looked up by name.
package com.feedback.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SendFeedback extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final EditText content = new EditText(this);
		try {
			content.setId(Class.forName(getPackageName() + ".R$id")
					.getField("umeng_analyse_feedback_content").getInt(null));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Button submit = new Button(this);
		submit.setText("Submit");
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Log.i("SendFeedback", content.getText().toString());
				finish();
			}
		});
		LinearLayout form = new LinearLayout(this);
		form.setOrientation(LinearLayout.VERTICAL);
		form.addView(content);
		form.addView(submit);
		setContentView(form);
	}
}
