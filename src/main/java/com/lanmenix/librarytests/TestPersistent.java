/*
 * Loads the Persistence question category from the shared data source into the inherited question
 * list and shuffles it into random order.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Perseverance, Persistence
public class TestPersistent extends Test
{
    @Override
    public String getName()
    {
        return "How Persistent Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Persistence"));
        }
        Collections.shuffle(getQuestionList());
        // The return value is 0 no matter how many questions were loaded.
        return 0;
    }
}
