/*
 * Gathers four categories (Neurotic Reactivity, Harm Avoidance, Social Discomfort and Low
 * Self-Efficacy) in a single synchronized block so they are fetched together. It then shuffles the
 * combined list so questions from all four are mixed, and returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestFearAvoidance extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Neurotic Reactivity"));
            getQuestionList()
                    .addAll(db.getQuestionList("Harm Avoidance"));
            getQuestionList()
                    .addAll(db.getQuestionList("Social Discomfort"));
            getQuestionList()
                    .addAll(db.getQuestionList("Low Self-Efficacy"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Do You Have Fear Avoidance?";
    }
}
