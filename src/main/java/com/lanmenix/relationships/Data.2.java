package com.lanmenix.relationships;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lanmenix.librarytests.AppLock;
import com.lanmenix.librarytests.DataInterface;
import com.lanmenix.librarytests.TestFactory;
import java.util.ArrayList;

public class Data extends SQLiteOpenHelper implements DataInterface {

	@Override
	public ArrayList<Integer> getAnsweredQuestion(int userID) {
		ArrayList <Integer> answeredQuestions = new ArrayList<Integer>();

		// All database access in this class is serialized on the shared AppLock.dbLock.
		synchronized (AppLock.dbLock) { // locking for asychntask
			try {
			SQLiteDatabase db = this.getReadableDatabase();

			String sql = "select QuestionID from AnswerTable where userID = " + Integer.toString(userID);

			Cursor c = db.rawQuery(sql, null);

			while ( c.moveToNext()) {
				answeredQuestions.add(c.getInt(0));
			}
			c.close();
			}
			catch (Exception e) {}
			finally {}
		}
		// On any error the list holds whatever rows were read before it, possibly none.
		return answeredQuestions;
	}

	@Override
	public ArrayList<String> fetchTests(int userID) {
		//finds all the tests that have at least one answered question and returns those test names
		ArrayList <String> tests = new ArrayList<String>();

		synchronized (AppLock.dbLock) {
			// We want all tests, but only those that have answers are returned.
			try {
				SQLiteDatabase db = this.getReadableDatabase();

				// Counts the answered questions per test for this user. Tests with no answers
				// produce no row.
				String sql = "select T.TestID, count(T.TestID) from TestScaleListTable As T, AnswerTable As A, QuestionsTable As Q, ScaleTable As S where S._id = T.ScaleID and Q.ScaleID = S._id AND A.QuestionID = Q._id AND A.UserID = " + userID + " group by T.TestID";

				Cursor testsWithAnswers = db.rawQuery(sql, null);

				// Counts all questions per test and carries the test name in column 2.
				String sqlAll3 = "select T.TestID, count(T.TestID), TT.TestName " +
						"from TestTable As TT, TestScaleListTable As T, QuestionsTable As Q, ScaleTable As S " +
						"where S._id = T.ScaleID and Q.ScaleID = S._id and TT._id = T.TestID group by T.TestID";
				Cursor totalTests = db.rawQuery(sqlAll3, null);

				Boolean found = false;
				while (totalTests.moveToNext()) {
					// for each test find the count of questions with answers for the test
					found = false;
					// always start at top of cursor because not in tree order
					testsWithAnswers.moveToFirst();
					// Scans the answered-tests cursor from its first row for each test. The loop
					// ends on a match or when that cursor runs out, so a test with no answers is
					// simply skipped.
					while (!found) {
						//check for matching test in table of tests with answers
						if (totalTests.getInt(0) == testsWithAnswers.getInt(0)) {
							found = true;
							// if there are no question answers, the second column in the cursor will be null
							if (!testsWithAnswers.isNull(1)) {
								// if there are some or all questions for a test answered, add the test name to the
								// tests array list.
								tests.add(totalTests.getString(2));
							}
						}
						if (!found) {
							if (testsWithAnswers.moveToNext() == false) {
								found = true;
							}
						}
					}
				}
			} catch (Exception e) {
			} finally{}
		}
		return tests;
	}

	@Override
	public void deleteTest(String userName, String testName) {
		int testID;

		// getTestID returns 0 when the name is not found. The scale query then matches only rows
		// with TestID 0.
		testID = getTestID(testName);

		try {
			SQLiteDatabase db = this.getReadableDatabase();

			String sql = "select ScaleID from TestScaleListTable where TestID = " + testID;

			Cursor testList = db.rawQuery(sql, null);

			while ( testList.moveToNext()) {
				// deleteScale takes the lock itself for each scale. This loop runs without holding
				// it.
				deleteScale(userName, testList.getInt(0));
			}
		}
		catch (Exception e) {}
		finally{}
	}
	
