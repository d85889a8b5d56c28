/*
 * Appends the Adjustment and Emotional Stability question categories from the shared data source
 * to the inherited question list, then shuffles the list into random order.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Adjustment, Emotional Stability
public class TestWellAdjusted extends Test
{
    @Override
    public String getName()
    {
        return "Are You Well-Adjusted?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Adjustment"));
            getQuestionList().addAll(data.getQuestionList("Emotional Stability"));
        }
        Collections.shuffle(getQuestionList());
        // Returns 0 regardless of the number of questions added.
        return 0;
    }
}
