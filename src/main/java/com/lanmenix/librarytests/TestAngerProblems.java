/*
 * Loads the Anger and Belligerence questions in one locked step, then shuffles them so the two
 * categories end up mixed. Repeated calls keep appending, and 0 is always returned.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestAngerProblems extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Anger"));
            getQuestionList()
                    .addAll(db.getQuestionList("Belligerence"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Do You Have Anger Problems?";
    }
}
