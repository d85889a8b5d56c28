/*
 * The largest question set. loadQuestions appends 45 categories one after another inside a single
 * synchronized block and then shuffles them. The final order therefore ignores the request order,
 * and the list length is the sum of all 45 category sizes. It requests every category that
 * TestCopingAbility, TestCreativity, TestEmotionalIQ and TestEmotionality load.
 */
package com.lanmenix.librarytests;

import android.content.Context;

import java.util.Collections;

public class TestComprehensivePersonality extends Test {

    @Override
    public int loadQuestions(Context ctx) {
        // Fetched once, and the same object serves as the lock.
        final DataInterface db = DataBase.getDataBase();
        // One lock covers all 45 queries, so other code that synchronizes on db waits until the
        // whole set is loaded instead of slipping in between categories.
        synchronized (db) {
            // Appends to any questions already present, so a second call adds every category
            // again.
            getQuestionList()
                    .addAll(db.getQuestionList("Gregariousness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Friendliness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Assertiveness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Poise"));
            getQuestionList()
                    .addAll(db.getQuestionList("Leadership"));
            getQuestionList()
                    .addAll(db.getQuestionList("Provocativeness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Self-Disclosure"));
            getQuestionList()
                    .addAll(db.getQuestionList("Talkativeness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Sociability"));
            // Understanding, Warmth, Empathy and Sympathy in this stretch are exactly the four
            // categories TestEmotionalIQ loads.
            getQuestionList()
                    .addAll(db.getQuestionList("Understanding"));
            getQuestionList()
                    .addAll(db.getQuestionList("Warmth"));
            getQuestionList()
                    .addAll(db.getQuestionList("Morality"));
            getQuestionList()
                    .addAll(db.getQuestionList("Pleasantness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Empathy"));
            getQuestionList()
                    .addAll(db.getQuestionList("Cooperation"));
            getQuestionList()
                    .addAll(db.getQuestionList("Sympathy"));
            getQuestionList()
                    .addAll(db.getQuestionList("Tenderness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Nurturance"));
            getQuestionList()
                    .addAll(db.getQuestionList("Conscientiousness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Efficiency"));
            getQuestionList()
                    .addAll(db.getQuestionList("Dutifulness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Purposefulness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Organization"));
            getQuestionList()
                    .addAll(db.getQuestionList("Cautiousness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Rationality"));
            getQuestionList()
                    .addAll(db.getQuestionList("Perfectionism"));
            getQuestionList()
                    .addAll(db.getQuestionList("Orderliness"));
            // Stability, Happiness, Calmness, Impulse Control and Tranquility here match
            // TestEmotionality. Toughness, Imperturbability and Cool-Headedness match
            // TestCopingAbility.
            getQuestionList()
                    .addAll(db.getQuestionList("Stability"));
            getQuestionList()
                    .addAll(db.getQuestionList("Happiness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Calmness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Moderation"));
            getQuestionList()
                    .addAll(db.getQuestionList("Toughness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Impulse Control"));
            getQuestionList()
                    .addAll(db.getQuestionList("Imperturbability"));
            getQuestionList()
                    .addAll(db.getQuestionList("Cool-Headedness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Tranquility"));
            // Ingenuity, Creativity and Imagination in this final group are the three categories
            // of TestCreativity.
            getQuestionList()
                    .addAll(db.getQuestionList("Intellect"));
            getQuestionList()
                    .addAll(db.getQuestionList("Ingenuity"));
            getQuestionList()
                    .addAll(db.getQuestionList("Reflection"));
            getQuestionList()
                    .addAll(db.getQuestionList("Competence"));
            getQuestionList()
                    .addAll(db.getQuestionList("Quickness"));
            getQuestionList()
                    .addAll(db.getQuestionList("Introspection"));
            getQuestionList()
                    .addAll(db.getQuestionList("Creativity"));
            getQuestionList()
                    .addAll(db.getQuestionList("Imagination"));
            getQuestionList()
                    .addAll(db.getQuestionList("Depth"));
        }
        // Shuffled after the lock is released. Collections.shuffle works in place on the shared
        // list, so the order that pruneQuestions later walks is random.
        Collections.shuffle(getQuestionList());
        return 0;
    }

    @Override
    public String getName() {
        return "Comprehensive Personality Test";
    }
}
