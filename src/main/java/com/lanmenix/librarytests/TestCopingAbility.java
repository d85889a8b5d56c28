/*
 * Loads the Toughness, Imperturbability and Cool-Headedness questions under the database lock and
 * shuffles them. TestComprehensivePersonality also requests these same three category names.
 * Returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestCopingAbility extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Toughness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Imperturbability"));
            getQuestionList()
                    .addAll(db.getQuestionList("Cool-Headedness"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Do You Cope Well?";
    }
}
