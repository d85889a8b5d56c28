/*
 * Maps each test's display title to what the app needs to run that test: a new scoring object, the
 * string-array resource of subscale entries, and a hard-coded question count. It also fills
 * spinner adapters with those titles and strips a fixed set of other titles from a caller's list.
 * The titles are the public string constants, and they are the only shared state. A title an
 * adapter shows can be passed straight back to createScale, getScaleArray or getNumberQuestions,
 * which match it ignoring case. An unknown title gives null from the first two and 0 from the
 * third, so callers must handle those results.
 */
package com.lanmenix.librarytests;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * There is no explicit constructor, so the default public one applies; an instance is needed only
 * for addSubscalesToAdapter, the one non-static method.
 */
public class TestFactory {

    /**
     * Each title is both the text the adapters display and the key the three lookup methods
     * compare against. Editing one string changes both at once, so the lookups keep working for
     * items taken from an adapter. The 41 titles differ from each other even ignoring case, so at
     * most one branch of any lookup can match.
     */
    public final static String COMPREHENSIVE_PERSONALITY_TEST = "Comprehensive Personality Test";
    public final static String HOW_SOCIAL_ARE_YOU = "How Social Are You?";
    public final static String ARE_YOU_A_LEADER = "Are You A Leader?";
    public final static String ARE_YOU_SOCIALLY_SKILLED = "Are You Socially Skilled?";
    public final static String HOW_HAPPY_ARE_YOU = "How Happy Are You?";
    public final static String ARE_YOU_CONSCIENTIOUS = "Are You Conscientious?";
    public final static String PERFECTIONIST_OR_EFFICIENT = "Perfectionist or Efficient?";
    public final static String HOW_RATIONAL_ARE_YOU = "How Rational Are You?";
    public final static String WHAT_IS_YOUR_EMOTIONAL_IQ = "What Is Your Emotional IQ?";
    public final static String ARE_YOU_LIKEABLE = "Are You Likeable?";
    public final static String DO_YOU_COPE_WELL = "Do You Cope Well?";
    public final static String INTELLECTUAL_STYLE = "Intellectual Style";
    public final static String HOW_INSIGHTFUL_ARE_YOU = "How Insightful Are You?";
    public final static String HOW_CREATIVE_ARE_YOU = "How Creative Are You?";
    public final static String HOW_ROMANTIC_ARE_YOU = "How Romantic Are You?";
    public final static String HONESTY_ON_THESE_TESTS = "Honesty On These Tests?";
    public final static String DO_YOU_HAVE_ANXIETY = "Do You Have Anxiety?";
    public final static String DO_YOU_HAVE_DEPRESSION = "Do You Have Depression?";
    public final static String YOUR_WORK_STYLE = "Your Work Style";
    public final static String HOW_OPTIMISTIC_ARE_YOU = "How Optimistic Are You?";
    public final static String WHAT_IS_YOUR_SELF_CONCEPT = "What Is Your Self-Concept?";
    public final static String DO_YOU_FORGIVE_EASILY = "Do You Forgive Easily?";
    public final static String DO_YOU_HAVE_ANGER_PROBLEMS = "Do You Have Anger Problems?";
    public final static String SELF_CONTROL_PROBLEMS = "Self-Control Problems?";
    public final static String HOW_PERSISTENT_ARE_YOU = "How Persistent Are You?";
    public final static String INTERNAL_OR_EXTERNAL_CONTROL = "Internal or External Control?";
    public final static String DO_YOU_HAVE_FEAR_AVOIDANCE = "Do You Have Fear Avoidance?";
    public final static String DO_YOU_LIVE_LIFE_FULLY = "Do You Live Life Fully?";
    public final static String HOW_STRESSED_ARE_YOU = "How Stressed Are You?";
    public final static String ARE_YOU_AMBITIOUS = "Are You Ambitious?";
    public final static String HOW_DO_YOU_HANDLE_A_CRISIS = "How Do You Handle A Crisis?";
    public final static String ARE_YOU_CODEPENDENT = "Are You Co-Dependent?";
    public final static String WHAT_IS_YOUR_POLITICAL_STYLE = "What Is Your Political Style?";
    public final static String YOUR_PHYSICAL_SELF_CONCEPT = "Your Physical Self-Concept";
    public final static String DO_YOU_HAVE_INTEGRITY = "Do You Have Integrity?";
    public final static String HOW_MATURE_ARE_YOU = "How Mature Are You?";
    public final static String HOW_FAIR_ARE_YOU = "How Fair Are You?";
    public final static String DO_YOU_UNDERSTAND_OTHERS = "Do You Understand Others?";
    public final static String ARE_YOU_WELL_ADJUSTED = "Are You Well-Adjusted?";
    public final static String ARE_YOU_OPEN_TO_CHANGE = "Are You Open to Change?";
    public final static String DO_YOU_TRUST_OTHERS = "Do You Trust Others?";



