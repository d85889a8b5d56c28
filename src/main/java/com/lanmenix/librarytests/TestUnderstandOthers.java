/*
 * Gathers the Social Intelligence, Emotional Empathy and Social Astuteness question categories
 * from the shared data source into the inherited question list and shuffles them together,
 * returning 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Empathy, Social Intelligence, Emotional Empathy, Social Astuteness
public class TestUnderstandOthers extends Test
{
    @Override
    public String getName()
    {
        return "Do You Understand Others?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        // The three reads share one synchronized block on the data object.
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Social Intelligence"));
            getQuestionList().addAll(data.getQuestionList("Emotional Empathy"));
            getQuestionList().addAll(data.getQuestionList("Social Astuteness"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
