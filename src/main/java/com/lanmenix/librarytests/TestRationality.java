/*
 * Fills the inherited question list with the Cautiousness, Rationality and Moderation categories
 * from the shared data source, then shuffles the list and returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Rationality, Cautiousness, Rationality, Moderation
public class TestRationality extends Test
{
    @Override
    public String getName()
    {
        return "How Rational Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        // The lock on the data object spans all three reads, so they are not interleaved with
        // other synchronized access.
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Cautiousness"));
            getQuestionList().addAll(data.getQuestionList("Rationality"));
            getQuestionList().addAll(data.getQuestionList("Moderation"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
