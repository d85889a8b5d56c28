/*
 * Holds one questionnaire's shuffled questions and drops those a user has already answered, as
 * recorded in the shared database. Subclasses fill questionList in loadQuestions, and callers then
 * run one of the pruneQuestions variants. These look up user ids under the database lock and
 * filter the list in place. Here getName returns null and loadQuestions adds nothing, so both only
 * have meaning in a subclass.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.ArrayList;

public class Test {
    String userName, aboutUserName;
    protected String id;
    protected String subscale;
    /**
     * getQuestionList and setQuestionList hand this list out and take it in without copying, so
     * pruning changes whatever list the caller holds.
     */
    protected ArrayList<Question> questionList = new ArrayList<>();
    protected ArrayList<Integer> answerList = new ArrayList<>();

    public String getName() {
        return null;
    }

    public ArrayList<Integer> getAnswerList() {
        return answerList;
    }

    public int loadQuestions(Context ctx) {
        return 0;
    }

    public String getSubscale() {
        return subscale;
    }

    public void setSubscale(String subscale) {
        this.subscale = subscale;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(ArrayList<Question> questionList) {
        this.questionList = questionList;
    }

    public void pruneQuestions(Context ctx, String userName, String aboutUserName, boolean idealSelf) {
        final DataInterface db = DataBase.getDataBase();
        ArrayList<Integer> answeredQuestionIDs;
        int user, about;
        this.userName = userName;
        this.aboutUserName = aboutUserName;
        synchronized (db) {
            user = db.getUserID(userName);
            // For the ideal self, the about-user id is 0 and a fixed marker replaces the name that
            // was passed in.
            if (idealSelf) {
                about = 0;
                this.aboutUserName = "____IDEAL__SELF____";
            } else {
                about = db.getUserID(aboutUserName);
                this.aboutUserName = aboutUserName;
            }
            answeredQuestionIDs = db.getAnsweredQuestion(user, about);
        }
        boolean removePerformed = true;
        while (removePerformed) {
            removePerformed = false;
            int size = questionList.size();
            // Removing at i shifts later questions left, so size and i step back to recheck slot
            // i. For example, with ids [5, 7, 9] and 5 and 7 answered: at i=0 the code removes 5,
            // checks slot 0 again and removes 7, leaving [9].
            for (int i = 0; i < size; i++) { //remove questions that were already answered
                int qID = getQuestionList().get(i).getQuestionID();
                if (isAsked(answeredQuestionIDs, qID)) {
                    getQuestionList().remove(i);
                    size--;
                    i--;
                }
            }
        }
    }

    /**
     * A linear search, so each call costs the length of the answered list.
     */
    private boolean isAsked(ArrayList<Integer> answeredQuestionIDs, int qID) {
        boolean isAsked = false;
        for (Integer key : answeredQuestionIDs) {
            if (key == qID) {
                isAsked = true;
                break;
            }
        }
        return isAsked;
    }

    /**
     * The same filtering, but for questions the user has answered at all, with no about-user.
     */
    public void pruneQuestions(Context ctx, String userName) {
        final DataInterface db = DataBase.getDataBase();
        ArrayList<Integer> answeredQuestionIDs;
        int user;
        this.userName = userName;
        synchronized (db) {
            user = db.getUserID(userName);
        }
        answeredQuestionIDs = db.getAnsweredQuestion(user);
        boolean removePerformed = true;
        while (removePerformed) {
            removePerformed = false;
            int size = questionList.size();
            for (int i = 0; i < size; i++) { //remove questions that were already answered
                int qID = getQuestionList().get(i).getQuestionID();
                if (isAsked(answeredQuestionIDs, qID)) {
                    getQuestionList().remove(i);
                    size--;
                    i--;
                }
            }
        }
    }
}
