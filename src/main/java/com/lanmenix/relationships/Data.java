/*
 * Keeps the app's question bank, its users, their answers and which scales each user has
 * completed, all in one SQLite database built on Android's SQLiteOpenHelper. onCreate seeds tests,
 * scales and placeholder questions from app resources and TestFactory, and links each test to its
 * scales through TestScaleListTable. Most other methods hold AppLock.dbLock, open a handle from
 * the helper and look rows up by name or id; a lookup that finds nothing yields 0. A test counts
 * as completed when ScaleInfoTable holds complete rows for its scales, reached through the
 * test-to-scale links. Answers are keyed by question and user, and optionally by the user the
 * answer is about.
 */
package com.lanmenix.relationships;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Spinner;

import com.lanmenix.librarytests.AppLock;
import com.lanmenix.librarytests.BaseResults;
import com.lanmenix.librarytests.Constants;
import com.lanmenix.librarytests.DataInterface;
import com.lanmenix.librarytests.Question;
import com.lanmenix.librarytests.R;
import com.lanmenix.librarytests.TestFactory;
import java.util.ArrayList;
import java.util.Collections;

@SuppressWarnings("ALL")
public class Data extends SQLiteOpenHelper implements DataInterface {

    /**
     * Used only by onCreate to read the test title array and the scale lists; fetchCompletedTests
     * and the markTestComplete methods take their own Context argument instead.
     */
    private final Context context;

    public Data(Context context) {
        // Version 1 with no cursor factory; raising this number makes the helper call onUpgrade,
        // which wipes and reseeds everything.
        super(context, Constants.DATANAME, null, 1);
        this.context = context;
    }

