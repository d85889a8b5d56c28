/*
 * Collects the Energy Level, Joyfulness and Variety-Seeking question categories from the shared
 * data source into the inherited question list, then shuffles the list.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//lively, Energy Level, Joyfulness, Variety-Seeking
public class TestLifeFully extends Test
{
    @Override
    public String getName()
    {
        return "Do You Live Life Fully?";
    }

    @Override
    public int loadQuestions(Context context)
    {
        // The object returned here also serves as the lock for the reads below.
        DataInterface data = DataBase.getDataBase();
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Energy Level"));
            getQuestionList().addAll(data.getQuestionList("Joyfulness"));
            getQuestionList().addAll(data.getQuestionList("Variety-Seeking"));
        }
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
