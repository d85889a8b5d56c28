/*
 * Pairs the Forgiveness and Vigilance categories. Both are appended under the database lock, then
 * shuffled together into one random order. Repeated loads append again, and the result is always
 * 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestForgive extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Forgiveness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Vigilance"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Do You Forgive Easily?";
    }
}
