/*
 * Builds the sociability test's questions from the Gregariousness, Friendliness, Talkativeness and
 * Sociability categories of the shared data source, appending each in turn and then shuffling the
 * whole list.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Social Traits, Gregariousness, Friendliness, Talkativeness, Sociability
public class TestSociability extends Test
{
    @Override
    public String getName()
    {
        return "How Social Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        // Holding the data object's lock for all four reads keeps other synchronized users out
        // until the reads finish.
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Gregariousness"));
            getQuestionList().addAll(data.getQuestionList("Friendliness"));
            getQuestionList().addAll(data.getQuestionList("Talkativeness"));
            getQuestionList().addAll(data.getQuestionList("Sociability"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
