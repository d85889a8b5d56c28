package com.lanmenix.librarytests;
import android.widget.AdapterView;

/**
 * Abstract base for result screens that turn a scale name and a score into a description string
 * resource. It declares AdapterView.OnItemSelectedListener but defines neither onItemSelected nor
 * onNothingSelected, so every concrete subclass must supply both. getDescrip is not declared in
 * this class, so it comes from BaseActivity or one of its ancestors.
 */
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener{

    // Picks the resource id that matches the "low", "average" or "high" level; 0 if none matches.
    protected int setDescription(String whatToCheck, int lowRes, int averageRes, int highRes){


        // 0 is the "no match" result. Android never hands out 0 as a resource id, so a caller can
        // test for 0 before using the id in a resource lookup.
        int value = 0;

        // The level comparison ignores case, so "LOW" and "Low" both pick lowRes, but it does not
        // ignore whitespace: " low" or "low " gives 0. An empty string matches none of the three
        // words and gives 0. whatToCheck must not be null, because calling equalsIgnoreCase on it
        // would throw NullPointerException.
        if (whatToCheck.equalsIgnoreCase("low")){

            value = lowRes;
        }else{
            // The words are tested one after another. They are distinct, so changing the order of
            // the checks would not change which id comes back.
            if (whatToCheck.equalsIgnoreCase("average")){

                value = averageRes;
            }else{
                // Any other text, such as "medium" or "very high", falls through all three checks
                // and leaves value at 0.
                if (whatToCheck.equalsIgnoreCase("high")) {

                    value = highRes;
                }
            }

        }
        // Example: setDescription("High", R.string.warmthlow, R.string.warmthaverage,
        // R.string.warmthhigh) returns R.string.warmthhigh. The same call with "medium" returns 0.
        return (value);
    }

    // Maps a scale's score to its description string resource; 0 for an unknown scale.
    protected int getResultsStringRes(int score, String currentScaleName){

        // Stays 0 unless one of the scale branches below matches.
        int value = 0;

        // The level is computed once, before the scale name is examined, so getDescrip runs even
        // when the name turns out to be unknown. Its result must be "low", "average" or "high" in
        // any case, or setDescription returns 0 whichever scale matches.
        String whatToCheck = getDescrip(score, currentScaleName);

        // Scale names are matched as whole strings with equalsIgnoreCase. That method folds case
        // character by character without consulting the default locale, so the match does not
        // change with the device language. Spaces and hyphens do count: "self disclosure" will not
        // match "self-disclosure". If currentScaleName is null, this call throws
        // NullPointerException.
        if (currentScaleName.equalsIgnoreCase("gregariousness")){

            // Every branch passes its scale's three resources in low, average, high order. The
            // parameters are plain ints, so swapping two arguments still compiles and silently
            // shows the opposite description.
            value = setDescription(whatToCheck, R.string.gregariousnesslow, R.string.gregariousnessaverage, R.string.gregariousnesshigh);

        }else{

            // To add a scale, add one more branch with its exact name and provide three string
            // resources for its low, average and high text. Each name must appear only once in the
            // chain, because the first match wins and a later branch with the same name could
            // never be reached.
            if (currentScaleName.equalsIgnoreCase("friendliness")){

                value = setDescription(whatToCheck, R.string.friendlinesslow, R.string.friendlinessaverage, R.string.friendlinesshigh);

            }else{

                if (currentScaleName.equalsIgnoreCase("assertiveness")){

                    value = setDescription(whatToCheck, R.string.assertivenesslow, R.string.assertivenessaverage, R.string.assertivenesshigh);

                }else{
                    if (currentScaleName.equalsIgnoreCase("poise")){

                        value = setDescription(whatToCheck, R.string.poiselow, R.string.poiseaverage, R.string.poisehigh);

                    }else{

                        if (currentScaleName.equalsIgnoreCase("leadership")){

                            value = setDescription(whatToCheck, R.string.leadershiplow, R.string.leadershipaverage, R.string.leadershiphigh);

                        }else{
                            if (currentScaleName.equalsIgnoreCase("provocativeness")){

                                value = setDescription(whatToCheck, R.string.provocativenesslow, R.string.provocativenessaverage, R.string.provocativenesshigh);

                            }else{
                                // Android resource names must be valid Java identifiers. The
                                // hyphen in "self-disclosure" is therefore dropped in the
                                // selfdisclosure resource names, and the same rule applies to
                                // every hyphenated or spaced name below.
                                if (currentScaleName.equalsIgnoreCase("self-disclosure")){

                                    value = setDescription(whatToCheck, R.string.selfdisclosurelow, R.string.selfdisclosureaverage, R.string.selfdisclosurehigh);

                                }else{
                                    if (currentScaleName.equalsIgnoreCase("talkativeness")){

                                        value = setDescription(whatToCheck, R.string.talkativenesslow, R.string.talkativenessaverage, R.string.talkativenesshigh);

                                    }else {
                                        if (currentScaleName.equalsIgnoreCase("sociability")) {

                                            value = setDescription(whatToCheck, R.string.sociabilitylow, R.string.sociabilityaverage, R.string.sociabilityhigh);

                                        } else {
                                            if (currentScaleName.equalsIgnoreCase("understanding")) {

                                                value = setDescription(whatToCheck, R.string.understandinglow, R.string.understandingaverage, R.string.understandinghigh);

                                            } else {
                                                if (currentScaleName.equalsIgnoreCase("warmth")) {

                                                    value = setDescription(whatToCheck, R.string.warmthlow, R.string.warmthaverage, R.string.warmthhigh);

                                                } else {
                                                    if (currentScaleName.equalsIgnoreCase("morality")) {

                                                        value = setDescription(whatToCheck, R.string.moralitylow, R.string.moralityaverage, R.string.moralityhigh);

                                                    } else {
                                                        if (currentScaleName.equalsIgnoreCase("pleasantness")) {

                                                            value = setDescription(whatToCheck, R.string.pleasantnesslow, R.string.pleasantnessaverage, R.string.pleasantnesshigh);

                                                        } else {
                                                            // "empathy" and "emotional empathy" are separate
                                                            // scales with their own resources. Whole-string
                                                            // matching keeps them apart, so neither name catches
                                                            // the other.
                                                            if (currentScaleName.equalsIgnoreCase("empathy")) {

                                                                value = setDescription(whatToCheck, R.string.empathylow, R.string.empathyaverage, R.string.empathyhigh);

                                                            } else {
                                                                if (currentScaleName.equalsIgnoreCase("cooperation")) {

                                                                    value = setDescription(whatToCheck, R.string.cooperationlow, R.string.cooperationaverage, R.string.cooperationhigh);

                                                                } else {
                                                                    if (currentScaleName.equalsIgnoreCase("sympathy")) {

                                                                        value = setDescription(whatToCheck, R.string.sympathylow, R.string.sympathyaverage, R.string.sympathyhigh);

                                                                    } else {
                                                                        if (currentScaleName.equalsIgnoreCase("tenderness")) {

                                                                            value = setDescription(whatToCheck, R.string.tendernesslow, R.string.tendernessaverage, R.string.tendernesshigh);

                                                                        } else {
                                                                            if (currentScaleName.equalsIgnoreCase("nurturance")) {

                                                                                value = setDescription(whatToCheck, R.string.nurturancelow, R.string.nurturanceaverage, R.string.nurturancehigh);

                                                                            } else {
                                                                                if (currentScaleName.equalsIgnoreCase("conscientiousness")) {

                                                                                    value = setDescription(whatToCheck, R.string.conscientiousnesslow, R.string.conscientiousnessaverage, R.string.conscientiousnesshigh);

                                                                                } else {
                                                                                    if (currentScaleName.equalsIgnoreCase("efficiency")) {

                                                                                        value = setDescription(whatToCheck, R.string.efficiencylow, R.string.efficiencyaverage, R.string.efficiencyhigh);

                                                                                    } else {
                                                                                        if (currentScaleName.equalsIgnoreCase("dutifulness")) {

                                                                                            value = setDescription(whatToCheck, R.string.dutifulnesslow, R.string.dutifulnessaverage, R.string.dutifulnesshigh);

                                                                                        } else {
                                                                                            if (currentScaleName.equalsIgnoreCase("purposefulness")) {

                                                                                                value = setDescription(whatToCheck, R.string.purposefulnesslow, R.string.purposefulnessaverage, R.string.purposefulnesshigh);

                                                                                            } else {
                                                                                                if (currentScaleName.equalsIgnoreCase("organization")) {

                                                                                                    value = setDescription(whatToCheck, R.string.organizationlow, R.string.organizationaverage, R.string.organizationhigh);

                                                                                                } else {
                                                                                                    if (currentScaleName.equalsIgnoreCase("cautiousness")) {

                                                                                                        value = setDescription(whatToCheck, R.string.cautiousnesslow, R.string.cautiousnessaverage, R.string.cautiousnesshigh);

                                                                                                    } else {
                                                                                                        if (currentScaleName.equalsIgnoreCase("rationality")) {

                                                                                                            value = setDescription(whatToCheck, R.string.rationalitylow, R.string.rationalityaverage, R.string.rationalityhigh);

                                                                                                        } else {
                                                                                                            if (currentScaleName.equalsIgnoreCase("perfectionism")) {

                                                                                                                value = setDescription(whatToCheck, R.string.perfectionismlow, R.string.perfectionismaverage, R.string.perfectionismhigh);

                                                                                                            } else {
                                                                                                                if (currentScaleName.equalsIgnoreCase("orderliness")) {

                                                                                                                    value = setDescription(whatToCheck, R.string.orderlinesslow, R.string.orderlinessaverage, R.string.orderlinesshigh);

                                                                                                                } else {
                                                                                                                    // "stability" and "emotional stability" are separate
                                                                                                                    // entries. Because matching is exact, "stability"
                                                                                                                    // never captures the longer name.
                                                                                                                    if (currentScaleName.equalsIgnoreCase("stability")) {

                                                                                                                        value = setDescription(whatToCheck, R.string.stabilitylow, R.string.stabilityaverage, R.string.stabilityhigh);

                                                                                                                    } else {
                                                                                                                        if (currentScaleName.equalsIgnoreCase("happiness")) {

                                                                                                                            value = setDescription(whatToCheck, R.string.happinesslow, R.string.happinessaverage, R.string.happinesshigh);

                                                                                                                        } else {
                                                                                                                            if (currentScaleName.equalsIgnoreCase("calmness")) {

                                                                                                                                value = setDescription(whatToCheck, R.string.calmnesslow, R.string.calmnessaverage, R.string.calmnesshigh);

                                                                                                                            } else {
                                                                                                                                if (currentScaleName.equalsIgnoreCase("moderation")) {

                                                                                                                                    value = setDescription(whatToCheck, R.string.moderationlow, R.string.moderationaverage, R.string.moderationhigh);

                                                                                                                                } else {
                                                                                                                                    // "toughness" and "tough-mindedness" are distinct
                                                                                                                                    // scales, each mapped to its own resource set.
                                                                                                                                    if (currentScaleName.equalsIgnoreCase("toughness")) {

                                                                                                                                        value = setDescription(whatToCheck, R.string.toughnesslow, R.string.toughnessaverage, R.string.toughnesshigh);

                                                                                                                                    } else {
                                                                                                                                        // Spaced names, such as "impulse control", must be
                                                                                                                                        // passed with a single space exactly as written
                                                                                                                                        // here. The resource names drop the space.
                                                                                                                                        if (currentScaleName.equalsIgnoreCase("impulse control")) {

                                                                                                                                            value = setDescription(whatToCheck, R.string.impulsecontrollow, R.string.impulsecontrolaverage, R.string.impulsecontrolhigh);

                                                                                                                                        } else {
                                                                                                                                            if (currentScaleName.equalsIgnoreCase("imperturbability")) {

                                                                                                                                                value = setDescription(whatToCheck, R.string.imperturbabilitylow, R.string.imperturbabilityaverage, R.string.imperturbabilityhigh);

                                                                                                                                            } else {
                                                                                                                                                if (currentScaleName.equalsIgnoreCase("cool-headedness")) {

                                                                                                                                                    value = setDescription(whatToCheck, R.string.coolheadednesslow, R.string.coolheadednessaverage, R.string.coolheadednesshigh);

                                                                                                                                                } else {
                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("tranquility")) {

                                                                                                                                                        value = setDescription(whatToCheck, R.string.tranquilitylow, R.string.tranquilityaverage, R.string.tranquilityhigh);

                                                                                                                                                    } else {
                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("intellect")) {

                                                                                                                                                            value = setDescription(whatToCheck, R.string.intellectlow, R.string.intellectaverage, R.string.intellecthigh);

                                                                                                                                                        } else {
                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("ingenuity")) {

                                                                                                                                                                value = setDescription(whatToCheck, R.string.ingenuitylow, R.string.ingenuityaverage, R.string.ingenuityhigh);

                                                                                                                                                            } else {
                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("reflection")) {

                                                                                                                                                                    value = setDescription(whatToCheck, R.string.reflectionlow, R.string.reflectionaverage, R.string.reflectionhigh);

                                                                                                                                                                } else {
                                                                                                                                                                    // "competence" and "work competence" are separate
                                                                                                                                                                    // scales with separate resources.
                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("competence")) {

                                                                                                                                                                        value = setDescription(whatToCheck, R.string.competencelow, R.string.competenceaverage, R.string.competencehigh);

                                                                                                                                                                    } else {
                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("quickness")) {

                                                                                                                                                                            value = setDescription(whatToCheck, R.string.quicknesslow, R.string.quicknessaverage, R.string.quicknesshigh);

                                                                                                                                                                        } else {
                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("introspection")) {

                                                                                                                                                                                value = setDescription(whatToCheck, R.string.introspectionlow, R.string.introspectionaverage, R.string.introspectionhigh);

                                                                                                                                                                            } else {
                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("creativity")) {

                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.creativitylow, R.string.creativityaverage, R.string.creativityhigh);

                                                                                                                                                                                } else {
                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("imagination")) {

                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.imaginationlow, R.string.imaginationaverage, R.string.imaginationhigh);

                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("depth")) {

                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.depthlow, R.string.depthaverage, R.string.depthhigh);

                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("sentimental")) {

                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.sentimentallow, R.string.sentimentalaverage, R.string.sentimentalhigh);

                                                                                                                                                                                            } else {
                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {

                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.appreciatebeautylow, R.string.appreciatebeautyaverage, R.string.appreciatebeautyhigh);

                                                                                                                                                                                                } else {
                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("capacity for love")) {

                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.capacityforlovelow, R.string.capacityforloveaverage, R.string.capacityforlovehigh);

                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("romanticism")) {

                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.romanticismlow, R.string.romanticismaverage, R.string.romanticismhigh);

                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("impression management")) {

                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.impressionmanagementlow, R.string.impressionmanagementaverage, R.string.impressionmanagementhigh);

                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("anxiousness")) {

                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.anxiousnesslow, R.string.anxiousnessaverage, R.string.anxiousnesshigh);

                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("depression")) {

                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.depressionlow, R.string.depressionaverage, R.string.depressionhigh);

                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("work industry")) {

                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.workindustrylow, R.string.workindustryaverage, R.string.workindustryhigh);

                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("initiative")) {

                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.initiativelow, R.string.initiativeaverage, R.string.initiativehigh);

                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("work competence")) {

                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.workcompetencelow, R.string.workcompetenceaverage, R.string.workcompetencehigh);

                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("planfulness")) {

                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.planfulnesslow, R.string.planfulnessaverage, R.string.planfulnesshigh);

                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("work orientation")) {

                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.workorientationlow, R.string.workorientationaverage, R.string.workorientationhigh);

                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("clerical potential")) {

                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.clericalpotentiallow, R.string.clericalpotentialaverage, R.string.clericalpotentialhigh);

                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("sales potential")) {

                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.salespotentiallow, R.string.salespotentialaverage, R.string.salespotentialhigh);

                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("managerial potential")) {

                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.managerialpotentiallow, R.string.managerialpotentialaverage, R.string.managerialpotentialhigh);

                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        // The scale name is "optimistic", but the resources
                                                                                                                                                                                                                                                        // are the optimism ones. If either side is renamed,
                                                                                                                                                                                                                                                        // this pairing must be kept by hand.
                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("optimistic")) {

                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.optimismlow, R.string.optimismaverage, R.string.optimismhigh);

                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            // "self-efficacy" and "low self-efficacy" are
                                                                                                                                                                                                                                                            // different scales with different resource sets.
                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("self-efficacy")) {

                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.selfefficacylow, R.string.selfefficacyaverage, R.string.selfefficacyhigh);

                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                // This name is written with a space, "self
                                                                                                                                                                                                                                                                // accepting", and it is a different entry from
                                                                                                                                                                                                                                                                // "self-acceptance". A caller passing
                                                                                                                                                                                                                                                                // "self-accepting" with a hyphen matches neither and
                                                                                                                                                                                                                                                                // gets 0.
                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("self accepting")) {

                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.selfacceptinglow, R.string.selfacceptingaverage, R.string.selfacceptinghigh);

                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("self-esteem")) {

                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.selfesteemlow, R.string.selfesteemaverage, R.string.selfesteemhigh);

                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        // "self-acceptance" uses its own selfacceptance
                                                                                                                                                                                                                                                                        // resources, which are separate from the
                                                                                                                                                                                                                                                                        // selfaccepting ones above.
                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("self-acceptance")) {

                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.selfacceptancelow, R.string.selfacceptanceaverage, R.string.selfacceptancehigh);

                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("forgiveness")) {

                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.forgivenesslow, R.string.forgivenessaverage, R.string.forgivenesshigh);

                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("vigilance")) {

                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.vigilancelow, R.string.vigilanceaverage, R.string.vigilancehigh);

                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("anger")) {

                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.angerlow, R.string.angeraverage, R.string.angerhigh);

                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("belligerence")) {

                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.belligerencelow, R.string.belligerenceaverage, R.string.belligerencehigh);

                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("recklessness")) {

                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.recklessnesslow, R.string.recklessnessaverage, R.string.recklessnesshigh);

                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("extravagance")) {

                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.extravagancelow, R.string.extravaganceaverage, R.string.extravagancehigh);

                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("rebelliousness")) {

                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.rebelliousnesslow, R.string.rebelliousnessaverage, R.string.rebelliousnesshigh);

                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("persistence")) {

                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.persistencelow, R.string.persistenceaverage, R.string.persistencehigh);

                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("internality")) {

                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.internalitylow, R.string.internalityaverage, R.string.internalityhigh);

                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("powerful others")) {

                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.powerfulotherslow, R.string.powerfulothersaverage, R.string.powerfulothershigh);

                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("chance")) {

                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.chancelow, R.string.chanceaverage, R.string.chancehigh);

                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("locus of control")) {

                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.locusofcontrollow, R.string.locusofcontrolaverage, R.string.locusofcontrolhigh);

                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {

                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.neuroticreactivitylow, R.string.neuroticreactivityaverage, R.string.neuroticreactivityhigh);

                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("harm avoidance")) {

                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.harmavoidancelow, R.string.harmavoidanceaverage, R.string.harmavoidancehigh);

                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("social discomfort")) {

                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.socialdiscomfortlow, R.string.socialdiscomfortaverage, R.string.socialdiscomforthigh);

                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                        // This scale name starts with the word "low", but it
                                                                                                                                                                                                                                                                                                                                        // is compared against currentScaleName, not against
                                                                                                                                                                                                                                                                                                                                        // the level. It therefore never clashes with the
                                                                                                                                                                                                                                                                                                                                        // level "low". Its resources are lowselfefficacylow,
                                                                                                                                                                                                                                                                                                                                        // lowselfefficacyaverage and lowselfefficacyhigh.
                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {

                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.lowselfefficacylow, R.string.lowselfefficacyaverage, R.string.lowselfefficacyhigh);

                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("energy level")) {

                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.energylevellow, R.string.energylevelaverage, R.string.energylevelhigh);

                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("joyfulness")) {

                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.joyfulnesslow, R.string.joyfulnessaverage, R.string.joyfulnesshigh);

                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("variety-seeking")) {

                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.varietyseekinglow, R.string.varietyseekingaverage, R.string.varietyseekinghigh);

                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("stress reaction")) {

                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.stressreactionlow, R.string.stressreactionaverage, R.string.stressreactionhigh);

                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("ambition")) {

                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.ambitionlow, R.string.ambitionaverage, R.string.ambitionhigh);

                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {

                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.toughmindednesslow, R.string.toughmindednessaverage, R.string.toughmindednesshigh);

                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("security")) {

                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.securitylow, R.string.securityaverage, R.string.securityhigh);

                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("self-discipline")) {

                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.selfdisciplinelow, R.string.selfdisciplineaverage, R.string.selfdisciplinehigh);

                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("dependency")) {

                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.dependencylow, R.string.dependencyaverage, R.string.dependencyhigh);

                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("conservatism")) {

                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.conservatismlow, R.string.conservatismaverage, R.string.conservatismhigh);

                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("liberalism")) {

                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.liberalismlow, R.string.liberalismaverage, R.string.liberalismhigh);

                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                        // The scale name "perceived attractiveness" maps to
                                                                                                                                                                                                                                                                                                                                                                                        // resources that are named attractiveness only. The
                                                                                                                                                                                                                                                                                                                                                                                        // matching here must be kept in step with that
                                                                                                                                                                                                                                                                                                                                                                                        // naming.
                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {

                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.attractivenesslow, R.string.attractivenessaverage, R.string.attractivenesshigh);

                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("integrity")) {

                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.integritylow, R.string.integrityaverage, R.string.integrityhigh);

                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("wisdom")) {

                                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.wisdomlow, R.string.wisdomaverage, R.string.wisdomhigh);

                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("prudence")) {

                                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.prudencelow, R.string.prudenceaverage, R.string.prudencehigh);

                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("self-control")) {

                                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.selfcontrollow, R.string.selfcontrolaverage, R.string.selfcontrolhigh);

                                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("responsibility")) {

                                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.responsibilitylow, R.string.responsibilityaverage, R.string.responsibilityhigh);

                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("fairness")) {

                                                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.fairnesslow, R.string.fairnessaverage, R.string.fairnesshigh);

                                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("social intelligence")) {

                                                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.socialintelligencelow, R.string.socialintelligenceaverage, R.string.socialintelligencehigh);

                                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("emotional empathy")) {

                                                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.emotionalempathylow, R.string.emotionalempathyaverage, R.string.emotionalempathyhigh);

                                                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("social astuteness")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.socialastutenesslow, R.string.socialastutenessaverage, R.string.socialastutenesshigh);

                                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("adjustment")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.adjustmentlow, R.string.adjustmentaverage, R.string.adjustmenthigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("emotional stability")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.emotionalstabilitylow, R.string.emotionalstabilityaverage, R.string.emotionalstabilityhigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                        // "openness to change" maps to the opentochange
                                                                                                                                                                                                                                                                                                                                                                                                                                        // resources, whose names differ from the scale name.
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("openness to change")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.opentochangelow, R.string.opentochangeaverage, R.string.opentochangehigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                            // The chain is checked in order, so this last name
                                                                                                                                                                                                                                                                                                                                                                                                                                            // is compared only after the 105 names above it have
                                                                                                                                                                                                                                                                                                                                                                                                                                            // failed to match.
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("distrust")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.distrustlow, R.string.distrustaverage, R.string.distrusthigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                                // Reached only when the name matched none of the 106
                                                                                                                                                                                                                                                                                                                                                                                                                                                // scales above. value keeps the 0 it started with.
                                                                                                                                                                                                                                                                                                                                                                                                                                                value = 0;

                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A 0 here can mean either an unknown scale name or a level other than low, average or
        // high. The caller cannot tell which one happened.
        return value;
    }
}
