package com.lanmenix.relationships;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Spinner;

import com.lanmenix.librarytests.AppLock;
import com.lanmenix.librarytests.DataInterface;
import com.lanmenix.librarytests.Question;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Database helper behind DataInterface. Most reads and writes hold AppLock.dbLock, and every id
 * lookup returns 0 when no row matches or the query fails.
 */
@SuppressWarnings("ALL")
public class Data extends SQLiteOpenHelper implements DataInterface {

    /**
     * Insert failures, such as constraint violations, are printed and swallowed, so the caller
     * gets no signal.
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
     * Failures are printed and swallowed, as in createScale.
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
     * Both names are resolved to ids before inserting. A missing name is stored as id 0 rather
     * than rejected.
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
     * The test argument is looked up as a scale Name, so the scale must be created first or the
     * question is stored with ScaleID 0. Keyed is stored as 1 or 0.
     */
    public void createQuestions(SQLiteDatabase db, String question, boolean keyed, String test){
        try {
            ContentValues initialValues = new ContentValues();
            initialValues.put("Question", question);
            initialValues.put("Keyed", keyed?1:0);
            int scaleID = getScaleID(db, test);
            initialValues.put("ScaleID", scaleID);
            db.insertOrThrow("QuestionsTable", null, initialValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens and closes its own connection. Any insert failure is silently ignored.
     */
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

    /**
     * Uses the caller's open database and does not close it. Only the first matching row is used
     * if names repeat. A null name becomes the string "null" through String.valueOf.
     */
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
     * Same contract as getScaleID, but for TestTable: returns 0 when the name is not found, and
     * the caller's database stays open.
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
                // The scale id is resolved on the same open connection before it is closed. An
                // unknown name gives ScaleID 0, which matches only questions stored with ScaleID
                // 0.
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

    /**
     * Builds the same list as getQuestionList only to count it. It returns 0 for an unknown scale
     * or on error.
     */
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
     * scaleChoice is a ScaleID, not a scale name. Only questions with a stored answer for userID
     * are returned, because the join drops unanswered ones.
     */
    @Override
    public ArrayList<Question> getQuestionAnswerList(int scaleChoice, int userID, int aboutUserID){
        ArrayList<Question> questionList = new ArrayList<>();
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = null;
            try {
                db = this.getReadableDatabase();
                String query = "select Q.Question,  Q.Keyed, Q._id, A.Answer from AnswerTable as A, QuestionsTable as Q where A.QuestionID = Q._id AND Q.ScaleID = " +
                        Integer.toString(scaleChoice) + " AND userID = " + Integer.toString(userID);

                Cursor questionListCursor = db.rawQuery(query, null);
                while(questionListCursor.moveToNext()){
                    Question newQuestion = new Question(questionListCursor.getString(0),
                            questionListCursor.getInt(1)!=0,
                            questionListCursor.getInt(2));
                    // Column 3 is A.Answer from the join.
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

    /**
     * Keeps one answer row per question, user and subject. It looks up the existing _id and
     * updates that row, or inserts a new one when none is found.
     */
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
                // Built only from int values, so no quoting is needed.
                String query = "QuestionID = " + questionID + " AND UserID = " + userID + " AND AboutUserID = " + aboutuserID;
                Cursor answerCursor = db.query("AnswerTable", new String[]{"_id"}, query, null, null, null, null);
                if (answerCursor.moveToNext()) {
                    db.update("AnswerTable", initialValues, "_id = " + Integer.toString(answerCursor.getInt(0)), null);
                } else {
                    db.insertOrThrow("AnswerTable", null, initialValues);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Matches on question and user only, so a row saved by the four-argument overload is found
     * here too. The update then changes QuestionID, Answer and UserID but leaves that row's
     * AboutUserID unchanged, because only the columns put in the ContentValues are written.
     */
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
            } catch (Exception e) {
            } finally {
                db.close();
            }
        }
    }

    public int getUserID(Spinner userName){
        SQLiteDatabase db = this.getReadableDatabase();
        int userID = 0;
        synchronized (AppLock.dbLock) {
            try {
                String query = "select _id from UserTable where UserName = ?";

                Cursor getUserID = db.rawQuery(query, new String[]{String.valueOf(userName)});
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

    /**
     * Returns an empty list if the query fails. Sorting happens after the lock is released, on a
     * list no other thread can see.
     */
    @Override
    public ArrayList<String> fetchAllResultNames() {

        ArrayList<String> userList = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        synchronized (AppLock.dbLock) {
            try {
                String selectAllUserIDs = "select UserName from UserTable";
                Cursor getAllUsers = db.rawQuery(selectAllUserIDs, null);

                while (getAllUsers.moveToNext()) {
                    String userName = getAllUsers.getString(0);
                    userList.add(userName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Natural String order is case-sensitive, so "Zoe" sorts before "adam".
        Collections.sort(userList);
        return userList;
    }

    /**
     * Returns an empty string when no user has this id.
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

    /**
     * The returned cursor is open, and the caller must close it. The _id column is selected
     * because CursorAdapter requires it.
     */
    @Override
    public Cursor fetchAllNames() {
        synchronized (AppLock.dbLock) {

            SQLiteDatabase db = this.getReadableDatabase();

            String selectAllUserIDs = "SELECT _id, UserName from UserTable";
            Cursor mCursor = db.rawQuery(selectAllUserIDs, null);

            return mCursor;
        }
    }

    /**
     * Open cursor over all scales, and the caller must close it.
     */
    public Cursor fetchScaleID() {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String selectAllScaleID = "SELECT _id, Name from ScaleTable";
            Cursor mCursor = db.rawQuery(selectAllScaleID, null);

            return mCursor;
        }
    }

    /**
     * Open cursor with one row per user with this name, and the caller must close it.
     */
    public Cursor fetchSex(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String sex = "SELECT _id, UserName, Sex from UserTable where UserName = ?";
            Cursor mCursor = db.rawQuery(sex, new String[]{String.valueOf(selectedName)});

            return mCursor;
        }
    }

    public Cursor fetchSubscale(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String subscale = "SELECT _id, Name from ScaleTable where UserName = ?";
            Cursor mCursor = db.rawQuery(subscale, new String[]{String.valueOf(selectedName)});

            return mCursor;
        }
    }

    /**
     * Open cursor of Country values for this name. The caller must close it.
     */
    public Cursor fetchCountry(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String country = "SELECT _id, Country from UserTable where UserName = ?";
            Cursor mCursor = db.rawQuery(country, new String[]{String.valueOf(selectedName)});

            return mCursor;
        }
    }

    /**
     * Open cursor of BirthMonth values for this name. The caller must close it.
     */
    public Cursor fetchBirthMonth(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String birthMonth = "SELECT _id, BirthMonth from UserTable where UserName = ?";
            Cursor mCursor = db.rawQuery(birthMonth, new String[]{String.valueOf(selectedName)});

            return mCursor;
        }
    }

    /**
     * Open cursor of BirthDay values for this name. The caller must close it.
     */
    public Cursor fetchBirthDay(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String birthDay = "SELECT _id, BirthDay from UserTable where UserName = ?";
            Cursor mCursor = db.rawQuery(birthDay, new String[]{String.valueOf(selectedName)});

            return mCursor;
        }
    }

    /**
     * Open cursor of BirthYear values for this name. The caller must close it.
     */
    public Cursor fetchBirthYear(String selectedName) {
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();

            String birthYear = "SELECT _id, BirthYear from UserTable where UserName = ?";
            Cursor mCursor = db.rawQuery(birthYear, new String[]{String.valueOf(selectedName)});

            return mCursor;
        }
    }

    /**
     * Any answer row by this user for the question counts, whatever its AboutUserID.
     */
    public boolean isAsked(int userID, int questionID){
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = this.getReadableDatabase();
            boolean isAsked = false;
            String isAskedQuery = "SELECT _id from AnswerTable where userID = " + userID + " AND QuestionID = " + questionID;
            Cursor mCursor = db.rawQuery(isAskedQuery, null);

            if (mCursor.getCount() > 0) {
                isAsked = true;
            } else {
                mCursor.close();
            }

            return isAsked;
        }
    }

    /**
     * The id is resolved first. getUserID takes the same lock, and Java monitors are reentrant, so
     * nesting would also work. An unknown name gives id 0.
     */
    @Override
    public void deleteUser(String user){
        int userID = getUserID(user);
        synchronized (AppLock.dbLock) {
            SQLiteDatabase db = null;
            try {
                db = this.getWritableDatabase();
                // These deletes are separate statements with no transaction. If one throws, the
                // earlier ones stay applied and the later ones are skipped.
                db.execSQL("DELETE from UserTable where _id = " + userID);
                db.execSQL("DELETE from AnswerTable where userID = " + userID);
                // Rows where the user is the subject of answers go too, not only rows the user
                // wrote.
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

    public int getUserID(Cursor userName){
        SQLiteDatabase db = this.getReadableDatabase();
        synchronized (AppLock.dbLock) {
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

    /**
     * Returns 0 when no user has this name. A null name is looked up as the string "null".
     */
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

}
