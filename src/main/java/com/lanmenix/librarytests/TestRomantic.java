/*
 * Builds the romance test by appending four categories from the shared data source, Appreciate
 * Beauty, Capacity for Love, Romanticism and Sentimental, to the inherited question list and
 * shuffling them.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Romanticism, Appreciate Beauty, Capacity for Love, Romanticism, Sentimental
public class TestRomantic extends Test
{
    @Override
    public String getName()
    {
        return "How Romantic Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            // The category names are passed exactly as written, spaces and case included.
            getQuestionList().addAll(data.getQuestionList("Appreciate Beauty"));
            getQuestionList().addAll(data.getQuestionList("Capacity for Love"));
            getQuestionList().addAll(data.getQuestionList("Romanticism"));
            getQuestionList().addAll(data.getQuestionList("Sentimental"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
