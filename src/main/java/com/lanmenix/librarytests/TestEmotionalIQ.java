/*
 * Collects the Understanding, Warmth, Empathy and Sympathy questions in one locked step and
 * shuffles them. These four names are a subset of TestComprehensivePersonality's categories, and
 * the method returns 0 even when the database yields nothing.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestEmotionalIQ extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {

            getQuestionList()
                    .addAll(db.getQuestionList("Understanding"));

            getQuestionList()
                    .addAll(db.getQuestionList("Warmth"));


            getQuestionList()
                    .addAll(db.getQuestionList("Empathy"));


            getQuestionList()
                    .addAll(db.getQuestionList("Sympathy"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "What Is Your Emotional IQ?";
    }
}
