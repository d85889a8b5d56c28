/*
 * Runs one questionnaire session on screen and hands the display and saving of items to a
 * QuestionDisplay. It reads the user, subscale and test form from the launching intent, then
 * builds and prunes the scale's question list. The next button requires a choice, saves it at the
 * current position and advances; the back arrow saves any choice and steps back one item. Two
 * counters move together: sum is the 1-based number shown to the user, counted over the full
 * scale, and indexSum is the 0-based position among the remaining questions. Several fields are
 * static so QuestionDisplay can read the user, friend, scale and form flags when it finishes the
 * test and opens the results dialog.
 */
package com.lanmenix.librarytests;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Listens both for button clicks, routed through onClick, and for radio changes, which keep the
 * Test's own answer list current.
 */
public class QuestionActivity extends BaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	protected String subscaleName;
	protected String aboutUserName;
	/**
	 * When the intent gives no friend name, onCreate sets this to userName, so saveAnswer's name
	 * comparison then resolves to the user's own ID.
	 */
	protected static String friendName;
	protected static boolean idealSelf = false;
	protected static boolean byFriend = false;

	protected static String userName;
	/**
	 * 0-based position among the remaining questions; it indexes the stored scores in
	 * QuestionDisplay and starts at 0.
	 */
	protected int indexSum;

	private QuestionDisplay questionDisplay;

	protected static String scaleName;

	protected static boolean knowyourself = false;
	static final String FRIENDABOUTME = "Friend Is Describing Me";
	static final String IDEALSELF = "I'm Describing My Ideal Self";

	private String testForm;
	/**
	 * 1-based question number shown to the user, counted over the whole scale; onCreate adds the
	 * number of items left out by pruning.
	 */
	protected int sum = 1;

	@Override
	protected void onPause() {
		// The analytics session is ended and the backup saved before super.onPause, each time the
		// screen leaves the foreground.
		FlurryAgent.onEndSession(this);
		saveToBackup(this);
		super.onPause();
	}

	/**
	 * Last chosen value, 1 to 5; clickNext resets it to 0 after each save.
	 */
	private int radioAnswer;
	private Test test;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The placeholder fragment is added only on first creation; after a restore the fragment
		// manager brings back the existing one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new Fragment()).commit();
		}

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			testForm = extras.getString("testForm");
			userName = extras.getString("username");

			aboutUserName = userName;
			subscaleName = extras.getString("subscale");
			friendName = extras.getString("friendName");
			if (friendName == null || friendName.length() == 0) {
				friendName = userName;
			}
			idealSelf = extras.getBoolean("ideal");
			byFriend = extras.getBoolean("byfriend");

		}
		// QuestionDisplay reads this static flag to choose which markTestComplete call to make.
		if (knowyourself()) {
			knowyourself = true;
		}

		// This no-argument setContentView only picks the directions text; the question layout
		// itself is named in getNavDrawerConfiguration.
		setContentView();
		initAll();

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.RadioGroup01);
		radioGroup.setOnCheckedChangeListener(this);
		TextView txtQuestion = (TextView) findViewById(R.id.txtQuestion);
		TextView directions = (TextView) findViewById(R.id.directions);
		TextView questionNumber = (TextView) findViewById(R.id.TextView02);

		nullCheckAndSetButton(R.id.btnNext, this);
		nullCheckAndSetButton(R.id.btnBackArrow, this);

		// initialize the buttons
		RadioButton rad1 = (RadioButton) findViewById(R.id.rad1);
		RadioButton rad2 = (RadioButton) findViewById(R.id.rad2);
		RadioButton rad3 = (RadioButton) findViewById(R.id.rad3);
		RadioButton rad4 = (RadioButton) findViewById(R.id.rad4);
		RadioButton rad5 = (RadioButton) findViewById(R.id.rad5);

		// Text sizes step down from large to medium to any other size, and within each size the
		// question text is the largest.
		deviceSize = getDeviceSize();
		if (deviceSize == LARGE) {
			rad1.setTextSize(36);
			rad2.setTextSize(36);
			rad3.setTextSize(36);
			rad4.setTextSize(36);
			rad5.setTextSize(36);

			txtQuestion.setTextSize(45);
			directions.setTextSize(36);
			questionNumber.setTextSize(22);

		} else if (deviceSize == MEDIUM) {
			rad1.setTextSize(20);
			rad2.setTextSize(20);
			rad3.setTextSize(20);
			rad4.setTextSize(20);
			rad5.setTextSize(20);

			txtQuestion.setTextSize(25);
			directions.setTextSize(20);
			questionNumber.setTextSize(16);

		} else {
			rad1.setTextSize(18);
			rad2.setTextSize(18);
			rad3.setTextSize(18);
			rad4.setTextSize(18);
			rad5.setTextSize(18);

			txtQuestion.setTextSize(20);
			directions.setTextSize(15);
			questionNumber.setTextSize(14);
		}

		TextView questionNumberText = (TextView) findViewById(R.id.TextView02);
		// to make back arrow invisible
		Button backArrow = (Button) findViewById(R.id.btnBackArrow);

		// Pruning can shrink questionList; the numbering below counts each item missing from it as
		// already passed.
		test = TestFactory.createScale(subscaleName);
		test.loadQuestions(this);
		if (knowyourself()) {
			test.pruneQuestions(this, userName, friendName, idealSelf);
		} else {
			test.pruneQuestions(this, userName);
		}

		// Both events are logged only when USE_FLURRY is on, one keyed by subscale and one by test
		// form.
		if (USE_FLURRY) {
			Map<String, String> scaleParams = new HashMap<String, String>();
			scaleParams.put("scalename", subscaleName);
			FlurryAgent.onEvent("Questionnaire Taken", scaleParams);
			Map<String, String> testFormParams = new HashMap<String, String>();
			testFormParams.put("testform", testForm);
			FlurryAgent.onEvent("Testform Taken", testFormParams);

		}

		// Copied to the static field so the results dialog in QuestionDisplay can pass the scale
		// name on.
		scaleName = subscaleName;

		// Displaying index 0 shows the first remaining question and moves the display's
		// questionNumber to 1.
		questionDisplay = new QuestionDisplay(test);
		questionDisplay.displayQuestion(indexSum, this);

		int number = TestFactory.getNumberQuestions(subscaleName);
		// Example: a 20-item scale pruned to 15 gives sum = 1 + 20 - 15 = 6, so the first shown
		// item reads 6 OF 20.
		sum = sum + number - test.questionList.size();

		questionNumberText.setText("QUESTION NUMBER IS: " + sum + " OF " + number);

		// The left side reduces to sum minus the pruned count, which is 1 right after the line
		// above, so the arrow starts hidden.
		if ((sum - (number - test.questionList.size())) <= 1) {
			backArrow.setVisibility(View.GONE);
		} else {
			backArrow.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Sets the directions text for the test form: a friend describing the
	 * user, the user's ideal self, or (by default) the user's evaluation of
	 * him/herself
	 */
	public void setContentView() {
		// A null form falls through to the self-description directions.
		if (testForm != null && testForm.equals(FRIENDABOUTME)) {
			TextView directions = (TextView) findViewById(R.id.directions);
			directions.setText(R.string.directionsfriend);
		} else if (testForm != null && testForm.equals(IDEALSELF)) {
			TextView directions = (TextView) findViewById(R.id.directions);
			directions.setText(R.string.directionsideal);
		} else {
			TextView directions = (TextView) findViewById(R.id.directions);
			directions.setText(R.string.directionsself);
		}
	}

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super
				.getNavDrawerConfiguration();
		// Points the base activity's drawer configuration at the question layout.
		navDrawerActivityConfiguration.setMainLayout(R.layout.question);
		return navDrawerActivityConfiguration;
	}

	/**
	 * Handles clicks on the next and back arrow buttons
	 */
	@Override
	public void onClick(View v) {
		// The base class handles its own views first; only the two question buttons are routed
		// here.
		super.onClick(v);

		if (v.getId() == R.id.btnNext) {

			clickNext();
		} else if (v.getId() == R.id.btnBackArrow) {

			clickBack();

		}

	}

	/**
	 * Method to handle when user clicks on Back arrow. User goes backwards in
	 * the list of questions and can change answers;
	 */

	private void clickBack() {
		int number = TestFactory.getNumberQuestions(subscaleName);
		// Saves the current selection first, while indexSum and the question number still point at
		// the shown question. An item left unanswered is not saved.
		if (((RadioGroup) findViewById(R.id.RadioGroup01)).getCheckedRadioButtonId() != -1)
			saveChanges();
		// Both counters step back together, after the save above. Example: on displayed item 7
		// with indexSum 1, they become 6 and 0.
		sum--;
		indexSum--;

		// Dropping below 1 means the first item was showing; the counters are put back to the
		// start and a notice opens instead of moving.
		if (sum < 1) {
			sum = 1;
			indexSum = 0;

			openBackArrowDialog();
		} else {
			Button backArrow = (Button) findViewById(R.id.btnBackArrow);
			// goBack shows the earlier item and restores its stored choice, read at the lowered
			// indexSum.
			questionDisplay.goBack(indexSum, this);

			// The arrow is hidden once the display is back on its first remaining item.
			if (questionDisplay.getQuestionNumber() <= 1) {
				backArrow.setVisibility(View.GONE);
			} else {
				backArrow.setVisibility(View.VISIBLE);
			}

			TextView questionNumberText = (TextView) findViewById(R.id.TextView02);
			questionNumberText.setText("QUESTION NUMBER IS: " + sum + " OF " + number);
		}
	}

	/**
	 * This method saves the changes to the db when the back button is clicked
	 */
	private void saveChanges() {
		// clickBack calls this only with a button checked, so the value saved below comes from the
		// current choice.
		RadioGroup group = (RadioGroup) findViewById(R.id.RadioGroup01);
		RadioButton rad1 = (RadioButton) findViewById(R.id.rad1);
		RadioButton rad2 = (RadioButton) findViewById(R.id.rad2);
		RadioButton rad3 = (RadioButton) findViewById(R.id.rad3);
		RadioButton rad4 = (RadioButton) findViewById(R.id.rad4);
		RadioButton rad5 = (RadioButton) findViewById(R.id.rad5);

		int checkedButtonId = group.getCheckedRadioButtonId();
		if (checkedButtonId != -1) {
			if (rad1.isChecked()) {
				setRadioAnswer(1);

			}
			if (rad2.isChecked()) {
				setRadioAnswer(2);

			}
			if (rad3.isChecked()) {
				setRadioAnswer(3);

			}
			if (rad4.isChecked()) {
				setRadioAnswer(4);

			}
			if (rad5.isChecked()) {
				setRadioAnswer(5);

			}
		}
		// The score is appended when the item is new and replaced when it was answered before,
		// both at the current indexSum.
		if (knowyourself()) {
			questionDisplay.saveAnswer(getRadioAnswer(), userName, friendName,
					idealSelf, indexSum, this);
		} else
			questionDisplay.saveAnswer(getRadioAnswer(), userName, indexSum,
					this);
	}

	private void clickNext() {

		int number = TestFactory.getNumberQuestions(subscaleName);
		RadioGroup group = (RadioGroup) findViewById(R.id.RadioGroup01);
		RadioButton rad1 = (RadioButton) findViewById(R.id.rad1);
		RadioButton rad2 = (RadioButton) findViewById(R.id.rad2);
		RadioButton rad3 = (RadioButton) findViewById(R.id.rad3);
		RadioButton rad4 = (RadioButton) findViewById(R.id.rad4);
		RadioButton rad5 = (RadioButton) findViewById(R.id.rad5);
		int checkedButtonId = group.getCheckedRadioButtonId();

		// Nothing is saved or advanced until a choice is made; with no choice the user gets a
		// toast and stays on the item.
		if (checkedButtonId != -1) {
			if (rad1.isChecked()) {
				setRadioAnswer(1);

			}
			if (rad2.isChecked()) {
				setRadioAnswer(2);

			}
			if (rad3.isChecked()) {
				setRadioAnswer(3);

			}
			if (rad4.isChecked()) {
				setRadioAnswer(4);

			}
			if (rad5.isChecked()) {
				setRadioAnswer(5);

			}
			// The answer is saved at the current indexSum before the counters advance, so it lands
			// on the shown item.
			if (knowyourself()) {
				questionDisplay.saveAnswer(getRadioAnswer(), userName,
						friendName, idealSelf, indexSum, this);
			} else
				questionDisplay.saveAnswer(getRadioAnswer(), userName,
						indexSum, this);
			// clearCheck fires onCheckedChanged with no button checked, which that listener's
			// guard ignores.
			group.clearCheck();

			radioAnswer = 0;

			// At the last item sum equals number, so the counters stay put and displayQuestion
			// finds no further question and finishes the test. Example: with 3 items and none
			// pruned, the third answer leaves indexSum at 2 while questionNumber is 3.
			if (sum < number) {

				sum++;
				indexSum++;
			}

			Button backArrow = (Button) findViewById(R.id.btnBackArrow);
			// After a step forward there is an earlier item, so the arrow is shown.
			backArrow.setVisibility(View.VISIBLE);
			TextView questionNumberText = (TextView) findViewById(R.id.TextView02);
			questionNumberText.setText("QUESTION NUMBER IS: " + sum + " OF " + number);
			questionDisplay.displayQuestion(indexSum, this);
		} else {
			Utilities.showToastText(this, "PLEASE SELECT A RESPONSE");
			return;
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The guard skips calls where no button is checked, such as the one made by clearCheck.
		if (group.getCheckedRadioButtonId() != -1) {
			// A changed or repeated answer replaces the one stored for this question.
			if (test.getAnswerList().size() > questionDisplay.getQuestionNumber() - 1)
				test.getAnswerList().remove(questionDisplay.getQuestionNumber() - 1);
			// Values here run 0 to 4 at index questionNumber - 1, the shown item, one less than
			// the 1 to 5 that saveAnswer receives for the same choice.
			if (checkedId == R.id.rad1) {
				test.getAnswerList().add(questionDisplay.getQuestionNumber() - 1, 0);
			} else if (checkedId == R.id.rad2) {
				test.getAnswerList().add(questionDisplay.getQuestionNumber() - 1, 1);
			} else if (checkedId == R.id.rad3) {
				test.getAnswerList().add(questionDisplay.getQuestionNumber() - 1, 2);
			} else if (checkedId == R.id.rad4) {
				test.getAnswerList().add(questionDisplay.getQuestionNumber() - 1, 3);
			} else if (checkedId == R.id.rad5) {
				test.getAnswerList().add(questionDisplay.getQuestionNumber() - 1, 4);
			}
		}
	}

	/*
	 * Opens the back dialog when the back key is pressed
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of the back key opens the dialog and is consumed; repeats and other
		// keys go to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			openBackDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Method to open dialog when user presses the back key.
	 * 
	 * Launches Form class when the first item is chosen
	 */

	public void openBackDialog() {

		new AlertDialog.Builder(this)
				.setTitle(R.string.back)
				.setItems(R.array.back, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the first list item acts; tapping any item closes the list dialog.
						if (which == 0) {
							returnToForm(which);
						}

					}
				}).show();
	}

	public void openBackArrowDialog() {
		// Shown when stepping back from the first item; its single button only closes it.
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.dialog);
		dialog.setTitle("NO PRIOR ITEMS AVAILABLE");
		dialog.setCancelable(true);
		TextView text = (TextView) dialog.findViewById(R.id.TextView01);
		text.setText(R.string.backarrow);

		Button button = (Button) dialog.findViewById(R.id.Button01);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();
	}

	private void returnToForm(int which) {
		// finish closes the questionnaire after starting Form, so it is not left on the back
		// stack.
		Intent intent = new Intent(this, Form.class);
		startActivity(intent);
		finish();
	}

	@Override
	String getWebAddress() {
		return "http://www.selfhelp-site.example/articles_all.htm";

	}

	/**
	 * Setting sum changes only the displayed number; indexSum and the display position do not
	 * move.
	 */
	public void setSum(int sum) {
		this.sum = sum;
	}

	public int getSum() {
		return sum;
	}

	public void setRadioAnswer(int radioAnswer) {
		this.radioAnswer = radioAnswer;
	}

	public int getRadioAnswer() {
		return radioAnswer;
	}
}
