/*
 * Combines five question categories from the shared data source, Efficiency, Purposefulness,
 * Organization, Perfectionism and Orderliness, into the inherited question list, then shuffles
 * them together so the categories are interleaved.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

// Organization, Efficiency, Purposefulness, Perfectionism, Orderliness
public class TestOrganization extends Test
{
    @Override
    public String getName()
    {
        return "Perfectionist or Efficient?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        // All five reads happen inside one synchronized block, so no other code locking the data
        // object runs between them.
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Efficiency"));
            getQuestionList().addAll(data.getQuestionList("Purposefulness"));
            getQuestionList().addAll(data.getQuestionList("Organization"));
            getQuestionList().addAll(data.getQuestionList("Perfectionism"));
            getQuestionList().addAll(data.getQuestionList("Orderliness"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
