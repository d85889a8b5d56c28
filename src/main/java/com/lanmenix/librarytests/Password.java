/*
 * First-time password setup screen: the user types a password twice, picks a reminder question
 * from a spinner and answers it. On Enter, saveAndValidate checks the inputs and copies them into
 * fields. onClick then compares the two passwords ignoring case and, on a match, stores password,
 * question and answer as preferences, calls saveToBackup and passes a HomeActivity intent to
 * openDialog.
 */
package com.lanmenix.librarytests;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


public class Password extends BaseActivity implements View.OnClickListener
{
	private String question;
	private String questionAnswer;
	private EditText password;
	protected String passwordValue;
	private String password2Value;
	private EditText password2;
	private EditText answer;
	private Spinner spinnerReminder;


	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The empty fragment is placed in content_frame only on a fresh start; after recreation
		// the saved state brings back the existing one.
		if(savedInstanceState == null)
		{
			getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.content_frame, new Fragment())
			.commit();
		}

		initAll();
		// knowyourself() picks between two headers: when it is false the penguin image is shown,
		// otherwise the whole top table is hidden.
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

		// In landscape, and only outside the knowyourself() mode, the scroll view is made visible
		// and scroll2 is emptied.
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
		nullCheckAndSetButton(R.id.btnEnter, this);
		nullCheckAndSetButton(R.id.btnBack,this);
		nullCheckAndSetButton(R.id.btnFAQ, this);
		password = (EditText)findViewById(R.id.password);
		password2 = (EditText)findViewById(R.id.password2);

		answer = (EditText)findViewById(R.id.answer);	
		setupReminderSpinner();
	}

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.password);
		return navDrawerActivityConfiguration;
	}
	private void setupReminderSpinner()
	{
		spinnerReminder = (Spinner) findViewById(R.id.reminder); 

		// Index 0 is a prompt, not a question. saveAndValidate rejects it by comparing the
		// selected item to that exact text, so the two strings must stay identical.
		ArrayAdapter<CharSequence> adapterReminder = new ArrayAdapter<CharSequence>(
				this, R.layout.spinner_text_password,R.id.spinnertext);
		adapterReminder.setDropDownViewResource(R.layout.spinner_text_dropdown);
		spinnerReminder.setAdapter(adapterReminder);
		adapterReminder.add("CHOOSE A REMINDER QUESTION");
		adapterReminder.add("What is your maternal grandmother's maiden name?");
		adapterReminder.add("What was your first pet's name?");
		adapterReminder.add("What was the name of your primary school?");
		adapterReminder.add("What are the last 5 digits of your social security number?");
		adapterReminder.add("What was your childhood phone number?");
		adapterReminder.add("What was the name of your favorite teacher?");
		spinnerReminder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{  
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{  
				// Hides the soft keyboard for the spinner's window on each selection.
				final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(spinnerReminder.getWindowToken(), 0); 		 		          
			}
			public void onNothingSelected(AdapterView<?> arg0) 
			{	

			}  
		});

	}
	public void onClick(View v) {
		super.onClick(v);
		final int id = v.getId();
		if (id == R.id.btnEnter) {
			// Passwords are compared ignoring case, so "Secret1" and "secret1" count as equal. On
			// a mismatch both fields are cleared and passwordWrong is shown.
			if(saveAndValidate())
				if (!passwordValue.equalsIgnoreCase(password2Value))
				{
					password.setText("");
					password2.setText("");
					TextView tv= (TextView)findViewById(R.id.passwordWrong);
					tv.setVisibility(View.VISIBLE);
				}
				else
				{
					if (passwordValue.equalsIgnoreCase(password2Value))
					{
						// PasswordReset and PasswordValidation read these same three preference
						// keys back, so renaming one here breaks them.
						Utilities.commitPrefs("password", passwordValue, this);
						Utilities.commitPrefs("question", question, this);
						Utilities.commitPrefs("questionAnswer", questionAnswer, this);
						
						// saveToBackup is called only after all three keys are committed. The
						// HomeActivity intent is handed to the dialog rather than started here.
						saveToBackup(this);
						Intent intent = new Intent(this, HomeActivity.class);
						openDialog("IMPORTANT", R.string.sdcard, intent);	
					}
				}
		} 
		else if (id == R.id.btnFAQ)
		{
			Intent intent = new Intent(this, AboutList.class);
			startActivity(intent);
		}
	}

	/**
	 * Checks run in order and stop at the first failure with a toast: the first password needs at
	 * least 6 characters, a real question must be selected, and the answer must be non-empty. The
	 * second password has no length check of its own; a short one fails only later, through the
	 * mismatch test. The fields are filled only when every check passes, and onClick reads them
	 * right after.
	 */
	private boolean saveAndValidate() {
		boolean retVal = false;
		if (password.length() < 6 || password.getText().toString().length() < 6) 
			Utilities.showToastText(this, "PLEASE COMPLETE PASSWORD USING AT LEAST SIX CHARACTERS");
		else if (spinnerReminder.getSelectedItem().equals("CHOOSE A REMINDER QUESTION"))
			Utilities.showToastText(this, "PLEASE CHOOSE A REMINDER QUESTION");
		else if (answer.getText().toString().length() < 1)
				Utilities.showToastText(this, "PLEASE ANSWER QUESTION");
		else
		{
			passwordValue = password.getText().toString();
			password2Value = password2.getText().toString();
			question = spinnerReminder.getSelectedItem().toString();
			questionAnswer = answer.getText().toString();
			retVal = true;
		}
		return retVal;
	}
	@Override
	String getWebAddress()
	{
		return "http://www.app-publisher.example/articles_all.htm";
	}

}
