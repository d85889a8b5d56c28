/*
 * Builds the maturity test's questions from four categories of the shared data source, Wisdom,
 * Prudence, Self-Control and Responsibility, appended in that order and then shuffled together.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Maturity, Wisdom, Prudence, Self-Control, Responsibility
public class TestMature extends Test
{
    @Override
    public String getName()
    {
        return "How Mature Are You?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Wisdom"));
            getQuestionList().addAll(data.getQuestionList("Prudence"));
            getQuestionList().addAll(data.getQuestionList("Self-Control"));
            getQuestionList().addAll(data.getQuestionList("Responsibility"));
        }
        // After shuffling, questions from the four categories are mixed rather than grouped by
        // category.
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
