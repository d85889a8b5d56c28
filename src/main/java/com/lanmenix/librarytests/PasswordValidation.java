/*
 * Lock screen that asks for the stored password before returning to its caller. Save checks the
 * typed password against the "password" preference, ignoring case, and on a match ends with
 * RESULT_OK; otherwise passwordWrong is shown. Forgot Password reveals the saved question, and a
 * correct answer shows the stored password. Back is intercepted to lock the app and move the task
 * to the background instead of leaving this screen.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordValidation extends BaseActivity implements View.OnClickListener
{

	private EditText password;
	protected String passwordValue;
	private EditText answer;



	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		if(savedInstanceState == null)
		{
			getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.content_frame, new Fragment())
			.commit();
		}
		
		initAll();
		if(!knowyourself())
		{
			ImageView image = (ImageView) findViewById(R.id.image);
			image.setBackgroundResource(R.drawable.penguinpassword);
		}
		else 
		{
			LinearLayout topTable = (LinearLayout)findViewById(R.id.toptable);
			topTable.setVisibility(View.GONE);
		}

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) 
		{
			if(!knowyourself())
			{
				TextView tvScroll= (TextView)findViewById(R.id.scroll);
				tvScroll.setVisibility(View.VISIBLE);
				tvScroll= (TextView)findViewById(R.id.scroll2);
				tvScroll.setText("");
			}
		}
		nullCheckAndSetButton(R.id.btnSave, this);
		nullCheckAndSetButton(R.id.btnForgotPassword, this);
		nullCheckAndSetButton(R.id.btnEnter, this);
		nullCheckAndSetButton(R.id.btnBack,this);
		nullCheckAndSetButton(R.id.btnFAQ, this);
		
		password = (EditText)findViewById(R.id.password);
		answer = (EditText)findViewById(R.id.answer);	

	}

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.passwordvalidation);
		return navDrawerActivityConfiguration;
	}
	
	
	public void onClick(View v) {
		super.onClick(v);
		final int id = v.getId();
		// Preferences are read on each click, as written by Password or PasswordReset.
		final String question = Utilities.getPrefs("question", this);
		final String questionAnswer = Utilities.getPrefs("questionAnswer", this);
		final String storedPassword = Utilities.getPrefs("password", this);
		if (id == R.id.btnSave) 
		{
			if(saveAndValidate())
			{
					if (storedPassword.equalsIgnoreCase(passwordValue))
					{
						// Drops the typed password before finishing. The caller receives only
						// RESULT_OK, with no data.
						passwordValue = null;
						setResult(RESULT_OK);
						finish();
					}
					else
					{
						TextView tv= (TextView)findViewById(R.id.passwordWrong);
						tv.setVisibility(View.VISIBLE);
					}
			}
		} 
		else if (id == R.id.btnForgotPassword)
		{
			LinearLayout reminderTable=(LinearLayout)findViewById(R.id.passwordReminderTable);
			reminderTable.setVisibility(View.VISIBLE);
			 TextView tv= (TextView)findViewById(R.id.validationQuestion);
			tv.setVisibility(View.VISIBLE);
			if (tv != null)
				tv.setText(question);
			TextView answerView= (TextView)findViewById(R.id.answer);
			answerView.setVisibility(View.VISIBLE);
			// The answer's Enter button becomes visible only in this branch.
			TextView enterButton= (TextView)findViewById(R.id.btnEnter);
			enterButton.setVisibility(View.VISIBLE);
		}
		else if (id == R.id.btnEnter) 
		{
			String userAnswer = answer.getText().toString();
			// Case is ignored, so "Rex" and "rex" are the same answer. On a match the Enter button
			// is hidden, and the stored password appears both in passwordResult and in the
			// password field, where Save can then accept it.
			if (userAnswer.equalsIgnoreCase(questionAnswer))
			{
				 TextView enterButton= (TextView)findViewById(R.id.btnEnter);
				enterButton.setVisibility(View.GONE);
					TextView tv= (TextView)findViewById(R.id.password);
					tv.setVisibility(View.VISIBLE);
					tv= (TextView)findViewById(R.id.passwordResult);
					tv.setVisibility(View.VISIBLE);
					tv = (TextView)findViewById(R.id.passwordResult);
					if (tv != null)
						tv.setText("Your Password: "+storedPassword);
					tv = (TextView)findViewById(R.id.password);
					if (tv != null)
						tv.setText(storedPassword); 
			}
			else
				Utilities.showToastText(this, "YOUR ANSWER IS INCORRECT\n\n"
						+"Without your password you cannot retrieve your history. However,you can re-install this app to continue to use."
						+"\n");	
		}	
		else if (id == R.id.btnFAQ)
		{
			Intent intent = new Intent(this, AboutList.class);
			startActivity(intent);
		}

	}
	/**
	 * Every Save needs a password of at least six characters. The answer is checked only while its
	 * field is visible, because hasFocusable() is false otherwise, so a Save made before Forgot
	 * Password needs no answer.
	 */
	private boolean saveAndValidate() {
		boolean retVal = false;
		
		if (password.getText().toString().length() < 6) 
			Utilities.showToastText(this, "PLEASE COMPLETE PASSWORD USING AT LEAST SIX CHARACTERS.");
		else if (answer.hasFocusable() && answer.getText().toString().length() < 1)
			Utilities.showToastText(this, "PLEASE ANSWER QUESTION");
		else
		{
			passwordValue = password.getText().toString();
			retVal = true;
		}
		return retVal;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = true;
		// Only a first Back event (repeat count 0) is handled here: it calls lockApp, starts
		// HomeActivity and moves the task to the back. Returning true consumes that key, so the
		// default Back handling does not finish this screen. Repeats of a held key, and any other
		// key, go to the superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) 
		{
			lockApp();
			Intent intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			moveTaskToBack(true);
		}
		else {
			retVal = super.onKeyDown(keyCode, event);
		}
		return retVal;
	}
	@Override
	String getWebAddress()
	{
		return "http://www.app-publisher.example/articles_all.htm";
	}

}
