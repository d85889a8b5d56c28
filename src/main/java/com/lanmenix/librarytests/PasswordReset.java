/*
 * Screen for changing or removing the stored password, and for recovering it through the reminder
 * question. The user enters the current password and ticks one of two checkboxes. Enter checks the
 * password against the stored "password" preference, ignoring case, then either switches the
 * layout into a new-password step through setupResetPassword or opens a delete dialog. Forgot
 * Password reveals the saved question, and a matching answer shows the stored password. Each click
 * reads the three preferences afresh, and saveAndValidate fills currentPassword, newPassword and
 * reenteredPassword before any branch uses them.
 */
package com.lanmenix.librarytests;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public class PasswordReset extends BaseActivity implements View.OnClickListener
{


	private EditText password;
	protected String newPassword;
	private String currentPassword;
	private EditText answer;
	private EditText passwordNew;
	private EditText reenterNew;
	private String reenteredPassword;



	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The empty fragment is added only on first creation; recreated state brings back the
		// existing one.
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
		// All six buttons route to onClick, which dispatches on the view id.
		nullCheckAndSetButton(R.id.btnEnterNew, this);
		nullCheckAndSetButton(R.id.btnForgotPassword, this);
		nullCheckAndSetButton(R.id.btnEnter, this);
		nullCheckAndSetButton(R.id.btnEnterAnswer, this);
		nullCheckAndSetButton(R.id.btnBack,this);
		nullCheckAndSetButton(R.id.btnFAQ, this);

		password = (EditText)findViewById(R.id.password);
		passwordNew = (EditText)findViewById(R.id.passwordNew);
		reenterNew = (EditText)findViewById(R.id.reenterNew);
		answer = (EditText)findViewById(R.id.answer);	
	}

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.passwordreset);
		return navDrawerActivityConfiguration;
	}

	public void onClick(View v) {
		super.onClick(v);
		final int id = v.getId();
		CheckBox cbNoPassword = (CheckBox) findViewById(R.id.noPassword);
		CheckBox cbNewPassword = (CheckBox) findViewById(R.id.newPassword);
		// These are read on every click, so a change committed earlier in this activity is seen by
		// later clicks.
		final String question = Utilities.getPrefs("question", this);
		final String questionAnswer = Utilities.getPrefs("questionAnswer", this);
		final String storedPassword = Utilities.getPrefs("password", this); 
		

		if (id == R.id.btnEnter) {	
			// Entering the current password first hides any open reminder question, answer field
			// and answer button.
			TextView tv= (TextView)findViewById(R.id.validationQuestion);
			tv.setVisibility(View.GONE);
			tv= (TextView)findViewById(R.id.answer);
			tv.setVisibility(View.GONE);
			tv= (TextView)findViewById(R.id.btnEnterAnswer);
			tv.setVisibility(View.GONE);

			// Both branches need the stored password to equal the typed one, ignoring case.
			// Because saveAndValidate already failed if both boxes or neither box was ticked, the
			// single ticked checkbox decides the branch. A wrong password shows passwordWrong
			// instead.
			if(saveAndValidate())
				if (storedPassword.equalsIgnoreCase(currentPassword) && cbNewPassword.isChecked())
				{
					// Clears the held current password once it has been accepted.
					currentPassword = null;
					tv= (TextView)findViewById(R.id.passwordWrong);
					tv.setVisibility(View.GONE);
					setupResetPassword();
					

				}
				else if	(storedPassword.equalsIgnoreCase(currentPassword) && cbNoPassword.isChecked())
				{
					openDeletePassword();
					return;
				}
				else
				{
					tv= (TextView)findViewById(R.id.passwordWrong);
					tv.setVisibility(View.VISIBLE);
				}
		}
		else if (id == R.id.btnForgotPassword)
		{
			// Shows the reminder table with the saved question as its text. The typed answer is
			// checked later, by the btnEnterAnswer branch.
			LinearLayout reminderTable=(LinearLayout)findViewById(R.id.passwordReminderTable);
			reminderTable.setVisibility(View.VISIBLE);
			final TextView tv= (TextView)findViewById(R.id.validationQuestion);
			tv.setVisibility(View.VISIBLE);
			if (tv != null)
				tv.setText(question);
			final TextView answerView= (TextView)findViewById(R.id.answer);
			answerView.setVisibility(View.VISIBLE);
			final TextView enterAnswerButton= (TextView)findViewById(R.id.btnEnterAnswer);
			enterAnswerButton.setVisibility(View.VISIBLE);
		}
		else if (id == R.id.btnEnterNew) {
			// By now setupResetPassword has hidden the current-password field, so saveAndValidate
			// skips its length check and only requires the two new fields to reach six characters.
			if(saveAndValidate())
				if (!newPassword.equalsIgnoreCase(reenteredPassword))
				{
					passwordNew.setText("");
					reenterNew.setText("");
					TextView tv= (TextView)findViewById(R.id.passwordWrong);
					tv.setVisibility(View.VISIBLE);
				}
				else
				{
					if (newPassword.equalsIgnoreCase(reenteredPassword))
					{
						// Only the password changes here. The question and answer are written back
						// with the values just read from preferences.
						Utilities.commitPrefs("password", newPassword, this);
						Utilities.commitPrefs("question", question, this);
						Utilities.commitPrefs("questionAnswer", questionAnswer, this);
						
						// Unlike the setup screen, this branch starts HomeActivity directly,
						// without a dialog.
						saveToBackup(this);
						Intent intent = new Intent(this, HomeActivity.class);
						startActivity(intent);
					}
				}
		}
		else if (id == R.id.btnEnterAnswer) {
			String userAnswer = answer.getText().toString();
			// The answer comparison ignores case. On a match the question UI is hidden, and the
			// stored password is shown in passwordResult and placed into the password field.
			if (userAnswer.equalsIgnoreCase(questionAnswer))
			{
				LinearLayout reminderTable=(LinearLayout)findViewById(R.id.passwordReminderTable);
				reminderTable.setVisibility(View.GONE);
				TextView tv= (TextView)findViewById(R.id.validationQuestion);
				tv.setVisibility(View.GONE);
				tv= (TextView)findViewById(R.id.answer);
				tv.setVisibility(View.GONE);
				tv= (TextView)findViewById(R.id.btnEnterAnswer);
				tv.setVisibility(View.GONE);
				tv= (TextView)findViewById(R.id.passwordResult);
				tv.setVisibility(View.VISIBLE);
				tv = (TextView)findViewById(R.id.passwordResult);
				tv.setText("PASSWORD: "+storedPassword);
				tv = (TextView)findViewById(R.id.password);
				tv.setVisibility(View.VISIBLE);
				if (tv != null)
					tv.setText(storedPassword); 
			}
			else
				Utilities.showToastText(this, "ANSWER IS INCORRECT");
		}
		else if (id == R.id.btnFAQ)
		{
			Intent intent = new Intent(this, AboutList.class);
			startActivity(intent);
		}

	}

	/**
	 * Checks stop at the first failure with a toast, and exactly one checkbox must be ticked. Each
	 * text field is length-checked only while hasFocusable() is true, which it is not for a view
	 * that is not visible, so the checks follow the current step. For example, in the first step
	 * the hidden new fields are skipped and only the current password needs six characters. On
	 * success all three values are copied, even if some are empty.
	 */
	private boolean saveAndValidate() {
		boolean retVal=false;
		CheckBox cbNoPassword = (CheckBox) findViewById(R.id.noPassword);
		CheckBox cbNewPassword = (CheckBox) findViewById(R.id.newPassword);
		if ((cbNoPassword != null && cbNoPassword.isChecked()==false) && (cbNewPassword != null && cbNewPassword.isChecked() == false))
			Utilities.showToastText(this, "PLEASE CHECK AN OPTION");
		else if (cbNoPassword.isChecked() && cbNewPassword.isChecked())
			Utilities.showToastText(this, "PLEASE CHECK ONLY ONE OPTION");
		else if (password.hasFocusable() && password.getText().toString().length()<6)
			Utilities.showToastText(this, "PLEASE COMPLETE PASSWORD USING AT LEAST SIX CHARACTERS");
		else if (passwordNew.hasFocusable() && passwordNew.getText().toString().length() < 6)
			Utilities.showToastText(this, "PLEASE COMPLETE PASSWORD USING AT LEAST SIX CHARACTERS");
		else if (reenterNew.hasFocusable() && reenterNew.getText().toString().length() < 6)
			Utilities.showToastText(this, "PLEASE COMPLETE PASSWORD USING AT LEAST SIX CHARACTERS");
		else if (answer.hasFocusable() && answer.getText().toString().length() < 1)
			Utilities.showToastText(this, "PLEASE ANSWER QUESTION");
		else
		{
			currentPassword = password.getText().toString();
			newPassword = passwordNew.getText().toString();
			reenteredPassword = reenterNew.getText().toString();
			retVal = true;
		}
		return retVal;
	}
	/**
	 * Switches to the second step. It hides the current-password row, both checkboxes, the Enter
	 * and Forgot buttons and the shown password, and reveals the new and re-entry fields along
	 * with btnEnterNew. These visibility changes also decide which fields saveAndValidate checks
	 * next.
	 */
	private void setupResetPassword()
	{
		Button btn= (Button)findViewById(R.id.btnEnter);
		btn.setVisibility(View.GONE);
		TextView label= (TextView)findViewById(R.id.enterNewPassword);
		label.setVisibility(View.VISIBLE);
		EditText newPasswordText= (EditText)findViewById(R.id.passwordNew);
		newPasswordText.setVisibility(View.VISIBLE);
		CheckBox cb = (CheckBox) findViewById(R.id.newPassword);
		cb.setVisibility(View.GONE);
		cb = (CheckBox) findViewById(R.id.noPassword);
		cb.setVisibility(View.GONE);
		label= (TextView)findViewById(R.id.txtPassword);
		label.setVisibility(View.GONE);
		EditText eText= (EditText)findViewById(R.id.password);
		eText.setVisibility(View.GONE);
		btn= (Button)findViewById(R.id.btnForgotPassword);
		btn.setVisibility(View.GONE);
		btn= (Button)findViewById(R.id.btnEnterNew);
		btn.setVisibility(View.VISIBLE);
		TextView tv= (TextView)findViewById(R.id.passwordResult);
		tv.setVisibility(View.GONE);
		// swallow the Enter key
		newPasswordText.setOnKeyListener(new View.OnKeyListener() 
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Consumes the Enter key-down, so the field takes no Enter action; every other key
				// passes on because the listener returns false.
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
						(keyCode == KeyEvent.KEYCODE_ENTER)) {
					return true;
				}
				return false;
			}
		});
		newPasswordText.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) 
			{
				
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});


		label= (TextView)findViewById(R.id.reenterNewPassword);
		label.setVisibility(View.VISIBLE);
		eText= (EditText)findViewById(R.id.reenterNew);
		eText.setVisibility(View.VISIBLE);
		// Same Enter handling for the re-entry field.
		eText.setOnKeyListener(new View.OnKeyListener() 
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
						(keyCode == KeyEvent.KEYCODE_ENTER)) {
					return true;
				}
				return false;
			}
		});
		eText.addTextChangedListener(new TextWatcher()
		{
			public void afterTextChanged(Editable s) 
			{

			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
		});



	}

	/**
	 * The dialog items come from R.array.deletepassword. Index 0 does nothing, while index 1
	 * writes null to all three preferences, calls saveToBackup and starts HomeActivity.
	 */
	private void openDeletePassword() {
		new AlertDialog.Builder(this)
		.setTitle("DELETE PASSWORD?")
		.setItems(R.array.deletepassword, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialoginterface, int i) 
			{
				switch(i){
				case 0: break;
				case 1: Utilities.commitPrefs("password", null, PasswordReset.this);
				Utilities.commitPrefs("question", null, PasswordReset.this);
				Utilities.commitPrefs("questionAnswer", null, PasswordReset.this);
				saveToBackup(PasswordReset.this);
				Intent intent = new Intent(PasswordReset.this, HomeActivity.class);
				startActivity(intent);
				break;
				}
			}

		}).show();		
	}

	@Override
	String getWebAddress()
	{
		return "http://www.app-publisher.example/articles_all.htm";
	}
}
