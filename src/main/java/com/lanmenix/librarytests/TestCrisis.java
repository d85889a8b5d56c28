/*
 * Draws from Tough-mindedness, Security and Self-Discipline, three names that none of the other
 * tests here requests. They are appended under the database lock before a single shuffle, and the
 * method returns 0 and appends them again if called twice.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestCrisis extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Tough-mindedness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Security"));
            getQuestionList()
                    .addAll(db.getQuestionList("Self-Discipline"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "How Do You Handle A Crisis?";
    }
}
