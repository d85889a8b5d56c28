/*
 * Builds the work style test from eight question categories of the shared data source, covering
 * industry, initiative, competence, planning, orientation and clerical, sales and managerial
 * potential, appended under one lock and then shuffled.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

//Work Style, Work Industry, Initiative, Work Competence, Planfulness, Work Orientation, Clerical Potential, Sales Potential, Managerial Potential
public class TestWorkStyle extends Test
{
    @Override
    public String getName()
    {
        return "Your Work Style";
    }

    @Override
    public int loadQuestions(Context context)
    {
        DataInterface data = DataBase.getDataBase();
        // All eight reads stay inside one synchronized block, so other code locking the data
        // object cannot run between them.
        synchronized (data)
        {
            getQuestionList().addAll(data.getQuestionList("Work Industry"));
            getQuestionList().addAll(data.getQuestionList("Initiative"));
            getQuestionList().addAll(data.getQuestionList("Work Competence"));
            getQuestionList().addAll(data.getQuestionList("Planfulness"));
            getQuestionList().addAll(data.getQuestionList("Work Orientation"));
            getQuestionList().addAll(data.getQuestionList("Clerical Potential"));
            getQuestionList().addAll(data.getQuestionList("Sales Potential"));
            getQuestionList().addAll(data.getQuestionList("Managerial Potential"));
        }
        // Shuffling mixes the eight categories so the questions are not grouped by category.
        Collections.shuffle(getQuestionList());
        return 0;
    }
}
