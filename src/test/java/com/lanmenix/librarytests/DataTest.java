/*
 * Robolectric tests that call the Data database directly, obtained by casting
 * DataBase.getDataBase(), with the Application as Context. Each test creates users by name and
 * looks up their ids, then checks completion bookkeeping, user lookup from a Spinner or Cursor,
 * and answers stored per subject.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lanmenix.relationships.Data;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

public class DataTest extends AppTestBase {

    private final Data data = (Data) DataBase.getDataBase();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void completedTestsCountEachScaleOnceAndListEachTestOnce() {
        data.createUser("ANN");
        int ann = data.getUserID("ANN");
        // Marking the Adjustment scale complete, even twice, must not list "Are You
        // Well-Adjusted?" among the completed tests.
        data.markScaleComplete("Adjustment", "ANN", app);
        data.markScaleComplete("Adjustment", "ANN", app);
        assertFalse(data.fetchCompletedTests(ann, app).contains("Are You Well-Adjusted?"));

        data.markTestComplete("Comprehensive Personality Test", "ANN", app);
        data.markTestComplete("What Is Your Political Style?", "ANN", app);
        List<String> completed = data.fetchCompletedTests(ann, app);
        // Each test marked complete appears exactly once in fetchCompletedTests.
        assertEquals(1, Collections.frequency(completed, "Comprehensive Personality Test"));
        assertEquals(1, Collections.frequency(completed, "What Is Your Political Style?"));
    }

    @Test
    public void userLookupsReadTheSelectedNameOfASpinnerOrCursor() {
        data.createUser("ANN");
        int ann = data.getUserID("ANN");
        Spinner spinner = new Spinner(app);
        spinner.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_spinner_item, new String[]{"BOB", "ANN"}));
        // Position 1 selects ANN, so getUserID(Spinner) must read the selected item, not the first
        // one.
        spinner.setSelection(1);
        assertEquals(ann, data.getUserID(spinner));

        Cursor names = data.fetchAllNames();
        // The cursor must sit on a row before getUserID reads it; ANN is the only user created
        // here, so the first row is ANN.
        names.moveToFirst();
        assertEquals(ann, data.getUserID(names));
        names.close();
    }

    @Test
    public void answersAreListedPerSubject() {
        data.createUser("ANN");
        data.createUser("BOB");
        int ann = data.getUserID("ANN");
        int bob = data.getUserID("BOB");
        for (Question q : data.getQuestionList("Ambition")) {
            data.saveAnswer(q.getQuestionID(), 5, ann);
            // The overload with two user ids stores ANN's answer about BOB apart from ANN's own
            // answers.
            data.saveAnswer(q.getQuestionID(), 1, ann, bob);
        }
        int ambition = data.getScaleID("Ambition");
        for (int[] subject : new int[][]{{ann, 5}, {bob, 1}}) {
            // Ambition has 10 questions; with subject ann every answer is 5, and with subject bob
            // every answer is 1.
            List<Question> answers = data.getQuestionAnswerList(ambition, ann, subject[0]);
            assertEquals(10, answers.size());
            for (Question q : answers)
                assertEquals(subject[1], q.getAnswer());
        }
    }
}
