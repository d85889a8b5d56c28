/*
 * Pools five categories (Stability, Happiness, Calmness, Impulse Control, Tranquility) under one
 * database lock and shuffles the result. All five also appear in TestComprehensivePersonality. As
 * in every Test subclass shown, the list is appended to rather than cleared, and 0 is returned.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestEmotionality extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Stability"));
            getQuestionList()
                    .addAll(db.getQuestionList("Happiness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Calmness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Impulse Control"));
            getQuestionList()
                    .addAll(db.getQuestionList("Tranquility"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "How Happy Are You?";
    }
}
