/*
 * Lists the tests, with titles from testTitleArray and descriptions from testDescriptionArray. A
 * tap stores the chosen test's title in the "testtitlepref" preference and opens Form. The intent
 * carries no extras, so that preference is the only thing here that tells Form which test was
 * picked.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.view.View;

public class InfoList extends BaseList implements View.OnClickListener {


    /**
     * Maps positions 0 to 40 to test titles; for example, position 13 stores "How Stressed Are
     * You?".
     */
    @Override
    protected void launchArticleActivity(int position){
        Intent intent = new Intent(this, Form.class);
        String testTitle = null;
        switch (position) {
            case 0: testTitle = "Comprehensive Personality Test"; break;
            case 1: testTitle = "Do You Trust Others?"; break;
            case 2: testTitle = "Are You Open to Change?"; break;
            case 3: testTitle = "Are You Well-Adjusted?"; break;
            case 4: testTitle = "Do You Understand Others?"; break;
            case 5: testTitle = "How Fair Are You?"; break;
            case 6: testTitle = "How Mature Are You?"; break;
            case 7: testTitle = "Do You Have Integrity?"; break;
            case 8: testTitle = "Your Physical Self-Concept"; break;
            case 9: testTitle = "What Is Your Political Style?"; break;
            case 10: testTitle = "Are You Co-Dependent?"; break;
            case 11: testTitle = "How Do You Handle A Crisis?"; break;
            case 12: testTitle = "Are You Ambitious?"; break;
            case 13: testTitle = "How Stressed Are You?"; break;
            case 14: testTitle = "Do You Live Life Fully?"; break;
            case 15: testTitle = "Do You Have Fear Avoidance?"; break;
            case 16: testTitle = "Internal or External Control?"; break;
            case 17: testTitle = "How Persistent Are You?"; break;
            case 18: testTitle = "Self-Control Problems?"; break;
            case 19: testTitle = "Do You Have Anger Problems?"; break;
            case 20: testTitle = "Do You Forgive Easily?"; break;
            case 21: testTitle = "What Is Your Self-Concept?"; break;
            case 22: testTitle = "How Optimistic Are You?"; break;
            case 23: testTitle = "Your Work Style"; break;
            case 24: testTitle = "Do You Have Depression?"; break;
            case 25: testTitle = "Do You Have Anxiety?"; break;
            case 26: testTitle = "Honesty On These Tests?"; break;
            case 27: testTitle = "How Romantic Are You?"; break;
            case 28: testTitle = "Do You Cope Well?"; break;
            case 29: testTitle = "How Social Are You?"; break;
            case 30: testTitle = "Are You A Leader?"; break;
            case 31: testTitle = "Are You Socially Skilled?"; break;
            case 32: testTitle = "How Happy Are You?"; break;
            case 33: testTitle = "Are You Conscientious?"; break;
            case 34: testTitle = "Perfectionist or Efficient?"; break;
            case 35: testTitle = "How Rational Are You?"; break;
            case 36: testTitle = "Intellectual Style"; break;
            case 37: testTitle = "How Insightful Are You?"; break;
            case 38: testTitle = "What Is Your Emotional IQ?"; break;
            case 39: testTitle = "Are You Likeable?"; break;
            case 40: testTitle = "How Creative Are You?"; break;
        }
        // Positions with no case, such as 41 or -1, leave the title null and fall back to the
        // first test.
        if (testTitle == null) testTitle = "Comprehensive Personality Test";
        // Written before startActivity, so the new title is stored by the time Form is launched.
        Utilities.commitPrefs("testtitlepref", testTitle, this);
        startActivity(intent);
    }

    /**
     * Returns the same array as getTitleArrayResId, so each row's article label and title are the
     * same test name.
     */
    @Override
    protected int getArticleArrayResId() {
        return R.array.testTitleArray;
    }

    @Override
    protected int getDefinitionArrayResId() {
        // Descriptions come from a separate array and must stay in the same order as
        // testTitleArray and the switch above, or a row will open the wrong test.
        return R.array.testDescriptionArray;
    }

    @Override
    protected int getTitleArrayResId() {
        return R.array.testTitleArray;
    }

    @Override
    protected String getRead() {
        return "TAP TO TAKE TEST:";
    }

    @Override
    protected  String getListTitle(){
        return "TEST INFO";
    }

    @Override
    String getWebAddress(){
        return "http://www.publisher.example/questionnaires/questionnaires.htm";
    }
}
