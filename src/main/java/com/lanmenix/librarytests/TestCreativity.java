/*
 * Merges the Ingenuity, Creativity and Imagination categories into one shuffled list, fetching all
 * three while db is locked. TestComprehensivePersonality requests the same three names among its
 * 45, and this method always returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestCreativity extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Ingenuity"));

            getQuestionList()
                    .addAll(db.getQuestionList("Creativity"));

            getQuestionList()
                    .addAll(db.getQuestionList("Imagination"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "How Creative Are You?";
    }
}
