/*
 * Draws the Morality, Conscientiousness and Dutifulness question categories from the shared data
 * source into the inherited question list and shuffles the result.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Morality, Conscientiousness, Dutifulness
public class TestMorality extends Test
{
    @Override
    public String getName()
    {
        return "Are You Conscientious?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            // addAll appends, so anything already in the question list stays and these categories
            // follow it.
            getQuestionList().addAll(data.getQuestionList("Morality"));
            getQuestionList().addAll(data.getQuestionList("Conscientiousness"));
            getQuestionList().addAll(data.getQuestionList("Dutifulness"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
