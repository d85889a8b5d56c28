/*
 * Appends the Openness to Change questions under the database lock, then shuffles the whole list,
 * so a second load would shuffle old and new items together. Returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestChange extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Openness to Change"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Are You Open to Change?";
    }
}
