/*
 * Loads only the Depression category, appending it to questionList while synchronized on the
 * shared database and shuffling afterwards. Returns 0, and repeated calls add the category again.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestDepression extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Depression"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Do You Have Depression?";
    }
}
