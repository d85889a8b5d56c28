/*
 * Appends the Pleasantness, Tenderness and Nurturance question categories from the shared data
 * source to the inherited question list and then shuffles it, returning 0.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Likability, Pleasantness, Tenderness, Nurturance
public class TestLikeability extends Test
{
    @Override
    public String getName()
    {
        return "Are You Likeable?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        // The reads happen under the data object's monitor, so they do not interleave with other
        // blocks synchronized on it.
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Pleasantness"));
            getQuestionList().addAll(data.getQuestionList("Tenderness"));
            getQuestionList().addAll(data.getQuestionList("Nurturance"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
