/*
 * Holds who answered which scale and, through getScore, totals that person's answers from the
 * database. getScore looks up the scale and user ids, then uses the aboutUserName text to pick
 * whose answers to read: the ideal self, a friend's rating, or the user's own. It fetches the
 * question list and adds each answer, reverse-scoring questions that are not keyed. The two lookup
 * helpers each return the first matching row's _id, or 0 when nothing matches or the query throws.
 */
package com.lanmenix.librarytests;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

// Information needed to keep track of a user's answers to a scale.
public class Answers {
	private DataInterface dataBase;
	private String userName;
	private String scaleName;
	private String aboutUserName;
	/**
	 * Only set by the five-argument constructor; otherwise it keeps 0, and it is only read when
	 * aboutUserName contains "By Friend".
	 */
	private int friendID;
	
	public Answers(DataInterface dataBase, String userName, String aboutUserName, int friendID, String scaleName) 
	{ 
		this.setDatabase(dataBase);
		this.setUserName(userName);
		this.setScaleName(scaleName);
		this.setFriendID(friendID);
		this.setAboutUserName(aboutUserName);
	}

	public Answers(DataInterface dataBase, String userName, String scaleName) 
	{ 
		this.setDatabase(dataBase);
		this.setUserName(userName);
		this.setScaleName(scaleName);
	}

	private void setFriendID(int friendID) {
		this.friendID = friendID;
		
	}
	
	public int getScaleID(SQLiteDatabase db, String scaleName) {
		int scaleID = 0;
		try {
			String query = "select _id from ScaleTable where Name = ?";
			Cursor cursor = db.rawQuery(query, new String[] { scaleName }); 
			if (cursor.moveToNext()) {		        
				scaleID = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return scaleID;
	}
	
	public int getQuestionsID(SQLiteDatabase db, String questionText) {
		int questionsID = 0;
		try {
			String query = "select _id from QuestionsTable where Question = ?";
			Cursor cursor = db.rawQuery(query, new String[] { questionText }); 
			if (cursor.moveToNext()) {		        
				questionsID = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return questionsID;
	}

	public int getScore() 
	{
		int scaleID = dataBase.getScaleID(dataBase.getReadableDatabase(), getScaleName());
		int userID = dataBase.getUserID(getUserName());
		int friendOrSelfID;
		// The "Ideal Self" test comes first, so a name containing both phrases reads answers
		// stored under id 0; a null name, as left by the three-argument constructor, falls through
		// to the user's own answers.
		if (getAboutUserName() != null && getAboutUserName().contains("Ideal Self")) {
			friendOrSelfID = 0;
		} else if (getAboutUserName() != null && getAboutUserName().contains("By Friend")) {
			friendOrSelfID = friendID;
		} else {
			friendOrSelfID = userID;
		}
		
		ArrayList<Question> questionList = dataBase.getQuestionAnswerList(scaleID, 
				userID, 
				friendOrSelfID
				);
		int score = 0;
		int answeredQuestions = dataBase.getQuestionAnswerList(scaleID,
				userID, 
				friendOrSelfID
				).size();
	
		if (answeredQuestions == questionList.size()) {
			for (Question question : questionList)
			{
				int answer = question.getAnswer();
	
				if (question.isKeyed()) {
					score += answer;					// just add the answer.
				} else {
					// Questions that are not keyed score 6 minus the answer, so answers 1 to 5 map
					// to 5 to 1, and a value outside that range is added unchanged. For example, a
					// keyed 4 plus a reverse-keyed 2 gives 4 + 4 = 8.
					switch (answer) {	//1,2,3,4,5
					case 1: score += 5; break;
					case 2: score += 4; break;
					case 3: score += 3; break;
					case 4: score += 2; break;
					case 5: score += 1; break;
					default: score += answer; break;
					}
				}
			}
			
			return score;
		} else {
			return 0;
		}
	}
		
	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;	
	}
	
	public void setScaleName(String scaleName){
		this.scaleName = scaleName;
	}

	public String getScaleName(){
		return scaleName;	
	}
	
	public void setAboutUserName(String aboutUserName){
		this.aboutUserName = aboutUserName;
	}

	public String getAboutUserName(){
		return aboutUserName;	
	}
	
	public void setDatabase(DataInterface dataBase){
		this.dataBase = dataBase;
	}

	public DataInterface getDatabase(){
		return dataBase;	
	}
}
