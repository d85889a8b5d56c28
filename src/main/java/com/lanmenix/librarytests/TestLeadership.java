/*
 * Loads the Assertiveness, Leadership and Cooperation question categories from the shared data
 * source into the inherited list and randomizes their order, reporting 0 to the caller.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Leadership, Assertiveness, Cooperation
public class TestLeadership extends Test
{
    @Override
    public String getName()
    {
        return "Are You A Leader?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            // Categories are appended in this order, but the shuffle below makes that order
            // irrelevant to the final list.
            getQuestionList().addAll(data.getQuestionList("Assertiveness"));
            getQuestionList().addAll(data.getQuestionList("Leadership"));
            getQuestionList().addAll(data.getQuestionList("Cooperation"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
