/*
 * Loads the Ambition category under the database lock and shuffles it. Calling it again appends
 * the category a second time, and it always returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestAmbitious extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Ambition"));

        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Are You Ambitious?";
    }
}
