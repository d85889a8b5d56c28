/*
 * Fills the inherited question list with the Reflection, Introspection and Depth categories from
 * the shared data source, then shuffles the combined list into random order.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Intrapersonal Intelligence
public class TestIntrapersonalIQ extends Test
{
    @Override
    public String getName()
    {
        return "How Insightful Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Reflection"));
            getQuestionList().addAll(data.getQuestionList("Introspection"));
            getQuestionList().addAll(data.getQuestionList("Depth"));
        }
        // Shuffling happens after the lock is released, since it works on getQuestionList() rather
        // than on the data source.
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
