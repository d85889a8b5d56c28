package com.lanmenix.librarytests;
import android.widget.AdapterView;

/**
 * Abstract because the item-selection callbacks of AdapterView.OnItemSelectedListener are not
 * defined here, so each concrete results screen must supply them. Subclasses use getResultsLink to
 * find the article link for a scale and score level.
 */
public abstract class BaseResults extends BaseActivity
        implements AdapterView.OnItemSelectedListener {

    // Picks the link for the given score level; unknown levels give 0.
    protected int getLink(String scoreIs, int low, int average, int high) {
        // Starts from the low link so that "low" needs no further test. Every other value must
        // match one of the branches below, or the result is 0.
        int link = low;
        // A null scoreIs is not "low" and matches no branch below, so it gives 0 rather than
        // throwing.
        if (scoreIs != "low") {
            if (scoreIs == "average") {
                link = average;
            } else if (scoreIs == "high") {
                link = high;
            } else {
                // 0 is never a valid Android resource id, so callers must read 0 as "no link for
                // this level".
                link = 0;
            }
        }
        return link;
    }

    // Maps a scale name and score level to the link resource id for that scale's results.
    protected int getResultsLink(String scoreIs, String currentScaleName) {
        // Stays 0 when the scale name matches no branch, so an unknown scale is treated the same
        // as a level with no link.
        int link = 0;

        // Names are compared ignoring case, so "Anger" and "anger" give the same result. A null
        // currentScaleName throws NullPointerException here. Only the first matching branch runs,
        // so a repeated name would never reach its later branch. The arguments to getLink are
        // always in the order low, average, high, and 0 marks a level with no link.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            // Low and average share one link while high has none. For example, "assertiveness"
            // with "average" gives R.string.assertivenesslowlink, and with "high" it gives 0.
            link = getLink(scoreIs, R.string.assertivenesslowlink, R.string.assertivenesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            link = getLink(scoreIs, R.string.rationalitylowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            link = getLink(scoreIs, R.string.understandinglowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            link = getLink(scoreIs, R.string.pleasantnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            link = getLink(scoreIs, R.string.understandinglowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("conscientiousness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("efficiency")) {
            link = getLink(scoreIs, R.string.efficiencylowlink, R.string.efficiencylowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("dutifulness")) {
            link = getLink(scoreIs, 0, 0, R.string.perfectionismhighlink);
        } else if (currentScaleName.equalsIgnoreCase("purposefulness")) {
            link = getLink(scoreIs, R.string.purposefulnesslowlink, R.string.purposefulnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("organization")) {
            link = getLink(scoreIs, R.string.purposefulnesslowlink, R.string.purposefulnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("cautiousness")) {
            // Here the pattern is reversed: average and high share the link while low has none.
            link = getLink(scoreIs, 0, R.string.cautiousnesshighlink, R.string.cautiousnesshighlink);
        } else if (currentScaleName.equalsIgnoreCase("rationality")) {
            link = getLink(scoreIs, R.string.rationalitylowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("perfectionism")) {
            link = getLink(scoreIs, 0, 0, R.string.perfectionismhighlink);
        } else if (currentScaleName.equalsIgnoreCase("orderliness")) {
            link = getLink(scoreIs, 0, 0, R.string.perfectionismhighlink);
        } else if (currentScaleName.equalsIgnoreCase("stability")) {
            link = getLink(scoreIs, R.string.rationalitylowlink, R.string.rationalitylowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("happiness")) {
            link = getLink(scoreIs, R.string.secretofhappinesslink, R.string.secretofhappinesslink, 0);
        } else if (currentScaleName.equalsIgnoreCase("calmness")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("moderation")) {
            link = getLink(scoreIs, R.string.moderationlowlink, R.string.moderationlowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("toughness")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("impulse control")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("imperturbability")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("cool-headedness")) {
            link = getLink(scoreIs, R.string.coolheadednesslowlink, R.string.coolheadednesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("tranquility")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("intellect")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("ingenuity")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("reflection")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("competence")) {
            link = getLink(scoreIs, R.string.competencelowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("quickness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("introspection")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("creativity")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("imagination")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("depth")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sentimental")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("capacity for love")) {
            // The same id for all three levels means every recognised score level gets this link.
            // Only an unrecognised level gives 0.
            link = getLink(scoreIs, R.string.capacityforlovelink, R.string.capacityforlovelink,
                    R.string.capacityforlovelink);
        } else if (currentScaleName.equalsIgnoreCase("romanticism")) {
            link = getLink(scoreIs, R.string.romanticismlink, R.string.romanticismlink, R.string.romanticismlink);
        } else if (currentScaleName.equalsIgnoreCase("impression management")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("anxiousness")) {
            link = getLink(scoreIs, 0, 0, R.string.anxietyhighlink);
        } else if (currentScaleName.equalsIgnoreCase("depression")) {
            link = getLink(scoreIs, 0, 0, R.string.depressionhighlink);
        } else if (currentScaleName.equalsIgnoreCase("work industry")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("initiative")) {
            link = getLink(scoreIs, R.string.initiativelowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("work competence")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("planfulness")) {
            link = getLink(scoreIs, R.string.planfulnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("work orientation")) {
            link = getLink(scoreIs, R.string.workorientationlowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("clerical potential")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sales potential")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("managerial potential")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("optimistic")) {
            link = getLink(scoreIs, R.string.optimismlowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-efficacy")) {
            link = getLink(scoreIs, R.string.selfefficacylowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self accepting")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-esteem")) {
            link = getLink(scoreIs, R.string.selfesteemlowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-acceptance")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("forgiveness")) {
            link = getLink(scoreIs, R.string.forgivenesslowlink, R.string.forgivenesslowlink, R.string.forgivenesslowlink);
        } else if (currentScaleName.equalsIgnoreCase("vigilance")) {
            link = getLink(scoreIs, 0, R.string.vigilancehighlink, R.string.vigilancehighlink);
        } else if (currentScaleName.equalsIgnoreCase("anger")) {
            link = getLink(scoreIs, 0, R.string.angerhighlink, R.string.angerhighlink);
        } else if (currentScaleName.equalsIgnoreCase("belligerence")) {
            // Each level can carry its own link. For "belligerence", "average" gives
            // R.string.crazymakerslink, "high" gives R.string.belligerencehighlink, and "low"
            // gives 0.
            link = getLink(scoreIs, 0, R.string.crazymakerslink, R.string.belligerencehighlink);
        } else if (currentScaleName.equalsIgnoreCase("recklessness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("extravagance")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("rebelliousness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("persistence")) {
            link = getLink(scoreIs, R.string.persistentlowlink, R.string.persistentlowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("internality")) {
            link = getLink(scoreIs, R.string.coolheadednesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("powerful others")) {
            link = getLink(scoreIs, 0, 0, R.string.persistentlowlink);
        } else if (currentScaleName.equalsIgnoreCase("chance")) {
            link = getLink(scoreIs, 0, 0, R.string.planfulnesslowlink);
        } else if (currentScaleName.equalsIgnoreCase("locus of control")) {
            // The two extremes share a link and the middle level has none. "low" and "high" give
            // R.string.locusofcontrollink, while "average" gives 0.
            link = getLink(scoreIs, R.string.locusofcontrollink, 0, R.string.locusofcontrollink);
        } else if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {
            link = getLink(scoreIs, 0, 0, R.string.neuroticreactivitylink);
        } else if (currentScaleName.equalsIgnoreCase("harm avoidance")) {
            link = getLink(scoreIs, 0, 0, R.string.harmavoidancelink);
        } else if (currentScaleName.equalsIgnoreCase("social discomfort")) {
            link = getLink(scoreIs, 0, 0, R.string.socialdiscomfortlink);
        } else if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {
            link = getLink(scoreIs, 0, 0, R.string.lowselfefficacylink);
        } else if (currentScaleName.equalsIgnoreCase("energy level")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("joyfulness")) {
            link = getLink(scoreIs, R.string.happinesslowlink, R.string.happinesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("variety-seeking")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("stress reaction")) {
            link = getLink(scoreIs, 0, R.string.stresslink, R.string.stresslink);
        } else if (currentScaleName.equalsIgnoreCase("ambition")) {
            link = getLink(scoreIs, R.string.purposefulnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("security")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-discipline")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("dependency")) {
            // As with locus of control, only the two extremes link here. "average" gives 0.
            link = getLink(scoreIs, R.string.codependencylink, 0, R.string.codependencylink);
        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("liberalism")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("integrity")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("wisdom")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("prudence")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-control")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("responsibility")) {
            link = getLink(scoreIs, R.string.motivationarticlelink, R.string.motivationarticlelink, 0);
        } else if (currentScaleName.equalsIgnoreCase("fairness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("social intelligence")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("emotional empathy")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("social astuteness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("adjustment")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("emotional stability")) {
            link = getLink(scoreIs, R.string.cbtlink, R.string.cbtlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("openness to change")) {
            link = getLink(scoreIs, R.string.changelink, R.string.changelink, 0);
        } else if (currentScaleName.equalsIgnoreCase("distrust")) {
            link = getLink(scoreIs, 0, 0, R.string.forgivenesslowlink);
        }

        // The result is one of the R.string ids above or 0. No other value can be returned.
        return link;
    }

}
