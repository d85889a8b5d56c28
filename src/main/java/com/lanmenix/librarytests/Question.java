/*
 * Holds one questionnaire item with plain getters and setters: its display text, a keyed flag, its
 * database ID and an answer value.
 */
package com.lanmenix.librarytests;

public class Question {
	
	private String questionText;
	private boolean keyed;
	private int answer;
	private int questionID;
	
	/**
	 * The answer is not set here, so it stays 0 until setAnswer is called.
	 */
	public Question(String qText, boolean key, int qID){
		setQuestionID(qID);
		questionText = qText;
		keyed = key;
	}
	public String getQuestionText(){
		return questionText;
	}
	public void setQuestionText(String questionText){
		this.questionText = questionText;
	}
	public boolean isKeyed() {
		return keyed;
	}
	public void setKeyed(boolean keyed) {
		this.keyed = keyed;
	}
	public void setQuestionID(int questionID) {
		this.questionID = questionID;
	}
	public int getQuestionID() {
		return questionID;
	}
	public void setAnswer(int answer) {
		this.answer = answer;
	}
	public int getAnswer() {
		return answer;
	}
}