    /**
     * Builds the question database: every test of testTitleArray, its scales from the test's scale
     * array (each scale once) and as many placeholder items per scale as getNumberQuestions gives.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // UserName is UNIQUE, so creating a second user with an existing name makes insertOrThrow
        // throw, and createUser drops that exception.
        db.execSQL("CREATE TABLE UserTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, UserName TEXT UNIQUE, Sex TEXT, Country TEXT, BirthMonth INTEGER, BirthDay INTEGER, BirthYear INTEGER)");
        // Name is UNIQUE, which is why getScaleID can take the first row it finds; onCreate checks
        // for an existing scale before inserting one.
        db.execSQL("CREATE TABLE ScaleTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT UNIQUE, UserName TEXT)");
        db.execSQL("CREATE TABLE TestTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, TestName TEXT UNIQUE)");
        // A plain link table with no uniqueness: a scale shared by two tests gets one row per
        // test, and nothing stops a repeated pair.
        db.execSQL("CREATE TABLE TestScaleListTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, TestID INTEGER, ScaleID INTEGER)");
        db.execSQL("CREATE TABLE QuestionsTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, Question TEXT, Keyed INTEGER, ScaleID INTEGER)");
        // AboutUserID may be NULL; the three-argument saveAnswer and saveScore leave it unset,
        // while the four-argument saveAnswer fills it.
        db.execSQL("CREATE TABLE AnswerTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, QuestionID INTEGER, Answer INTEGER, UserID INTEGER, AboutUserID INTEGER)");
        // Rows are only ever inserted with Complete = 1, so a scale stays marked complete for a
        // user until deleteScale or deleteUser removes the row.
        db.execSQL("CREATE TABLE ScaleInfoTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, ScaleID INTEGER, UserID INTEGER, AboutUserID INTEGER, Complete INTEGER)");
        for (String test : context.getResources().getStringArray(R.array.testTitleArray)) {
            createTest(db, test);
            for (String scale : TestFactory.getScaleArray(test, context)) {
                // AUTOINCREMENT ids start at 1, so the 0 that getScaleID returns for no match
                // means the scale is new; a scale already created for an earlier test is neither
                // recreated nor given a second set of questions.
                if (getScaleID(db, scale) == 0) {
                    createScale(db, scale);
                    // For example, if getNumberQuestions returns 3 for scale "X", this stores "X
                    // statement 1", "X statement 2" and "X statement 3", all keyed, under X's id.
                    for (int i = 1; i <= BaseResults.getNumberQuestions(scale); i++) {
                        createQuestions(db, scale + " statement " + i, true, scale);
                    }
                }
                // Runs even when the scale already existed, so a shared scale is linked to every
                // test that lists it.
                addScaleToTest(db, test, scale);
            }
        }
    }

    /**
     * No earlier schema exists: a newer version rebuilds the tables from scratch.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No table declares foreign keys, so the drop order does not matter.
        for (String table : new String[] {"UserTable", "ScaleTable", "TestTable", "TestScaleListTable",
                "QuestionsTable", "AnswerTable", "ScaleInfoTable"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Reseeding recreates empty user, answer and completion tables, so every stored user and
        // answer is lost on an upgrade.
        onCreate(db);
    }

    /**
     * Stores only the Name; the UserName column is left NULL. A failed insert, such as a duplicate
     * name, is printed and not rethrown.
     */
    public void createScale(SQLiteDatabase db, String scaleName) {
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("Name", scaleName);
            db.insertOrThrow("ScaleTable", null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A title that appears twice in the title array fails here on the UNIQUE TestName; its scales
     * are then still linked, through getTestID, to the first row.
     */
    private void createTest(SQLiteDatabase db, String testName) {
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("TestName", testName);
            db.insertOrThrow("TestTable", null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both ids are found by name on the caller's handle, so this must run after createTest and
     * createScale; a name that is not found is linked as id 0.
     */
    private void addScaleToTest(SQLiteDatabase db, String test, String scale){
        int scaleID = getScaleID(db, scale);
        int testID = getTestID(db, test);

        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("TestID", testID);
            initialValues.put("ScaleID", scaleID);
            db.insertOrThrow("TestScaleListTable", null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The scaleName argument is looked up as a scale Name, so the scale must be created first or the
     * question is stored with ScaleID 0. Keyed is stored as 1 or 0.
     */
    public void createQuestions(SQLiteDatabase db, String question, boolean keyed, String scaleName){
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("Question", question);
            initialValues.put("Keyed", keyed?1:0);
            int scaleID = getScaleID(db, scaleName);
            initialValues.put("ScaleID", scaleID);
            db.insertOrThrow("QuestionsTable", null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createUser(String userName){
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("UserName", userName);
            db.insertOrThrow("UserTable", null, initialValues);
        } catch (Exception e) {
        }
        finally {
            if (db != null) {
                db.close();
            }

        }
    }

    @Override
    public int getScaleID(SQLiteDatabase db, String scaleName){
        synchronized (AppLock.dbLock) {
            int scaleID = 0;
            try {
                String lookupScaleID = "select _id from ScaleTable where Name = ?";
                Cursor queryScaleID = db.rawQuery(lookupScaleID, new String[]{String.valueOf(scaleName)});
                if (queryScaleID.moveToNext()) {
                    scaleID = queryScaleID.getInt(0);
                }
                queryScaleID.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return scaleID;
        }
    }

    /**
     * Same lookup as getScaleID, on TestTable; returns 0 when the title is absent or the query
     * fails.
     */
    private int getTestID(SQLiteDatabase db, String testName){
        synchronized (AppLock.dbLock) {
            int testID = 0;
            try {
                String lookupTestID = "select _id from TestTable where TestName = ?";
                Cursor queryTestID = db.rawQuery(lookupTestID, new String[]{String.valueOf(testName)});
                if (queryTestID.moveToNext()) {
                    testID = queryTestID.getInt(0);
                }
                queryTestID.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return testID;
        }
    }

    @Override
    public ArrayList<Question> getQuestionList(String scaleName){
        ArrayList<Question> questionList = new ArrayList<>();
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = null;
            try {
                db = this.getReadableDatabase();
                String query = "select Question, Keyed, _id from QuestionsTable where ScaleID = " + Integer.toString(getScaleID(db, scaleName));

                Cursor questionListCursor = db.rawQuery(query, null);
                while(questionListCursor.moveToNext()) {
                    Question newQuestion = new Question(questionListCursor.getString(0),
                            questionListCursor.getInt(1) != 0,
                            questionListCursor.getInt(2));
                    questionList.add(newQuestion);
                }
                questionListCursor.close();
            } catch (Exception e){

            } finally {
                db.close();
            }
            return questionList;
        }
    }

    @Override
    public int getNumberOfQuestions(String scaleName){
        ArrayList<Question> questionList = new ArrayList<>();
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = null;
            try {
                db = this.getReadableDatabase();
                String query = "select Question, Keyed, _id from QuestionsTable where ScaleID = " + Integer.toString(getScaleID(db, scaleName));

                Cursor questionListCursor = db.rawQuery(query, null);
                while(questionListCursor.moveToNext()) {
                    Question newQuestion = new Question(questionListCursor.getString(0),
                            questionListCursor.getInt(1) != 0,
                            questionListCursor.getInt(2));
                    questionList.add(newQuestion);
                }
                questionListCursor.close();
            } catch (Exception e){

            } finally {
                db.close();
            }
            return questionList.size();
        }
    }

    /**
     * scaleChoice is a ScaleID, not a scale name. Only questions with a stored answer by userID
     * about aboutUserID are returned, because the join drops unanswered ones. A NULL AboutUserID,
     * as the three-argument saveAnswer leaves it, counts as an answer about the user.
     */
    @Override
    public ArrayList<Question> getQuestionAnswerList(int scaleChoice, int userID, int aboutUserID){
        ArrayList<Question> questionList = new ArrayList<>();
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = null;
            try {
                db = this.getReadableDatabase();
                // The unqualified userID resolves to A.UserID, because QuestionsTable has no such
                // column and SQLite column names ignore case.
                String query = "select Q.Question,  Q.Keyed, Q._id, A.Answer from AnswerTable as A, QuestionsTable as Q where A.QuestionID = Q._id AND Q.ScaleID = " +
                        Integer.toString(scaleChoice) + " AND userID = " + Integer.toString(userID) +
                        " AND ifnull(A.AboutUserID, A.UserID) = " + Integer.toString(aboutUserID);

                Cursor questionListCursor = db.rawQuery(query, null);
                while(questionListCursor.moveToNext()){
                    Question newQuestion = new Question(questionListCursor.getString(0),
                            questionListCursor.getInt(1)!=0,
                            questionListCursor.getInt(2));
                    newQuestion.setAnswer(questionListCursor.getInt(3));
                    questionList.add(newQuestion);
                }
                questionListCursor.close();
            } catch (Exception e) {

            } finally {
                db.close();
            }
            return questionList;
        }
    }

    @Override
    public void saveAnswer(int questionID, int answer, int userID, int aboutuserID){
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getWritableDatabase();

            try {
                ContentValues initialValues = new ContentValues();
                initialValues.put("QuestionID", questionID);
                initialValues.put("Answer", answer);
                initialValues.put("UserID", userID);
                initialValues.put("AboutUserID", aboutuserID);
                String query = "QuestionID = " + questionID + " AND UserID = " + userID + " AND AboutUserID = " + aboutuserID;
                Cursor answerCursor = db.query("AnswerTable", new String[]{"_id"}, query, null, null, null, null);
                if (answerCursor.moveToNext()) {
                    // The row id comes from the cursor, so only the first matching row is
                    // rewritten; the values repeat the key columns, so in effect only Answer
                    // changes.
                    db.update("AnswerTable", initialValues, "_id = " + Integer.toString(answerCursor.getInt(0)), null);
                } else {
                    db.insertOrThrow("AnswerTable", null, initialValues);
                }
                answerCursor.close();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void saveAnswer(int questionID, int answer, int userID){
        SQLiteDatabase db = this.getWritableDatabase();
        synchronized (AppLock.dbLock) {
            try {
                ContentValues initialValues = new ContentValues();
                initialValues.put("QuestionID", questionID);
                initialValues.put("Answer", answer);
                initialValues.put("UserID", userID);
                String query = "QuestionID = " + questionID + " AND UserID = " + userID;
                Cursor answerCursor = db.query("AnswerTable", new String[]{"_id"}, query, null, null, null, null);
                if (answerCursor.moveToNext()) {
                    db.update("AnswerTable", initialValues, "_id = " + Integer.toString(answerCursor.getInt(0)), null);
                } else {
                    db.insertOrThrow("AnswerTable", null, initialValues);
                }
                answerCursor.close();
            } catch (Exception e) {
            } finally {
                db.close();
            }
        }
    }

    /**
     * Looks up the spinner's selected item as a user name; with nothing selected String.valueOf
     * gives "null", which is matched literally and usually yields 0.
     */
    public int getUserID(Spinner userName){
        SQLiteDatabase db = this.getReadableDatabase();
        int userID = 0;
        synchronized (AppLock.dbLock) {
            try {
                String query = "select _id from UserTable where UserName = ?";

                Cursor getUserID = db.rawQuery(query, new String[]{String.valueOf(userName.getSelectedItem())});
                if (getUserID.moveToNext()) {
                    userID = getUserID.getInt(0);
                }
                getUserID.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.close();
            }
            return userID;
        }
    }

    @Override
    public ArrayList<String> fetchAllResultNames() {

        ArrayList<String> userList = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        synchronized (AppLock.dbLock) {
            try {
                String selectAllUserNames = "select UserName from UserTable";
                Cursor getAllUsers = db.rawQuery(selectAllUserNames, null);

                while (getAllUsers.moveToNext()) {
                    String userName = getAllUsers.getString(0);
                    userList.add(userName);
                }
                getAllUsers.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Collections.sort(userList);
        return userList;
    }

    /**
     * Returns the empty string when no user has this id.
     */
    private String fetchUserName(int userID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String userNameID = "Select UserName from UserTable where _id = " + userID;

        Cursor getUserName = db.rawQuery(userNameID, null);
        String userName = "";
        if (getUserName.moveToNext()){
            userName = getUserName.getString(0);
        }
        return userName;
    }

    @Override
    public Cursor fetchAllNames() {
        synchronized (AppLock.dbLock) {

            SQLiteDatabase db = this.getReadableDatabase();

            String selectAllUserIDs = "SELECT _id, UserName from UserTable";
            return db.rawQuery(selectAllUserIDs, null);
        }
    }

    /**
     * Lists every scale with its id; the caller owns and closes the cursor.
     */
    public Cursor fetchScaleID() {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String selectAllScaleID = "SELECT _id, Name from ScaleTable";
            return db.rawQuery(selectAllScaleID, null);
        }
    }

    /**
     * Matches on the exact user name; the Sex column stays NULL for users made by createUser.
     */
    public Cursor fetchSex(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String sex = "SELECT _id, UserName, Sex from UserTable where UserName = ?";
            return db.rawQuery(sex, new String[]{String.valueOf(selectedName)});
        }
    }

    /**
     * Filters on ScaleTable.UserName, a column that createScale leaves NULL.
     */
    public Cursor fetchSubscale(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String subscale = "SELECT _id, Name from ScaleTable where UserName = ?";
            return db.rawQuery(subscale, new String[]{String.valueOf(selectedName)});
        }
    }

    /**
     * Each of these per-field lookups returns an open cursor with _id and one user column for the
     * named user; the caller must close it.
     */
    public Cursor fetchCountry(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String country = "SELECT _id, Country from UserTable where UserName = ?";
            return db.rawQuery(country, new String[]{String.valueOf(selectedName)});
        }
    }

    /**
     * The birth date is stored as three separate integer columns, and the month, day and year are
     * each read by their own method.
     */
    public Cursor fetchBirthMonth(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String birthMonth = "SELECT _id, BirthMonth from UserTable where UserName = ?";
            return db.rawQuery(birthMonth, new String[]{String.valueOf(selectedName)});
        }
    }

    public Cursor fetchBirthDay(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String birthDay = "SELECT _id, BirthDay from UserTable where UserName = ?";
            return db.rawQuery(birthDay, new String[]{String.valueOf(selectedName)});
        }
    }

    public Cursor fetchBirthYear(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String birthYear = "SELECT _id, BirthYear from UserTable where UserName = ?";
            return db.rawQuery(birthYear, new String[]{String.valueOf(selectedName)});
        }
    }

    /**
     * True when the user has at least one answer row for the question, whatever that row's
     * AboutUserID is.
     */
    public boolean isAsked(int userID, int questionID){
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();
            boolean isAsked = false;
            String isAskedQuery = "SELECT _id from AnswerTable where userID = " + userID + " AND QuestionID = " + questionID;
            Cursor mCursor = db.rawQuery(isAskedQuery, null);

            if (mCursor.getCount() > 0) {
                isAsked = true;
            }
            mCursor.close();

            return isAsked;
        }
    }

    @Override
    public void deleteUser(String user){
        int userID = getUserID(user);
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = null;
            try {
                db = this.getWritableDatabase();
                db.execSQL("DELETE from UserTable where _id = " + userID);
                db.execSQL("DELETE from AnswerTable where userID = " + userID);
                db.execSQL("DELETE from AnswerTable where AboutUserID = " + userID);
                db.execSQL("DELETE from ScaleInfoTable where userID = " + userID);
                db.execSQL("DELETE from ScaleInfoTable where AboutUserID = " + userID);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null) {
                    db.close();
                }
            }
        }
    }

