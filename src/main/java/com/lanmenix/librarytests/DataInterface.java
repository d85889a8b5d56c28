package com.lanmenix.librarytests;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Delete locks on this instance around its delete calls. Other writers must lock the same object
 * to stay serialized with it.
 */
public interface DataInterface {

	public abstract Cursor fetchAllNames();

	public abstract void createUser(String name);

	public abstract ArrayList<String> fetchAllTests();

	public abstract int getNumberOfQuestions(String testName);

	public abstract int getScaleID(String scaleName);

	public abstract int getScaleID(SQLiteDatabase sqL,String scaleName);

	public abstract int getAnyQuestionID(String testName);

	/**
	 * All-int parameters: this takes answer, question, user, while the four-int overload below
	 * starts with idealID. Swapped arguments still compile.
	 */
	public abstract void saveAnswer(int answerInt, int questionID, int userID);

	public abstract void saveScore(int userID, int scaleID, int score);

	public abstract void deleteScale(String subscaleName, int userID);

	public abstract void deleteTest(String userName, String testName);

	public abstract void deleteFriendTest(String userName, String friendName, String testName);
	
	public abstract void deleteIdealTest(String userName, String testName);

	public abstract void deleteUser(String userName);
	
	/**
	 * subScaleID sits between scaleID and score. A three-value call resolves to the overload
	 * above.
	 */
	public abstract void saveScore(int userID, int scaleID, int subScaleID, int score);

	public abstract ArrayList<String> fetchUncompletedTests(String userName,
			int userID, int scaleID, Context c);

	public abstract void markScaleComplete(String userName, String scaleName, Context c);
	
	public abstract void markTestComplete(String userName, String testName, Context c);
	
	public abstract void markTestComplete(String userName, String testName, String friendName, Context c);

	public abstract ArrayList<String> fetchCompletedTests(int userID,
			Context c);
	
	public abstract ArrayList<String> fetchFriendCompletedTests(int userID, int friendID,
			Context c);

	public abstract ArrayList<String> fetchUncompletedTests(int userID,
			Context c);

	public abstract ArrayList<String> fetchIdealCompletedTests(int userID,
			Context c);

	public abstract Collection<? extends Question> getQuestionList(
			String testName);

	public abstract ArrayList<Question> getQuestionAnswerList(int question,
			int marker, int attempt);

	public abstract ArrayList<String> fetchAllResultNames();

	/**
	 * The order here is idealID, userID, answerInt, questionID, which differs from the three-int
	 * saveAnswer.
	 */
	public abstract void saveAnswer(int idealID, int userID, int answerInt,
			int questionID);

	public abstract ArrayList<Integer> getAnsweredQuestion(int id);

	/**
	 * friendID comes before userID. The one-argument form takes a single id.
	 */
	public abstract ArrayList<Integer> getAnsweredQuestion(int friendID,
			int userID);

	public abstract int getUserID(String userName);

	public abstract ArrayList<String> fetchTests(int scaleID);

	public abstract SQLiteDatabase getReadableDatabase();

}
