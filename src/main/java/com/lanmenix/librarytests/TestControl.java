/*
 * Combines the Internality, Powerful Others, Chance and Locus of Control questions in one locked
 * block, then shuffles them so the four categories are interleaved rather than grouped. Like its
 * siblings, it appends on every call and returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestControl extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Internality"));
            getQuestionList()
                    .addAll(db.getQuestionList("Powerful Others"));
            getQuestionList()
                    .addAll(db.getQuestionList("Chance"));
            getQuestionList()
                    .addAll(db.getQuestionList("Locus of Control"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Internal or External Control?";
    }
}
