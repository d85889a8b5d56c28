/*
 * Gathers the Intellect, Competence and Quickness question categories from the shared data source
 * into the inherited question list, then shuffles them so the categories are interleaved.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Intellectual Style, Intellect, Competence, Quickness
public class TestIntellectualStyle extends Test
{
    @Override
    public String getName()
    {
        return "Intellectual Style";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        // Locking the shared data object keeps the three reads together, so other code that locks
        // it cannot run between them.
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Intellect"));
            getQuestionList().addAll(data.getQuestionList("Competence"));
            getQuestionList().addAll(data.getQuestionList("Quickness"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
