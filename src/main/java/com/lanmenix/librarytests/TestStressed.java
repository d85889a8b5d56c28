/*
 * Loads the Stress Reaction question category from the shared data source into the inherited
 * question list and shuffles it.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Stress Test
public class TestStressed extends Test
{
    @Override
    public String getName()
    {
        return "How Stressed Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Stress Reaction"));
        }
        // Shuffling changes only the order; the set of questions stays as read.
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