    /**
     * Reads the UserName column of the row the given cursor is on, so the cursor must hold that
     * column and be positioned on a row; otherwise the exception is printed and 0 returned. The
     * caller's cursor is neither moved nor closed.
     */
    public int getUserID(Cursor userName){
        SQLiteDatabase db = this.getReadableDatabase();
        synchronized (AppLock.dbLock) {
            int userID = 0;
            try {
                String query = "select _id from UserTable where UserName = ?";
                Cursor getUserID = db.rawQuery(query, new String[]{userName.getString(userName.getColumnIndex("UserName"))});
                if (getUserID.moveToNext()) {
                    userID = getUserID.getInt(0);
                }
                getUserID.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return userID;
        }
    }

    // Runs the lookup but always returns null.
    public Cursor fetchSubscale(int userID) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor mCursor = null;
            try {
                String subscale = "SELECT _id, Name from ScaleTable where _id = \"" + userID + "\"";
                Cursor subscaleCursor = db.rawQuery(subscale, null);

                subscaleCursor.moveToNext();
                subscaleCursor.close();
            } catch (Exception e){
                e.printStackTrace();
            }

            return mCursor;
        }
    }

    @Override
    public int getUserID(String userName){
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();
            int userID = 0;
            try {
                String query = "select _id from UserTable where UserName = ?";

                Cursor getUserID = db.rawQuery(query, new String[]{String.valueOf(userName)});
                if (getUserID.moveToNext()) {
                    userID = getUserID.getInt(0);
                }
                getUserID.close();
            } catch (Exception e) {
            e.printStackTrace();
            }

            return userID;
        }
    }

    @Override
    public ArrayList<Integer> getAnsweredQuestion(int userID, int aboutUserID) {
        return null;
    }

	@Override
	public ArrayList<Integer> getAnsweredQuestion(int userID) {
		ArrayList <Integer> answeredQuestions = new ArrayList<Integer>();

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
		return answeredQuestions;
	}

	@Override
	public ArrayList<String> fetchTests(int userID) {
		//finds all the tests that have at least one answered question and returns those test names
		ArrayList <String> tests = new ArrayList<String>();

		synchronized (AppLock.dbLock) {
			Cursor testsWithAnswers = null;
			Cursor totalTests = null;
			// We want all tests, but only those that have answers are returned.
			try {
				SQLiteDatabase db = this.getReadableDatabase();

				// Counts answer rows, not distinct questions; a scale linked to several tests adds
				// its answers to each of those tests.
				String sql = "select T.TestID, count(T.TestID) from TestScaleListTable As T, AnswerTable As A, QuestionsTable As Q, ScaleTable As S where S._id = T.ScaleID and Q.ScaleID = S._id AND A.QuestionID = Q._id AND A.UserID = " + userID + " group by T.TestID";

				testsWithAnswers = db.rawQuery(sql, null);

				// Only tests with at least one question appear in this cursor, so a test without
				// questions is never listed.
				String sqlTotalTests = "select T.TestID, count(T.TestID), TT.TestName " +
						"from TestTable As TT, TestScaleListTable As T, QuestionsTable As Q, ScaleTable As S " +
						"where S._id = T.ScaleID and Q.ScaleID = S._id and TT._id = T.TestID group by T.TestID";
				totalTests = db.rawQuery(sqlTotalTests, null);

				Boolean found = false;
				while (totalTests.moveToNext()) {
					// for each test find the count of questions with answers for the test
					found = false;
					// always start at top of cursor because not in tree order
					testsWithAnswers.moveToFirst();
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
			} finally{
				if (testsWithAnswers != null)
					testsWithAnswers.close();
				if (totalTests != null)
					totalTests.close();
			}
		}
		return tests;
	}

	@Override
	public void deleteTest(String userName, String testName) {
		int testID;

		testID = getTestID(testName);

		try {
			SQLiteDatabase db = this.getReadableDatabase();

			String sql = "select ScaleID from TestScaleListTable where TestID = " + testID;

			Cursor testList = db.rawQuery(sql, null);

			while ( testList.moveToNext()) {
				deleteScale(userName, testList.getInt(0));
			}
			testList.close();
		}
		catch (Exception e) {}
		finally{}
	}
	
	/**
	 * SQLite table and column names ignore case, so testTable and testName reach
	 * TestTable.TestName.
	 */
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
			return scaleID;
		}
	}

	@Override
	public void deleteScale( String userName, int scaleID) {
		synchronized (AppLock.dbLock) {
			int userId = getUserID(userName);

			try {
			SQLiteDatabase db = this.getWritableDatabase();

			db.execSQL("DELETE FROM AnswerTable WHERE _id IN (SELECT A._id from AnswerTable as A, QuestionsTable as Q where Q._id = A.QuestionID AND Q.ScaleID = " + scaleID + " AND A.UserID = " + userId + ")");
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
		String sql = "Select T.TestName, count(DISTINCT S.ScaleID) " +
				"from ScaleInfoTable as S, TestTable as T, TestScaleListTable as I " +
				"where T._id = I.TestID AND I.ScaleID = S.ScaleID AND S.Complete = 1 AND S.UserID = " + userID + " " +
				"GROUP BY T.TestName";
		Cursor completedTestCursor = db.rawQuery(sql, null);

		// Checked before the loop and used after it, so the political style test is listed from
		// the Conservatism mark alone, whatever its grouped count is.
		Cursor completedConservatismCursor = fixConservatism(userID, db);
		completedConservatismCursor.getCount();

		try{
			while (completedTestCursor.moveToNext()) {

				String testName = completedTestCursor.getString(0);

				if ( testName.equalsIgnoreCase("Comprehensive Personality Test")) {
					completedTests.add(testName);
					continue;
				}

				int completedScaleCount = completedTestCursor.getInt(1);

				// These tests are never listed through the scale count. The political style test is
				// listed by the Conservatism check below.
				if (testName.equalsIgnoreCase("How Enthusiastic Are You?") || testName.equalsIgnoreCase("Personality Adjustment Test")
						|| testName.equalsIgnoreCase("What Is Your Political Style?")) {
					continue;
				}

				int totalScaleCount = TestFactory.getScaleArray(testName, context).length;
				// The count is of distinct scales, so repeated complete rows for one scale (the
				// insert methods never check for an existing row) do not raise it.
				if (completedScaleCount >= totalScaleCount) {
					completedTests.add(testName);
				}
			}

			if (completedConservatismCursor.getCount() != 0) {
				completedTests.add("What Is Your Political Style?");
			}
		}
		catch (Exception e) {}
		finally{
			completedTestCursor.close();
			completedConservatismCursor.close();
		}

		return completedTests;
		}
	}

	/**
	 * Returns an open cursor of this user's complete rows for the scale named Conservatism; the
	 * caller must close it. If the scale is missing, its id is 0 and only rows with ScaleID 0
	 * match.
	 */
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
		uncompleteTests.removeAll(completedTests);
		
		TestFactory.removeUnusedTests(uncompleteTests);
		return uncompleteTests;
	}

	/**
	 * Returns every TestName in table order and, unlike the public overload, skips
	 * removeUnusedTests, so fetchUncompletedTests applies that filter once at its end.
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
	
	/**
	 * Resolves the question's scale and the user by name, then inserts a new complete row on every
	 * call; an unknown question gives ScaleID 0.
	 */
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
	
	/**
	 * Returns the ScaleID stored on the question row, or 0 when no question has that id.
	 */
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
			scaleNames = TestFactory.getScaleArray(testName, context);
			
			int userID = this.getUserID(userName);
			
			int scaleID;
			
			SQLiteDatabase db = this.getWritableDatabase();
			for (int i = 0; i < scaleNames.length; i++) {
				String scaleName = scaleNames[i];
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
				// The ids are appended as integers, so this insert needs no bound arguments.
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

	/**
	 * Returns null; callers must check before iterating.
	 */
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
			int questionID = 0;

			SQLiteDatabase db = this.getReadableDatabase();
			Cursor scaleIDCursor = null;
			Cursor questionIDCursor = null;

			try {
				scaleIDCursor = db.query("ScaleTable",
						new String[]{"_id"},
						"Name = ?",
						new String[]{scaleTitle},null,null,null);
				scaleIDCursor.moveToFirst();
				int scaleID = scaleIDCursor.getInt(0);

				questionIDCursor = db.query("QuestionsTable",
						new String[]{"_id"},
						"ScaleID = " + scaleID,
						null,null,null,null);
				questionIDCursor.moveToFirst();
				questionID = questionIDCursor.getInt(0);
			} catch (Exception e) {
				String msg = e.getMessage();
				Log.d("Data", msg);
			} finally {
				if (scaleIDCursor != null)
					scaleIDCursor.close();
				if (questionIDCursor != null)
					questionIDCursor.close();
			}
			return questionID;
		}
	}
	
	/**
	 * Pairs a test's row id with its name; because the class is not static, each instance also
	 * holds a reference to its enclosing Data.
	 */
	class TestInfo {
		public Integer testID;
		public String testName;
	}
}
