package com.lanmenix.librarytests;

import android.widget.AdapterView;

/**
 * Declared abstract; this file does not itself implement the AdapterView.OnItemSelectedListener
 * callbacks.
 */
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener {

  // Picks the low, average and high app resources for the given scale and passes them to getLink.
  protected int getLinkApp(String currentScaleName, String scoreIs){
        // Stays 0 when no scale name matches, and getLink is then never called. Callers get 0 both
        // for an unknown scale and for whatever getLink returns as 0.
        int link = 0;
        // Calling equalsIgnoreCase on currentScaleName means a null name throws
        // NullPointerException before any branch runs. Matching ignores letter case only: spaces,
        // hyphens and surrounding whitespace must match exactly, so "Self Esteem" or " anger" fall
        // through to 0. The chain is tested top to bottom and the first equal name wins, so a name
        // listed twice would only ever reach its first entry.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            // scoreIs is never inspected here; it is handed to getLink unchanged in every branch.
            // A 0 argument is never a valid Android resource ID, so it stands for "no resource" in
            // that position.
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            // The three resource arguments are positional. Swapping two of them moves the resource
            // to a different score band, and the compiler will not catch it because all three are
            // plain ints.
            link = getLink(scoreIs,  R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("conscientiousness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("efficiency")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("dutifulness")) {
            link = getLink(scoreIs, 0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("purposefulness")) {
            link = getLink(scoreIs, R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("organization")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("cautiousness")) {
            link = getLink(scoreIs, 0,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("rationality")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("perfectionism")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("orderliness")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("stability")) {
            link = getLink(scoreIs, R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("happiness")) {
            // The same resource may fill more than one position. Here the first two positions
            // share one app and only the third is empty.
            link = getLink(scoreIs,  R.string.happinessapp, R.string.happinessapp,  0);
        } else if (currentScaleName.equalsIgnoreCase("calmness")) {
            link = getLink(scoreIs, R.string.qigongapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("moderation")) {
            link = getLink(scoreIs, R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("toughness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("impulse control")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("imperturbability")) {
            link = getLink(scoreIs,  R.string.qigongapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("cool-headedness")) {
            link = getLink(scoreIs,  R.string.qigongapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("tranquility")) {
            link = getLink(scoreIs,  R.string.qigongapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("intellect")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("ingenuity")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("reflection")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("competence")) {
            link = getLink(scoreIs,  0,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("quickness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("introspection")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("creativity")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("imagination")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("depth")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sentimental")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("capacity for love")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("romanticism")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("impression management")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("anxiousness")) {
            // This entry leaves the first position empty and puts two different resources in the
            // second and third positions.
            link = getLink(scoreIs,  0,  R.string.worryboxapp, R.string.panicdiaryapp);
        } else if (currentScaleName.equalsIgnoreCase("depression")) {
            link = getLink(scoreIs,  0,  0,R.string.depressionapp);
        } else if (currentScaleName.equalsIgnoreCase("work industry")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("initiative")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("work competence")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("planfulness")) {
           link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("work orientation")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("clerical potential")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sales potential")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("managerial potential")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("optimistic")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("self-efficacy")) {
            // Whole-string equality keeps this entry apart from "low self-efficacy" further down.
            // That entry has a different resource layout, so the two names must not be merged.
            link = getLink(scoreIs,  R.string.selfesteemapp,0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self accepting")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-esteem")) {
            link = getLink(scoreIs,  R.string.selfesteemapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("self-acceptance")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("forgiveness")) {
            link = getLink(scoreIs,  R.string.diaryapp, 0,0);
        } else if (currentScaleName.equalsIgnoreCase("vigilance")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("anger")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("belligerence")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("recklessness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("extravagance")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("rebelliousness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("persistence")) {
            link = getLink(scoreIs,  R.string.diaryapp, R.string.diaryapp, 0);
        } else if (currentScaleName.equalsIgnoreCase("internality")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("powerful others")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("chance")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("locus of control")) {
            // Both outer positions use the same resource while the middle one is empty. The
            // entries for "dependency" and "distrust" use the same pattern.
            link = getLink(scoreIs,  R.string.diaryapp,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {
            link = getLink(scoreIs,  0,  0, R.string.cbttestapp);
        } else if (currentScaleName.equalsIgnoreCase("harm avoidance")) {
            link = getLink(scoreIs,  0,  0, R.string.panicdiaryapp);
        } else if (currentScaleName.equalsIgnoreCase("social discomfort")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("energy level")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("joyfulness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("variety-seeking")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("stress reaction")) {
            // Here the last two positions share one resource and the first is empty, the reverse
            // of the "happiness" layout.
            link = getLink(scoreIs,  0, R.string.stressapp,  R.string.stressapp);
        } else if (currentScaleName.equalsIgnoreCase("ambition")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  R.string.diaryapp,0);
        } else if (currentScaleName.equalsIgnoreCase("security")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-discipline")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("dependency")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("liberalism")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {
            link = getLink(scoreIs,  R.string.selfesteemapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("integrity")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("wisdom")) {
            link = getLink(scoreIs,  R.string.diaryapp,  R.string.diaryapp,  0);
        } else if (currentScaleName.equalsIgnoreCase("prudence")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-control")) {
            link = getLink(scoreIs,  R.string.diaryapp,  R.string.diaryapp,0);
        } else if (currentScaleName.equalsIgnoreCase("responsibility")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("fairness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("social intelligence")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("emotional empathy")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("social astuteness")) {
            link = getLink(scoreIs, 0,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("adjustment")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("emotional stability")) {
            // Like the other entries, this one passes getLink's result straight through without
            // checking it.
            link = getLink(scoreIs, R.string.cbttestapp, R.string.cbttestapp, 0);
        } else if (currentScaleName.equalsIgnoreCase("openness to change")) {
            link = getLink(scoreIs, R.string.diaryapp, R.string.diaryapp, 0);
        } else if (currentScaleName.equalsIgnoreCase("distrust")) {
            // This is the last name tested. Anything that reaches past it keeps link at 0, and the
            // return statement sits after the whole chain so every path returns.
            link = getLink(scoreIs, R.string.diaryapp, 0, R.string.diaryapp);
        } return link;

    }
}
