/*
 * Appends the Recklessness, Extravagance and Rebelliousness question categories from the shared
 * data source to the inherited question list and shuffles it so the categories are interleaved.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

// High Self-Control Problems, Recklessness, Extravagance, Rebelliousness
public class TestSelfControlProblems extends Test
{
    @Override
    public String getName()
    {
        return "Self-Control Problems?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Recklessness"));
            getQuestionList().addAll(data.getQuestionList("Extravagance"));
            getQuestionList().addAll(data.getQuestionList("Rebelliousness"));
        }
        Collections.shuffle(getQuestionList());
        // The result is 0 whatever was loaded, so callers cannot learn the question count from it.
        return 0;
    }
}
