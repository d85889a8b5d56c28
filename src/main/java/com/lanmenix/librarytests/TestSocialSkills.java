/*
 * Loads the Poise, Provocativeness and Self-Disclosure question categories from the shared data
 * source into the inherited question list, then puts the list into random order.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Social Skills, Poise, Provocativeness, Self-Disclosure
public class TestSocialSkills extends Test
{
    @Override
    public String getName()
    {
        return "Are You Socially Skilled?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Poise"));
            getQuestionList().addAll(data.getQuestionList("Provocativeness"));
            getQuestionList().addAll(data.getQuestionList("Self-Disclosure"));
        }
        // The shuffle runs outside the lock because it only reorders the test's list.
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
