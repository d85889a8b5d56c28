/*
 * Contract for storing users, scales (tests), questions, answers and scores, with name lookups
 * that resolve to integer ids and lists of completed or uncompleted tests per user. Many methods
 * come in pairs where the longer form adds an aboutUserID or friendID for answers given about
 * another user. Callers reach one shared instance through DataBase, and Delete synchronizes on it
 * before calling the delete methods.
 */
package com.lanmenix.librarytests;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;

public interface DataInterface {

	public abstract Cursor fetchAllNames();

	public abstract void createUser(String name);

	public abstract ArrayList<String> fetchAllTests();

	public abstract int getNumberOfQuestions(String scaleName);

	public abstract int getScaleID(String scaleName);

	/**
	 * Same id lookup, run against a caller-supplied SQLiteDatabase handle.
	 */
	public abstract int getScaleID(SQLiteDatabase db,String scaleName);

	public abstract int getAnyQuestionID(String scaleName);

	/**
	 * All-int parameters: this takes question, answer, user, and the four-int overload below
	 * adds aboutUserID. Swapped arguments still compile.
	 */
	public abstract void saveAnswer(int questionID, int answer, int userID);

	public abstract void saveScore(int questionID, int score, int userID);

	public abstract void deleteScale(String userName, int scaleID);

	public abstract void deleteTest(String userName, String testName);

	/**
	 * Delete gets userName and friendName by splitting a label of the form "user by friend".
	 */
	public abstract void deleteFriendTest(String userName, String friendName, String testName);
	
	/**
	 * Delete passes the user name with the " Ideal Self" suffix already removed.
	 */
	public abstract void deleteIdealTest(String userName, String testName);

	public abstract void deleteUser(String userName);
	
	/**
	 * aboutUserID comes after userID. A three-value call resolves to the overload
	 * above.
	 */
	public abstract void saveScore(int questionID, int score, int userID, int aboutUserID);

	/**
	 * Takes a form name along with both user ids, unlike the overload that takes only userID and a
	 * Context.
	 */
	public abstract ArrayList<String> fetchUncompletedTests(String testForm,
			int userID, int friendID, Context c);

	public abstract void markScaleComplete(String scaleName, String userName, Context c);
	
	public abstract void markTestComplete(String testName, String userName, Context c);
	
	/**
	 * Adds the name of the user the test describes to the three-argument form.
	 */
	public abstract void markTestComplete(String testName, String userName, String aboutUserName, Context c);

	public abstract ArrayList<String> fetchCompletedTests(int userID,
			Context c);
	
	public abstract ArrayList<String> fetchFriendCompletedTests(int userID, int friendID,
			Context c);

	public abstract ArrayList<String> fetchUncompletedTests(int userID,
			Context c);

	public abstract ArrayList<String> fetchIdealCompletedTests(int userID,
			Context c);

	public abstract Collection<? extends Question> getQuestionList(
			String scaleName);

	public abstract ArrayList<Question> getQuestionAnswerList(int scaleID,
			int userID, int aboutUserID);

	public abstract ArrayList<String> fetchAllResultNames();

	/**
	 * The order here is questionID, answer, userID, aboutUserID: the three-int saveAnswer plus
	 * aboutUserID.
	 */
	public abstract void saveAnswer(int questionID, int answer, int userID,
			int aboutUserID);

	public abstract ArrayList<Integer> getAnsweredQuestion(int userID);

	/**
	 * userID comes before aboutUserID. The one-argument form takes the user's id only.
	 */
	public abstract ArrayList<Integer> getAnsweredQuestion(int userID,
			int aboutUserID);

	public abstract int getUserID(String userName);

	public abstract ArrayList<String> fetchTests(int userID);

	/**
	 * Exposes the underlying SQLiteDatabase, the kind of handle the two-argument getScaleID takes.
	 */
	public abstract SQLiteDatabase getReadableDatabase();

}