    /**
     * Returns a fresh Test subclass instance on every call, so callers never share scoring state.
     * Matching uses equalsIgnoreCase on the argument, so a null title throws NullPointerException
     * before any branch is tried.
     */
    public static Test createScale(String scale) {
        // Stays null when no title matches, for example for the adapter prompt "SELECT A TEST".
        // That null is returned as is.
        Test test = null;
        // First match wins. Because the titles are distinct, branch order does not change the
        // result. Several branches pair a title with a differently named class, for example
        // HOW_HAPPY_ARE_YOU with TestEmotionality, ARE_YOU_CONSCIENTIOUS with TestMorality,
        // YOUR_PHYSICAL_SELF_CONCEPT with TestAttractiveness and DO_YOU_TRUST_OTHERS with
        // TestDistrust. A new test needs a branch here as well as in getScaleArray,
        // getNumberQuestions and both adapter methods.
        if (scale.equalsIgnoreCase(COMPREHENSIVE_PERSONALITY_TEST)) test =  new TestComprehensivePersonality();
        else if (scale.equalsIgnoreCase(HOW_SOCIAL_ARE_YOU)) test = new TestSociability();
        else if (scale.equalsIgnoreCase(ARE_YOU_A_LEADER)) test = new TestLeadership();
        else if (scale.equalsIgnoreCase(ARE_YOU_SOCIALLY_SKILLED)) test = new TestSocialSkills();
        else if (scale.equalsIgnoreCase(HOW_HAPPY_ARE_YOU)) test = new TestEmotionality();
        else if (scale.equalsIgnoreCase(ARE_YOU_CONSCIENTIOUS)) test = new TestMorality();
        else if (scale.equalsIgnoreCase(PERFECTIONIST_OR_EFFICIENT)) test = new TestOrganization();
        else if (scale.equalsIgnoreCase(HOW_RATIONAL_ARE_YOU)) test = new TestRationality();
        else if (scale.equalsIgnoreCase(WHAT_IS_YOUR_EMOTIONAL_IQ)) test = new TestEmotionalIQ();
        else if (scale.equalsIgnoreCase(ARE_YOU_LIKEABLE)) test = new TestLikeability();
        else if (scale.equalsIgnoreCase(DO_YOU_COPE_WELL)) test = new TestCopingAbility();
        else if (scale.equalsIgnoreCase(INTELLECTUAL_STYLE)) test = new TestIntellectualStyle();
        else if (scale.equalsIgnoreCase(HOW_INSIGHTFUL_ARE_YOU)) test = new TestIntrapersonalIQ();
        else if (scale.equalsIgnoreCase(HOW_CREATIVE_ARE_YOU)) test = new TestCreativity();
        else if (scale.equalsIgnoreCase(HOW_ROMANTIC_ARE_YOU)) test = new TestRomantic();
        else if (scale.equalsIgnoreCase(HONESTY_ON_THESE_TESTS)) test = new TestHonesty();
        else if (scale.equalsIgnoreCase(DO_YOU_HAVE_ANXIETY)) test = new TestAnxiety();
        else if (scale.equalsIgnoreCase(DO_YOU_HAVE_DEPRESSION)) test = new TestDepression();
        else if (scale.equalsIgnoreCase(YOUR_WORK_STYLE)) test = new TestWorkStyle();
        else if (scale.equalsIgnoreCase(HOW_OPTIMISTIC_ARE_YOU)) test = new TestOptimistic();
        else if (scale.equalsIgnoreCase(WHAT_IS_YOUR_SELF_CONCEPT)) test = new TestSelfConcept();
        else if (scale.equalsIgnoreCase(DO_YOU_FORGIVE_EASILY)) test = new TestForgive();
        else if (scale.equalsIgnoreCase(DO_YOU_HAVE_ANGER_PROBLEMS)) test = new TestAngerProblems();
        else if (scale.equalsIgnoreCase(SELF_CONTROL_PROBLEMS)) test = new TestSelfControlProblems();
        else if (scale.equalsIgnoreCase(HOW_PERSISTENT_ARE_YOU)) test = new TestPersistent();
        else if (scale.equalsIgnoreCase(INTERNAL_OR_EXTERNAL_CONTROL)) test = new TestControl();
        else if (scale.equalsIgnoreCase(DO_YOU_HAVE_FEAR_AVOIDANCE)) test = new TestFearAvoidance();
        else if (scale.equalsIgnoreCase(DO_YOU_LIVE_LIFE_FULLY)) test = new TestLifeFully();
        else if (scale.equalsIgnoreCase(HOW_STRESSED_ARE_YOU)) test = new TestStressed();
        else if (scale.equalsIgnoreCase(ARE_YOU_AMBITIOUS)) test = new TestAmbitious();
        else if (scale.equalsIgnoreCase(HOW_DO_YOU_HANDLE_A_CRISIS)) test = new TestCrisis();
        else if (scale.equalsIgnoreCase(ARE_YOU_CODEPENDENT)) test = new TestCodependent();
        else if (scale.equalsIgnoreCase(WHAT_IS_YOUR_POLITICAL_STYLE)) test = new TestPolitical();
        else if (scale.equalsIgnoreCase(YOUR_PHYSICAL_SELF_CONCEPT)) test = new TestAttractiveness();
        else if (scale.equalsIgnoreCase(DO_YOU_HAVE_INTEGRITY)) test = new TestIntegrity();
        else if (scale.equalsIgnoreCase(HOW_MATURE_ARE_YOU)) test = new TestMature();
        else if (scale.equalsIgnoreCase(HOW_FAIR_ARE_YOU)) test = new TestFairness();
        else if (scale.equalsIgnoreCase(DO_YOU_UNDERSTAND_OTHERS)) test = new TestUnderstandOthers();
        else if (scale.equalsIgnoreCase(ARE_YOU_WELL_ADJUSTED)) test = new TestWellAdjusted();
        else if (scale.equalsIgnoreCase(ARE_YOU_OPEN_TO_CHANGE)) test = new TestChange();
        else if (scale.equalsIgnoreCase(DO_YOU_TRUST_OTHERS)) test = new TestDistrust();


        // Null means the title was not recognised, so callers must check before using the result.
        return test;
    }