	public int getTestID(String testName){
		synchronized (AppLock.dbLock) {
			SQLiteDatabase db = this.getReadableDatabase();

			int testID = 0;
			try{
				String sql = "select _id from testTable where testName = ?";
	
				Cursor c = db.rawQuery(sql, new String[] {testName});
	
				if (c.moveToNext())
					testID = c.getInt(0);
	
				c.close();
			}
			catch  (Exception e) {
				e.printStackTrace();
			}
			finally{}
			// Returns 0 when no test has this name or the query throws.
			return testID;
		}
	}

	@Override
	public int getScaleID(String scaleName){
		synchronized (AppLock.dbLock) {
			SQLiteDatabase db = this.getReadableDatabase();

			int scaleID = 0;
			try{
				String sql = "select _id from scaleTable where Name = ?";
	
				Cursor c = db.rawQuery(sql, new String[] {scaleName});
	
				if (c.moveToNext())
					scaleID = c.getInt(0);
	
				c.close();
			}
			catch  (Exception e) {
				e.printStackTrace();
			}
			finally{}
			// Returns 0 when no scale has this name or the query throws.
			return scaleID;
		}
	}

	@Override
	public void deleteScale( String userName, int scaleID) {
		synchronized (AppLock.dbLock) {
			int userId = getUserID(userName);

			try {
			SQLiteDatabase db = this.getWritableDatabase();

			// Answers are found through QuestionsTable, because AnswerTable holds only the
			// QuestionID and not the scale.
			db.execSQL("DELETE FROM AnswerTable WHERE _id IN (SELECT A._id from AnswerTable as A, QuestionsTable as Q where Q._id = A.QuestionID AND Q.ScaleID = " + scaleID + " AND A.UserID = " + userId + ")");
			// The completion rows for this scale and user are removed after the answers, so both
			// go in one call.
			db.execSQL("DELETE FROM ScaleInfoTable WHERE ScaleID = " + Integer.toString(scaleID) + " AND userID = " + userId);
			}
			catch (Exception e) {}
			finally{}
		}
	}

	@Override
	public ArrayList<String> fetchCompletedTests(int userID, Context context) {
		synchronized (AppLock.dbLock) {
		//finds all the test that have been completed and return those test names
		ArrayList<String> completedTests = new ArrayList<String>();

		SQLiteDatabase db = this.getReadableDatabase();

		// This query finds the test names and how many scales have been completed for each one.
		String sql = "Select T.TestName, count(*) " +
				"from ScaleInfoTable as S, TestTable as T, TestScaleListTable as I " +
				"where T._id = I.TestID AND I.ScaleID = S.ScaleID AND S.Complete = 1 AND S.UserID = " + userID + " " +
				"GROUP BY T.TestName";
		Cursor completedTestCursor = db.rawQuery(sql, null);

		// The Conservatism check runs on the same database handle while the lock is held.
		Cursor completedConservatismCursor = fixConservatism(userID, db);
		completedConservatismCursor.getCount();

		try{
			while (completedTestCursor.moveToNext()) {

				String testName = completedTestCursor.getString(0);

				// This test is listed once at least one of its scales has a complete row, without
				// waiting for all of them.
				if ( testName.equalsIgnoreCase("Comprehensive Personality Test")) {
					completedTests.add(testName);
				}

				int completedScaleCount = completedTestCursor.getInt(1);

				// These two tests are never listed through the scale count.
				if (testName.equalsIgnoreCase("How Enthusiastic Are You?") || testName.equalsIgnoreCase("Personality Adjustment Test")) {
					continue;
				}

				int totalScaleCount = TestFactory.getScaleArray(testName, context).length;
				// count(*) counts ScaleInfoTable rows, not distinct scales. The insert methods
				// never check for an existing row, so repeats raise the count, and ">=" still
				// treats the test as complete. Example: 4 scales with 5 complete rows still counts
				// as complete.
				if (completedScaleCount >= totalScaleCount) {
					completedTests.add(testName);
				}
			}

			// The political style test is listed only when the user has a complete row for the
			// Conservatism scale, whatever its test rows say.
			if (completedConservatismCursor.getCount() != 0) {
				completedTests.add("What Is Your Political Style?");
			}
		}
		catch (Exception e) {}
		finally{}

		return completedTests;
		}
	}

	private Cursor fixConservatism(int userID, SQLiteDatabase db) {
		Cursor completedConservatismCursor = null;
		try {
			// Check to see if Conservaism is complete
			String scaleName = "Conservatism";
			int scaleID = getScaleID(db, scaleName);
			String sqlConservatism = "Select _id from ScaleInfoTable where ScaleID = " + scaleID + " AND Complete = 1 AND UserID = " + userID;
			completedConservatismCursor = db.rawQuery(sqlConservatism, null);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
		}
		return completedConservatismCursor;
	}

