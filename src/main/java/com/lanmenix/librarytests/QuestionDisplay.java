/*
 * Shows the questions of one Test on the question screen's radio buttons, keeps the user's 1-to-5
 * choices by position, and writes each answer to the shared database. The activity drives it:
 * displayQuestion moves forward, goBack moves back one, and saveAnswer records the shown item.
 * After each display questionNumber points one past the shown question, which is why saveAnswer
 * and the activity use questionNumber - 1. When every remaining question has an answer,
 * displayQuestion marks the test complete, records a reward preference and opens a dialog leading
 * to results or the form screens.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class QuestionDisplay {

	/**
	 * Choices 1 to 5, indexed by the activity's indexSum; a new item adds one entry, and answering
	 * an earlier item again overwrites its entry.
	 */
	private ArrayList<Integer> checkedScores = new ArrayList<Integer>();
	private final Test test;
	private int questionNumber;

	public int getQuestionNumber() {
		return questionNumber;
	}

	public QuestionDisplay(Test test) {
		this.test = test;
	}

	public void displayQuestion(int indexSum, final Activity activity) {

		RadioButton rad1 = (RadioButton) activity.findViewById(R.id.rad1);
		RadioButton rad2 = (RadioButton) activity.findViewById(R.id.rad2);
		RadioButton rad3 = (RadioButton) activity.findViewById(R.id.rad3);
		RadioButton rad4 = (RadioButton) activity.findViewById(R.id.rad4);
		RadioButton rad5 = (RadioButton) activity.findViewById(R.id.rad5);
		Integer checked;
		int sizeOfQuestionList = test.getQuestionList().size();

		// A question remains while questionNumber is below the list size; otherwise the test may
		// be finished.
		if (questionNumber < sizeOfQuestionList) {

			updateQuestionText(activity);

			// When the stored scores end exactly at questionNumber the item has no saved choice
			// yet, so the radios are cleared; otherwise its earlier choice is restored.
			if (checkedScores.isEmpty()
					|| checkedScores.size() == questionNumber) {
				rad1.setChecked(false);
				rad2.setChecked(false);
				rad3.setChecked(false);
				rad4.setChecked(false);
				rad5.setChecked(false);

			} else {

				checked = checkedScores.get(indexSum);
				if (checked == 1) {
					rad1.setChecked(true);

					checked = 0;
				} else if (checked == 2) {
					rad2.setChecked(true);

					checked = 0;
				} else if (checked == 3) {
					rad3.setChecked(true);

					checked = 0;
				} else if (checked == 4) {
					rad4.setChecked(true);

					checked = 0;
				} else if (checked == 5) {
					rad5.setChecked(true);

					checked = 0;
				}

			}

			// Advanced after showing, so the shown item is now questionNumber - 1.
			questionNumber += 1;

		}

		else if (checkedScores.size() == sizeOfQuestionList) {

			// With an empty question list nothing is marked, but the dialog below still opens.
			if (sizeOfQuestionList > 0) {
				DataInterface dataBase = DataBase.getDataBase();

				// Locks the shared database object while marking completion, as saveAnswer does
				// for its lookups and writes.
				synchronized (dataBase) {
					if (QuestionActivity.knowyourself) {
						dataBase.markTestComplete(test.getName(),
								test.userName, test.aboutUserName,
								activity);
					} else {
						dataBase.markTestComplete(test.getName(),
								test.userName, activity);
					}

				}

				Utilities.commitPrefs("rewards", "taken_stress_test",
						activity);

				// After clearing, the score count no longer equals the list size, so later calls
				// do not mark the test again.
				checkedScores.clear();
			}
			openDialog(activity);
		}
	}

	private void updateQuestionText(final Activity activity) {
		TextView tv = (TextView) activity.findViewById(R.id.txtQuestion);
		if (tv != null) {
			tv.setText(test.getQuestionList().get(questionNumber).getQuestionText());
		}
	}

	public void goBack(int indexSum, final Activity activity) {
		RadioButton rad1 = (RadioButton) activity.findViewById(R.id.rad1);
		RadioButton rad2 = (RadioButton) activity.findViewById(R.id.rad2);
		RadioButton rad3 = (RadioButton) activity.findViewById(R.id.rad3);
		RadioButton rad4 = (RadioButton) activity.findViewById(R.id.rad4);
		RadioButton rad5 = (RadioButton) activity.findViewById(R.id.rad5);
		Integer checked;
		// Subtracts 2: one undoes the increment after the last display and one moves to the
		// previous item. Example: showing the second item leaves questionNumber at 2; it drops to
		// 0, item 0 is shown and it rises back to 1.
		questionNumber -= 2;
		int sizeOfList = test.getQuestionList().size();
		if ((questionNumber < sizeOfList) && (questionNumber >= 0)) {

			updateQuestionText(activity);
			questionNumber++;
			// The activity has already lowered indexSum, so this reads the earlier item's stored
			// choice.
			checked = checkedScores.get(indexSum);

			if (checked == 1) {
				rad1.setChecked(true);

				checked = 0;
			} else if (checked == 2) {
				rad2.setChecked(true);

				checked = 0;
			} else if (checked == 3) {
				rad3.setChecked(true);

				checked = 0;
			} else if (checked == 4) {
				rad4.setChecked(true);

				checked = 0;
			} else if (checked == 5) {
				rad5.setChecked(true);

				checked = 0;
			}

		} else if (questionNumber < 0) {

			// Resets to 1 and shows the notice instead of moving before the first item.
			questionNumber = 1;

			((QuestionActivity) activity).openBackArrowDialog();
		}
	}

	/**
	 * List items act by position: 0 opens Results with the user name labelled for the ideal-self
	 * or friend form, 1 opens ResultsForm, 2 opens Form; cancelling opens Results with the plain
	 * name plus the ideal-self and friend extras. Each of these closes the activity.
	 */
	private void openDialog(final Activity activity) {

		new AlertDialog.Builder(activity)
				.setTitle(R.string.complete)
				.setItems(R.array.complete, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							Intent intent = new Intent(activity, Results.class);

							if (QuestionActivity.idealSelf) {

								String userName = QuestionActivity.userName.concat(" Ideal Self");
								intent.putExtra("username", userName);
							} else if (QuestionActivity.byFriend) {
								String userName = QuestionActivity.userName
										.concat(" by " + QuestionActivity.friendName);
								intent.putExtra("username", userName);
							}

							else {
								intent.putExtra("username",
										QuestionActivity.userName);
							}

							intent.putExtra("test", QuestionActivity.scaleName);

							activity.startActivity(intent);
							activity.finish();

						}
						if (which == 1) {
							Intent intent = new Intent(activity,ResultsForm.class);

							activity.startActivity(intent);
							activity.finish();

						}

						if (which == 2) {
							Intent intent = new Intent(activity, Form.class);

							activity.startActivity(intent);
							activity.finish();

						}
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						Intent intent = new Intent(activity, Results.class);

						intent.putExtra("username", QuestionActivity.userName);
						intent.putExtra("test", QuestionActivity.scaleName);
						intent.putExtra("idealself", QuestionActivity.idealSelf);
						intent.putExtra("friendname",
								QuestionActivity.friendName);

						activity.startActivity(intent);
						activity.finish();
					}
				}).show();

	}

	public void saveAnswer(int radioAnswer, String user, String aboutUser,
			boolean idealSelf, int indexSum, Context context) {
		// Appends when indexSum is the next free slot, as for a new item, and overwrites when
		// returning to an earlier one.
		if (checkedScores.size() == indexSum) {

			checkedScores.add(radioAnswer);
		} else {

			checkedScores.set(indexSum, radioAnswer);
		}
		DataInterface dataBase = DataBase.getDataBase();
		synchronized (dataBase) {
			// questionNumber - 1 is the item last shown, which is the one being answered.
			int questionId = test.getQuestionList().get(questionNumber - 1)
					.getQuestionID();
			int userId = dataBase.getUserID(user);
			// The subject ID is the user's own unless a different name is given; the ideal-self
			// form stores 0 instead.
			int aboutuserId = userId;
			if (!aboutUser.equals(user)) {
				aboutuserId = dataBase.getUserID(aboutUser);
			}
			if (idealSelf)
				aboutuserId = 0;
			dataBase.saveAnswer(questionId, radioAnswer, userId, aboutuserId);
		}
	}

	/**
	 * Same position bookkeeping as the overload above, but the database save takes no subject
	 * user.
	 */
	public void saveAnswer(int radioAnswer, String user, int indexSum,
			Context context) {
		if (checkedScores.size() == indexSum) {

			checkedScores.add(radioAnswer);
		} else {

			checkedScores.set(indexSum, radioAnswer);
		}
		DataInterface dataBase = DataBase.getDataBase();
		
		synchronized (dataBase) {
			int questionId = test.getQuestionList().get(questionNumber - 1)
					.getQuestionID();
			int userId = dataBase.getUserID(user);
			dataBase.saveAnswer(questionId, radioAnswer, userId);
		}
	}

}