    /**
     * Loads the string-array resource tied to the title through the given context. Because
     * getResources is reached only inside a matching branch, an unknown title returns null without
     * touching the context. A known title needs a non-null context, and a null scaleTest throws at
     * the first comparison.
     */
    public static String[] getScaleArray(String scaleTest, Context context) {
        // Remains null for any title without a branch, including the "SELECT A TEST" prompt row.
        String[] scale = null;
        // The comprehensive test sits later in this chain than in createScale. With distinct
        // titles that ordering has no effect. The resource names also follow two patterns, ending
        // in subscale or in test, so the name of a new entry cannot be assumed from its
        // neighbours.
        if (scaleTest.equalsIgnoreCase(HOW_SOCIAL_ARE_YOU)) scale = context.getResources().getStringArray(R.array.socialsubscale);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_A_LEADER)) scale = context.getResources().getStringArray(R.array.leadersubscale);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_SOCIALLY_SKILLED)) scale = context.getResources().getStringArray(R.array.socialskillsubscale);
        else if (scaleTest.equalsIgnoreCase(HOW_HAPPY_ARE_YOU)) scale = context.getResources().getStringArray(R.array.happysubscale);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_CONSCIENTIOUS)) scale = context.getResources().getStringArray(R.array.conscientioussubscale);
        else if (scaleTest.equalsIgnoreCase(PERFECTIONIST_OR_EFFICIENT)) scale = context.getResources().getStringArray(R.array.perfectionismsubscale);
        else if (scaleTest.equalsIgnoreCase(HOW_RATIONAL_ARE_YOU)) scale = context.getResources().getStringArray(R.array.rationalsubscale);
        else if (scaleTest.equalsIgnoreCase(WHAT_IS_YOUR_EMOTIONAL_IQ)) scale = context.getResources().getStringArray(R.array.emotionaliqsubscale);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_LIKEABLE)) scale = context.getResources().getStringArray(R.array.likeablesubscale);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_COPE_WELL)) scale = context.getResources().getStringArray(R.array.copingsubscale);
        else if (scaleTest.equalsIgnoreCase(INTELLECTUAL_STYLE)) scale = context.getResources().getStringArray(R.array.intellectualsubscale);
        else if (scaleTest.equalsIgnoreCase(HOW_INSIGHTFUL_ARE_YOU)) scale = context.getResources().getStringArray(R.array.insightsubscale);
        else if (scaleTest.equalsIgnoreCase(HOW_CREATIVE_ARE_YOU)) scale = context.getResources().getStringArray(R.array.creativesubscale);
        else if (scaleTest.equalsIgnoreCase(COMPREHENSIVE_PERSONALITY_TEST)) scale = context.getResources().getStringArray(R.array.comprehensivesubscale);
        else if (scaleTest.equalsIgnoreCase(HOW_ROMANTIC_ARE_YOU)) scale = context.getResources().getStringArray(R.array.romantictest);
        else if (scaleTest.equalsIgnoreCase(HONESTY_ON_THESE_TESTS)) scale = context.getResources().getStringArray(R.array.honestytest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_HAVE_ANXIETY)) scale = context.getResources().getStringArray(R.array.anxietytest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_HAVE_DEPRESSION)) scale = context.getResources().getStringArray(R.array.depressiontest);
        else if (scaleTest.equalsIgnoreCase(YOUR_WORK_STYLE)) scale = context.getResources().getStringArray(R.array.workstyletest);
        else if (scaleTest.equalsIgnoreCase(HOW_OPTIMISTIC_ARE_YOU)) scale = context.getResources().getStringArray(R.array.optimistictest);
        else if (scaleTest.equalsIgnoreCase(WHAT_IS_YOUR_SELF_CONCEPT)) scale = context.getResources().getStringArray(R.array.selfconcepttest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_FORGIVE_EASILY)) scale = context.getResources().getStringArray(R.array.forgivetest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_HAVE_ANGER_PROBLEMS)) scale = context.getResources().getStringArray(R.array.angerproblemstest);
        else if (scaleTest.equalsIgnoreCase(SELF_CONTROL_PROBLEMS)) scale = context.getResources().getStringArray(R.array.selfcontrolproblemstest);
        else if (scaleTest.equalsIgnoreCase(HOW_PERSISTENT_ARE_YOU)) scale = context.getResources().getStringArray(R.array.persistenttest);
        else if (scaleTest.equalsIgnoreCase(INTERNAL_OR_EXTERNAL_CONTROL)) scale = context.getResources().getStringArray(R.array.controltest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_HAVE_FEAR_AVOIDANCE)) scale = context.getResources().getStringArray(R.array.fearavoidancetest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_LIVE_LIFE_FULLY)) scale = context.getResources().getStringArray(R.array.lifefullytest);
        else if (scaleTest.equalsIgnoreCase(HOW_STRESSED_ARE_YOU)) scale = context.getResources().getStringArray(R.array.stressedtest);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_AMBITIOUS)) scale = context.getResources().getStringArray(R.array.ambitioustest);
        else if (scaleTest.equalsIgnoreCase(HOW_DO_YOU_HANDLE_A_CRISIS)) scale = context.getResources().getStringArray(R.array.crisistest);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_CODEPENDENT)) scale = context.getResources().getStringArray(R.array.codependenttest);
        else if (scaleTest.equalsIgnoreCase(WHAT_IS_YOUR_POLITICAL_STYLE)) scale = context.getResources().getStringArray(R.array.politicaltest);
        else if (scaleTest.equalsIgnoreCase(YOUR_PHYSICAL_SELF_CONCEPT)) scale = context.getResources().getStringArray(R.array.physicalconcepttest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_HAVE_INTEGRITY)) scale = context.getResources().getStringArray(R.array.integritytest);
        else if (scaleTest.equalsIgnoreCase(HOW_MATURE_ARE_YOU)) scale = context.getResources().getStringArray(R.array.maturetest);
        else if (scaleTest.equalsIgnoreCase(HOW_FAIR_ARE_YOU)) scale = context.getResources().getStringArray(R.array.fairnesstest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_UNDERSTAND_OTHERS)) scale = context.getResources().getStringArray(R.array.understandotherstest);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_WELL_ADJUSTED)) scale = context.getResources().getStringArray(R.array.welladjustedtest);
        else if (scaleTest.equalsIgnoreCase(ARE_YOU_OPEN_TO_CHANGE)) scale = context.getResources().getStringArray(R.array.changetest);
        else if (scaleTest.equalsIgnoreCase(DO_YOU_TRUST_OTHERS)) scale = context.getResources().getStringArray(R.array.distrusttest);
        // Each call returns the array from a new getStringArray call on the context's resources.
        return scale;
    }

    /**
     * Unlike addTestsToAdapter this method is an instance method, so it needs a TestFactory
     * object. ArrayAdapter.add appends, so calling it twice on the same adapter lists every row
     * twice.
     */
    protected void addSubscalesToAdapter(ArrayAdapter<CharSequence> adapterSubscale) {

        // The prompt takes position 0 and pushes every title down by one. For example, "Are You
        // Ambitious?" lands at position 1 and "Your Work Style" at 41. The prompt is not a title:
        // passing it back gives null from createScale and getScaleArray and 0 from
        // getNumberQuestions, so a selection listener can use those results to tell the prompt
        // from a real choice.
        adapterSubscale.add("SELECT A TEST");//0
        // The title order here must stay the same as in addTestsToAdapter, or a position saved
        // from one list will point to a different test in the other.
        adapterSubscale.add(ARE_YOU_AMBITIOUS);
        adapterSubscale.add(ARE_YOU_A_LEADER);
        adapterSubscale.add(ARE_YOU_CONSCIENTIOUS);
        adapterSubscale.add(ARE_YOU_CODEPENDENT);
        adapterSubscale.add(ARE_YOU_LIKEABLE);
        adapterSubscale.add(ARE_YOU_OPEN_TO_CHANGE);
        adapterSubscale.add(ARE_YOU_SOCIALLY_SKILLED);
        adapterSubscale.add(ARE_YOU_WELL_ADJUSTED);
        adapterSubscale.add(COMPREHENSIVE_PERSONALITY_TEST);
        adapterSubscale.add(DO_YOU_COPE_WELL);
        adapterSubscale.add(DO_YOU_FORGIVE_EASILY);
        adapterSubscale.add(DO_YOU_HAVE_ANGER_PROBLEMS);
        adapterSubscale.add(DO_YOU_HAVE_ANXIETY);
        adapterSubscale.add(DO_YOU_HAVE_DEPRESSION);
        adapterSubscale.add(DO_YOU_HAVE_FEAR_AVOIDANCE);
        adapterSubscale.add(DO_YOU_HAVE_INTEGRITY);
        adapterSubscale.add(DO_YOU_LIVE_LIFE_FULLY);
        adapterSubscale.add(DO_YOU_TRUST_OTHERS);
        adapterSubscale.add(DO_YOU_UNDERSTAND_OTHERS);
        adapterSubscale.add(HONESTY_ON_THESE_TESTS);
        adapterSubscale.add(HOW_CREATIVE_ARE_YOU);
        adapterSubscale.add(HOW_DO_YOU_HANDLE_A_CRISIS);
        adapterSubscale.add(HOW_FAIR_ARE_YOU);
        adapterSubscale.add(HOW_HAPPY_ARE_YOU);
        adapterSubscale.add(HOW_INSIGHTFUL_ARE_YOU);
        adapterSubscale.add(HOW_MATURE_ARE_YOU);
        adapterSubscale.add(HOW_OPTIMISTIC_ARE_YOU);
        adapterSubscale.add(HOW_PERSISTENT_ARE_YOU);
        adapterSubscale.add(HOW_RATIONAL_ARE_YOU);
        adapterSubscale.add(HOW_ROMANTIC_ARE_YOU);
        adapterSubscale.add(HOW_SOCIAL_ARE_YOU);
        adapterSubscale.add(HOW_STRESSED_ARE_YOU);
        adapterSubscale.add(INTELLECTUAL_STYLE);
        adapterSubscale.add(INTERNAL_OR_EXTERNAL_CONTROL);
        adapterSubscale.add(PERFECTIONIST_OR_EFFICIENT);
        adapterSubscale.add(SELF_CONTROL_PROBLEMS);
        adapterSubscale.add(WHAT_IS_YOUR_EMOTIONAL_IQ);
        adapterSubscale.add(WHAT_IS_YOUR_POLITICAL_STYLE);
        adapterSubscale.add(WHAT_IS_YOUR_SELF_CONCEPT);
        adapterSubscale.add(YOUR_PHYSICAL_SELF_CONCEPT);
        // A new title has to be added here and at the matching place in addTestsToAdapter, so the
        // one-position offset between the two lists still holds.
        adapterSubscale.add(YOUR_WORK_STYLE);

    }

    /**
     * Returns a fixed question count per title. The count is written here and not derived from the
     * resource array that getScaleArray loads, so changing a test's question set means updating
     * this number separately. A null title throws NullPointerException.
     */
    public static int getNumberQuestions(String scale) {
        // Zero is the result for any title not listed below, including the adapter prompt.
        int numberQuestions = 0;
        // These are separate if statements rather than an else-if chain, so every comparison runs
        // on every call. Since at most one title can match, the last assignment is also the only
        // one. For example, "how social are you?" fails the first test, matches the second
        // ignoring case, and then leaves 40 unchanged through the remaining comparisons.
        if (scale.equalsIgnoreCase(COMPREHENSIVE_PERSONALITY_TEST)) numberQuestions = 485;
        if (scale.equalsIgnoreCase(HOW_SOCIAL_ARE_YOU)) numberQuestions = 40;
        if (scale.equalsIgnoreCase(ARE_YOU_A_LEADER)) numberQuestions = 34;
        if (scale.equalsIgnoreCase(ARE_YOU_SOCIALLY_SKILLED)) numberQuestions = 31;
        if (scale.equalsIgnoreCase(HOW_HAPPY_ARE_YOU)) numberQuestions = 52;
        if (scale.equalsIgnoreCase(ARE_YOU_CONSCIENTIOUS)) numberQuestions = 38;
        if (scale.equalsIgnoreCase(PERFECTIONIST_OR_EFFICIENT)) numberQuestions = 54;
        if (scale.equalsIgnoreCase(HOW_RATIONAL_ARE_YOU)) numberQuestions = 36;
        if (scale.equalsIgnoreCase(WHAT_IS_YOUR_EMOTIONAL_IQ)) numberQuestions = 43;
        if (scale.equalsIgnoreCase(ARE_YOU_LIKEABLE)) numberQuestions = 38;
        if (scale.equalsIgnoreCase(DO_YOU_COPE_WELL)) numberQuestions = 31;
        if (scale.equalsIgnoreCase(INTELLECTUAL_STYLE)) numberQuestions = 29;
        if (scale.equalsIgnoreCase(HOW_INSIGHTFUL_ARE_YOU)) numberQuestions = 30;
        if (scale.equalsIgnoreCase(HOW_CREATIVE_ARE_YOU)) numberQuestions = 29;
        if (scale.equalsIgnoreCase(HOW_ROMANTIC_ARE_YOU)) numberQuestions = 36;
        if (scale.equalsIgnoreCase(HONESTY_ON_THESE_TESTS)) numberQuestions = 20;
        if (scale.equalsIgnoreCase(DO_YOU_HAVE_ANXIETY)) numberQuestions = 10;
        if (scale.equalsIgnoreCase(DO_YOU_HAVE_DEPRESSION)) numberQuestions = 10;
        if (scale.equalsIgnoreCase(YOUR_WORK_STYLE)) numberQuestions = 79;
        if (scale.equalsIgnoreCase(HOW_OPTIMISTIC_ARE_YOU)) numberQuestions = 10;
        if (scale.equalsIgnoreCase(WHAT_IS_YOUR_SELF_CONCEPT)) numberQuestions = 38;
        if (scale.equalsIgnoreCase(DO_YOU_FORGIVE_EASILY)) numberQuestions = 19;
        if (scale.equalsIgnoreCase(DO_YOU_HAVE_ANGER_PROBLEMS)) numberQuestions = 20;
        if (scale.equalsIgnoreCase(SELF_CONTROL_PROBLEMS)) numberQuestions = 24;
        if (scale.equalsIgnoreCase(HOW_PERSISTENT_ARE_YOU)) numberQuestions = 8;
        if (scale.equalsIgnoreCase(INTERNAL_OR_EXTERNAL_CONTROL)) numberQuestions = 35;
        if (scale.equalsIgnoreCase(DO_YOU_HAVE_FEAR_AVOIDANCE)) numberQuestions = 39;
        if (scale.equalsIgnoreCase(DO_YOU_LIVE_LIFE_FULLY)) numberQuestions = 30;
        if (scale.equalsIgnoreCase(HOW_STRESSED_ARE_YOU)) numberQuestions = 10;
        if (scale.equalsIgnoreCase(ARE_YOU_AMBITIOUS)) numberQuestions = 10;
        if (scale.equalsIgnoreCase(HOW_DO_YOU_HANDLE_A_CRISIS)) numberQuestions = 30;
        if (scale.equalsIgnoreCase(ARE_YOU_CODEPENDENT)) numberQuestions = 10;
        if (scale.equalsIgnoreCase(WHAT_IS_YOUR_POLITICAL_STYLE)) numberQuestions = 18;
        if (scale.equalsIgnoreCase(YOUR_PHYSICAL_SELF_CONCEPT)) numberQuestions = 9;
        if (scale.equalsIgnoreCase(DO_YOU_HAVE_INTEGRITY)) numberQuestions = 9;
        if (scale.equalsIgnoreCase(HOW_MATURE_ARE_YOU)) numberQuestions = 39;
        if (scale.equalsIgnoreCase(HOW_FAIR_ARE_YOU)) numberQuestions = 9;
        if (scale.equalsIgnoreCase(DO_YOU_UNDERSTAND_OTHERS)) numberQuestions = 23;
        if (scale.equalsIgnoreCase(ARE_YOU_WELL_ADJUSTED)) numberQuestions = 20;
        if (scale.equalsIgnoreCase(ARE_YOU_OPEN_TO_CHANGE)) numberQuestions = 10;
        if (scale.equalsIgnoreCase(DO_YOU_TRUST_OTHERS)) numberQuestions = 10;
        // Either 0 or the single matched count, which ranges from 8 for HOW_PERSISTENT_ARE_YOU up
        // to 485 for the comprehensive test.
        return numberQuestions;
    }
    /**
     * Fills an adapter with titles only and no prompt row, so position 0 is a real test. Both lists
     * hold the same 41 titles in the same order, so a title sits one position lower here than in
     * addSubscalesToAdapter. The adapter must accept add, as in
     * addSubscalesToAdapter.
     */
    protected static void addTestsToAdapter(ArrayAdapter<CharSequence> adapterSubscale) {

        // This method is static and adds no prompt, so "Are You Ambitious?" takes position 0 here.
        // The last title, "Your Work Style", ends at position 40, compared with 41 in
        // addSubscalesToAdapter.
        adapterSubscale.add(ARE_YOU_AMBITIOUS);
        adapterSubscale.add(ARE_YOU_A_LEADER);
        adapterSubscale.add(ARE_YOU_CONSCIENTIOUS);
        adapterSubscale.add(ARE_YOU_CODEPENDENT);
        adapterSubscale.add(ARE_YOU_LIKEABLE);
        adapterSubscale.add(ARE_YOU_OPEN_TO_CHANGE);
        adapterSubscale.add(ARE_YOU_SOCIALLY_SKILLED);
        adapterSubscale.add(ARE_YOU_WELL_ADJUSTED);
        adapterSubscale.add(COMPREHENSIVE_PERSONALITY_TEST);
        adapterSubscale.add(DO_YOU_COPE_WELL);
        adapterSubscale.add(DO_YOU_FORGIVE_EASILY);
        adapterSubscale.add(DO_YOU_HAVE_ANGER_PROBLEMS);
        adapterSubscale.add(DO_YOU_HAVE_ANXIETY);
        adapterSubscale.add(DO_YOU_HAVE_DEPRESSION);
        adapterSubscale.add(DO_YOU_HAVE_FEAR_AVOIDANCE);
        adapterSubscale.add(DO_YOU_HAVE_INTEGRITY);
        adapterSubscale.add(DO_YOU_LIVE_LIFE_FULLY);
        adapterSubscale.add(DO_YOU_TRUST_OTHERS);
        adapterSubscale.add(DO_YOU_UNDERSTAND_OTHERS);
        adapterSubscale.add(HONESTY_ON_THESE_TESTS);
        adapterSubscale.add(HOW_CREATIVE_ARE_YOU);
        adapterSubscale.add(HOW_DO_YOU_HANDLE_A_CRISIS);
        adapterSubscale.add(HOW_FAIR_ARE_YOU);
        adapterSubscale.add(HOW_HAPPY_ARE_YOU);
        adapterSubscale.add(HOW_INSIGHTFUL_ARE_YOU);
        adapterSubscale.add(HOW_MATURE_ARE_YOU);
        adapterSubscale.add(HOW_OPTIMISTIC_ARE_YOU);
        adapterSubscale.add(HOW_PERSISTENT_ARE_YOU);
        adapterSubscale.add(HOW_RATIONAL_ARE_YOU);
        adapterSubscale.add(HOW_ROMANTIC_ARE_YOU);
        adapterSubscale.add(HOW_SOCIAL_ARE_YOU);
        adapterSubscale.add(HOW_STRESSED_ARE_YOU);
        adapterSubscale.add(INTELLECTUAL_STYLE);
        adapterSubscale.add(INTERNAL_OR_EXTERNAL_CONTROL);
        adapterSubscale.add(PERFECTIONIST_OR_EFFICIENT);
        adapterSubscale.add(SELF_CONTROL_PROBLEMS);
        adapterSubscale.add(WHAT_IS_YOUR_EMOTIONAL_IQ);
        adapterSubscale.add(WHAT_IS_YOUR_POLITICAL_STYLE);
        adapterSubscale.add(WHAT_IS_YOUR_SELF_CONCEPT);
        adapterSubscale.add(YOUR_PHYSICAL_SELF_CONCEPT);
        // Each call appends all 41 titles again, so reusing an adapter without clearing it first
        // leaves duplicates.
        adapterSubscale.add(YOUR_WORK_STYLE);

    }


    /**
     * Strips a fixed set of titles from the caller's list in place. ArrayList.remove(Object)
     * compares with equals, so matching here is exact and case-sensitive, unlike the
     * equalsIgnoreCase lookups elsewhere. Each call removes only the first occurrence of a string,
     * so a title listed twice keeps one copy. A title that is not in the list is skipped silently,
     * and a null list throws NullPointerException.
     */
    public static void removeUnusedTests(ArrayList<String> testList) {
        // None of the strings removed by this method equals any of the 41 title constants, so the
        // tests the factory can build and size are never stripped by this call.
        testList.remove("Basic Personality Test");
        testList.remove("General Personality Test");
        testList.remove("Personality Adjustment Test");

        // These removals do not depend on each other, so their order has no effect on the
        // resulting list.
        testList.remove("Are You An Original Thinker?");
        testList.remove("Are You A Risk-Taker?");
        testList.remove("Are You A Team Player?");
        testList.remove("Are You Close To Others?");
        testList.remove("Are You Concerned For Others?");
        testList.remove("Are You Conforming?");
        testList.remove("Are You Conservative?");
        testList.remove("Are You Easy-Going?");
        testList.remove("Are You Friendly?");
        testList.remove("Are You Good-Natured?");
        testList.remove("Are You Hard-Working?");
        testList.remove("Are You Neurotic?");
        testList.remove("Are You Open?");
        testList.remove("Are You Out-Going?");
        testList.remove("Are You Reliable?");
        testList.remove("Are You Self-Indulgent?");
        testList.remove("Are You Self-Reliant?");
        testList.remove("Are You Sensitive?");
        testList.remove("Are You Thorough?");
        testList.remove("Conforming or Not?");
        testList.remove("Do You Avoid Risk?");
        testList.remove("Do You Enjoy Learning?");
        testList.remove("Do You Seek Power?");
        testList.remove("Do You Seek Success?");
        testList.remove("Do You Tolerate Stress?");
        testList.remove("Extraverted or Introverted?");
        testList.remove("Femininity/Masculinity");
        testList.remove("How Agreeable Are You?");
        testList.remove("How Anxious Are You?");
        testList.remove("How Compassionate Are You?");
        testList.remove("How Complex Are You?");
        testList.remove("How Courageous Are You?");
        testList.remove("How Emotional Are You?");
        testList.remove("How Enthusiastic Are You?");
        testList.remove("How Generous Are You?");
        testList.remove("How Honest Are You?");
        testList.remove("How Imaginative Are You?");
        testList.remove("How Innovative Are You?");
        testList.remove("How Positive Are You?");
        testList.remove("How Religious Are You?");
        testList.remove("How Resourceful Are You?");
        testList.remove("How Satisfied Are You?");
        testList.remove("How Self-Conscious Are You?");
        testList.remove("How Socially Aware Are You?");
        testList.remove("How Tolerant Are You?");
        testList.remove("How Vibrant Are You?");
        testList.remove("How Volatile Are You?");
        testList.remove("How Vulnerable Are You?");
        testList.remove("How Well Do You Reason?");
        testList.remove("Locus of Control");
        testList.remove("Open to Experience?");
        testList.remove("Problem-Solving Style");
        testList.remove("Receptiveness to Experience");
        testList.remove("Social Connection");
        testList.remove("Social Desirability");
        testList.remove("What Is Your Learning Style?");
        testList.remove("What Is Your Work Ethic?");
        testList.remove("Why Are You Dishonest?");
        // The method returns nothing. Callers see the effect only through the list they passed in,
        // which this method changes directly.
        testList.remove("Your Activity Style");
    }
}