	@Override
	public ArrayList<String> fetchUncompletedTests(int userID,
			Context context) {
		
		ArrayList<String> completedTests = this.fetchCompletedTests(userID, context);
		ArrayList<String> allTests = this.fetchAllTests(userID);
		
		ArrayList<String> uncompleteTests = new ArrayList<String>();
		
		uncompleteTests.addAll(allTests);
		// removeAll uses String.equals, so an entry is removed only when its name is spelled
		// exactly as the completed name, case included.
		uncompleteTests.removeAll(completedTests);
		
		// fetchAllTests(int) does not filter, so unused tests are removed here, after the
		// subtraction.
		TestFactory.removeUnusedTests(uncompleteTests);
		return uncompleteTests;
	}

	/**
	 * userID is not used; every row of TestTable is returned.
	 */
	private ArrayList<String> fetchAllTests(int userID) {
		
		ArrayList<String> allTests = new ArrayList<String>();
		Cursor testCursor = null;
		synchronized (AppLock.dbLock) {
		try{
				SQLiteDatabase db = this.getWritableDatabase();

				testCursor = db.query("TestTable",
									new String[] {"TestName"}, 
									null,null,null, null, null);
				
				while (testCursor.moveToNext()) {
					allTests.add(testCursor.getString(0));
				}
			}
		
			catch (Exception e) {
				e.printStackTrace();
			} 
			finally {
				if(testCursor != null) 
				testCursor.close();
			}
		}
		return allTests;
	}
	
