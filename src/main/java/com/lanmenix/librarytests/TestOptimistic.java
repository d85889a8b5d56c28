/*
 * Loads the single Optimistic question category from the shared data source into the inherited
 * question list, shuffles it and returns 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Optimism
public class TestOptimistic extends Test
{
    @Override
    public String getName()
    {
        return "How Optimistic Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            // Even this single read is done under the data object's lock.
            getQuestionList().addAll(data.getQuestionList("Optimistic"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
