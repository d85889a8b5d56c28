/*
 * Collects the Self-Efficacy, Self Accepting, Self-Esteem and Self-Acceptance question categories
 * from the shared data source into the inherited question list, then shuffles them together.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Self-Concept, Self-Efficacy, Self Accepting, Self-Esteem, Self-Acceptance 
public class TestSelfConcept extends Test
{
    @Override
    public String getName()
    {
        return "What Is Your Self-Concept?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Self-Efficacy"));
            // Self Accepting and Self-Acceptance are two distinct category strings, and each one's
            // questions are appended separately.
            getQuestionList().addAll(data.getQuestionList("Self Accepting"));
            getQuestionList().addAll(data.getQuestionList("Self-Esteem"));
            getQuestionList().addAll(data.getQuestionList("Self-Acceptance"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
