/*
 * Built from the Impression Management category only, appended under the database lock and
 * shuffled afterwards. loadQuestions returns 0 and adds to earlier questions rather than replacing
 * them.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestHonesty extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        final DataInterface db = DataBase.getDataBase();
        synchronized (db) {
            getQuestionList()
                    .addAll(db.getQuestionList("Impression Management"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Honesty On These Tests?";
    }
}
