/*
 * Gathers the Conservatism and Liberalism question categories from the shared data source into the
 * inherited question list and shuffles them so the two sides are mixed.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Liberal-Conservative Polarity, Conservatism, Liberalism
public class TestPolitical extends Test
{
    @Override
    public String getName()
    {
        return "What Is Your Political Style?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Conservatism"));
            getQuestionList().addAll(data.getQuestionList("Liberalism"));
        }
        // Shuffling removes the Conservatism-then-Liberalism grouping left by the appends.
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