	@Override
	public ArrayList<String> fetchAllTests() {
		
		ArrayList<String> allTests = new ArrayList<String>();
		Cursor testCursor = null;
		synchronized (AppLock.dbLock) {
			try{
				SQLiteDatabase db = this.getWritableDatabase();
		
				testCursor = db.query("TestTable",
						new String[] {"TestName"}, 
						null,null,null, null, null);

				while (testCursor.moveToNext()) {
					allTests.add(testCursor.getString(0));
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			} 
			finally {
				if(testCursor != null) {
					testCursor.close();
				}
			}
		}
		TestFactory.removeUnusedTests(allTests);

		return allTests;
	}

	//Saves answer to a question for a particular user
	@Override
	public void saveScore(int questionId, int answer, int userId) {
		synchronized (AppLock.dbLock) { // locking for asychntask
			SQLiteDatabase db = this.getWritableDatabase();

			try {
				ContentValues contentvalues = new ContentValues();
				contentvalues.put("QuestionID", questionId);
				contentvalues.put("Answer", answer);
				contentvalues.put("UserID", userId);
				
				// Any insert failure is swallowed, so the caller gets no sign that the answer was
				// not stored.
				db.insertOrThrow("AnswerTable", null, contentvalues);
			}
	
			catch (Exception e) {
	
			} finally {
			}
			return;
		}
	}

	@Override
	public void saveScore(int questionId, int answer, int userId,
			int aboutuserId) {
	}
	
	public void markTestCompleteByQuestionID(int questionID, String userName) {
		synchronized (AppLock.dbLock) {
			// Marks the scale that the question belongs to as complete for the user

			int scaleID = this.getScaleIDbyQuestion(questionID);
			
			int userID = getUserID(userName);

			SQLiteDatabase db = this.getWritableDatabase();

			try{
				String sql = "INSERT INTO ScaleInfoTable (Complete, UserID, ScaleID) VALUES (1, " + Integer.toString(userID) + ", " + Integer.toString(scaleID) + ")";
	
				db.execSQL(sql);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
			}
		}
	}
	
	private int getScaleIDbyQuestion(int questionID) {
		synchronized (AppLock.dbLock) {
			SQLiteDatabase db = this.getReadableDatabase();
		
			int scaleID = 0;
			try{
				String sql = "select ScaleID from QuestionsTable where _id = " + Integer.toString(questionID);
	
				Cursor c = db.rawQuery(sql, null);
	
				if (c.moveToNext())
					scaleID = c.getInt(0);
	
				c.close();
			}
			catch  (Exception e) {
				e.printStackTrace();
			}
			finally{}
			// Returns 0 when the question is unknown.
			return scaleID;
		}	
	}

	@Override
	public void markTestComplete(String testName, String userName,
			String aboutUserName, Context context) {
	}

	@Override
	public void markTestComplete(String testName, String userName,
			Context context) {
		synchronized (AppLock.dbLock) {
			String[] scaleNames;
			// Adds one complete row for every scale that TestFactory lists for the test.
			scaleNames = TestFactory.getScaleArray(testName, context);
			
			int userID = this.getUserID(userName);
			
			int scaleID;
			
			SQLiteDatabase db = this.getWritableDatabase();
			for (int i = 0; i < scaleNames.length; i++) {
				String scaleName = scaleNames[i];
				// Reset on each pass so a name with no scaleTable row does not reuse the previous
				// scale's ID. A row with ScaleID 0 is still inserted.
				scaleID = 0;
				// "Enthusiasm" is an exception with a misspelling in the database
				if (scaleName.equalsIgnoreCase("Enthusiasm"))
				{
					scaleName = "Enthusisam";
				}
				String sql = "select _id from scaleTable where Name = ?";
	
				Cursor c = db.rawQuery(sql, new String[] {scaleName});
	
				if (c.moveToNext())
					scaleID = c.getInt(0);
	
				c.close();
				String sql2 = "INSERT INTO ScaleInfoTable (Complete, UserID, ScaleID) VALUES (1, " + Integer.toString(userID) + ", " + Integer.toString(scaleID) + ")";
	
				db.execSQL(sql2);
			}
		}
	}

	@Override
	public ArrayList<String> fetchUncompletedTests(String testForm,
			int userID, int friendID, Context context) {
		return null;
	}

	@Override
	public void markScaleComplete(String scaleName, String userName,
			Context context) {
		synchronized (AppLock.dbLock) {
			int userID = this.getUserID(userName);
	
			int scaleID;
	
			SQLiteDatabase db = this.getWritableDatabase();
			// If no ScaleTable row has this name, a complete row with ScaleID 0 is inserted.
			scaleID = 0;
			String sql = "select _id from ScaleTable where Name = ?";
	
			Cursor c = db.rawQuery(sql, new String[] {String.valueOf(scaleName)});
			if (c.moveToNext())
				scaleID = c.getInt(0);
	
			c.close();
			String sql2 = "INSERT INTO ScaleInfoTable (Complete, UserID, ScaleID) VALUES (1, " + Integer.toString(userID) + ", " + Integer.toString(scaleID) + ")";
	
			db.execSQL(sql2);
		}
	}

	@Override
	public void deleteFriendTest(String userName, String friendName,
			String testName) {
	}

	@Override
	public ArrayList<String> fetchIdealCompletedTests(int userID,
			Context context) {
		return null;
	}

	@Override
	public void deleteIdealTest(String userName, String testName) {
	}


	@Override
	public ArrayList<String> fetchFriendCompletedTests(int userID, int friendID,
			Context context) {
		return null;
	}

	@Override
	public int getAnyQuestionID(String scaleTitle) {
		synchronized (AppLock.dbLock) { // locking for asychntask
			int Qid = 0;

			SQLiteDatabase db = this.getReadableDatabase();
			Cursor scaleIDCursor;
			Cursor questionIDCursor;

			try {
				scaleIDCursor = db.query("ScaleTable",
						new String[]{"_id"},
						"Name = ?",
						new String[]{scaleTitle},null,null,null);
				// If the scale name is unknown, getInt on the empty cursor throws. The catch logs
				// it and 0 is returned.
				scaleIDCursor.moveToFirst();
				int scaleID = scaleIDCursor.getInt(0);

				questionIDCursor = db.query("QuestionsTable",
						new String[]{"_id"},
						"ScaleID = " + scaleID,
						null,null,null,null);
				// The first question row is taken, with no ORDER BY, so any question of the scale
				// may be returned.
				questionIDCursor.moveToFirst();
				Qid = questionIDCursor.getInt(0);

				questionIDCursor.close();
			} catch (Exception e) {
				String msg = e.getMessage();
				Log.d("Data", msg);
			}
			return Qid;
		}
	}
	
	class TestInfo {
		public Integer testID;
		public String testName;
	}
}
