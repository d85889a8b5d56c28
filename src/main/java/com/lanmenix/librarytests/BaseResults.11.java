package com.lanmenix.librarytests;
import android.widget.AdapterView;

/**
 * Declares AdapterView.OnItemSelectedListener but defines neither callback here, so a concrete
 * subclass or BaseActivity has to supply onItemSelected and onNothingSelected. This class only
 * adds the scale-name lookup below.
 */
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener {

    // Maps a scale name to its high/low/same "ideal" result string; 0 for an unknown scale.
    protected int getResultsStringIdeal(String currentScaleName, int score, int scoreCompare, float scoreScale, boolean ideal) {
        // Stays 0 when no branch matches. That covers a misspelled name, an empty name, or a name
        // with extra spaces or different punctuation. Android never assigns 0 to a resource, so
        // callers must check for 0 before passing the result to getString, which would throw
        // Resources.NotFoundException.
        int resultsString = 0;
        // A null currentScaleName throws NullPointerException here, before any scale is tried.
        // equalsIgnoreCase matches the whole string and folds case char by char without the device
        // locale, so "Anger" and "ANGER" both hit "anger". " anger" or "anger " match nothing and
        // give 0.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            // Every branch passes the three ids in the same order: high, low, same, then the ideal
            // flag. They are all plain ints, so swapping two would compile and show the opposite
            // text. score, scoreCompare, scoreScale and ideal pass through unchanged; this method
            // never reads them.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.gregariousnesshighideal, 
                    R.string.gregariousnesslowideal, 
                    R.string.gregariousnesssameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            // Branches are tested top to bottom and the first match wins. Since every key appears
            // once, order only affects how many comparisons run. A name added twice would leave
            // its later branch unreachable.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.friendlinesshighideal, 
                    R.string.friendlinesslowideal, 
                    R.string.friendlinesssameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.assertivenesshighideal,
                    R.string.assertivenesslowideal,
                    R.string.assertivenesssameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.poisehighideal,
                    R.string.poiselowideal,
                    R.string.poisesameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.leadershiphighideal,
                    R.string.leadershiplowideal,
                    R.string.leadershipsameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.provocativenesshighideal,
                    R.string.provocativenesslowideal,
                    R.string.provocativenesssameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            // The key keeps its hyphen ("self-disclosure") while the resource names drop it. A
            // caller sending "self disclosure" or "selfdisclosure" gets 0.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.selfdisclosurehighideal,
                    R.string.selfdisclosurelowideal,
                    R.string.selfdisclosuresameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.talkativenesshighideal,
                    R.string.talkativenesslowideal,
                    R.string.talkativenesssameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.sociabilityhighideal,
                    R.string.sociabilitylowideal,
                    R.string.sociabilitysameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.understandinghighideal,
                    R.string.understandinglowideal,
                    R.string.understandingsameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.warmthhighideal,
                    R.string.warmthlowideal,
                    R.string.warmthsameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.moralityhighideal,
                    R.string.moralitylowideal,
                    R.string.moralitysameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.pleasantnesshighideal,
                    R.string.pleasantnesslowideal,
                    R.string.pleasantnesssameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            // "empathy" and "emotional empathy" further down are separate keys with their own
            // strings. Whole-string matching keeps the shorter name from catching the longer one.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.empathyhighideal,
                    R.string.empathylowideal,
                    R.string.empathysameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.cooperationhighideal,
                    R.string.cooperationlowideal,
                    R.string.cooperationsameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.sympathyhighideal,
                    R.string.sympathylowideal,
                    R.string.sympathysameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.tendernesshighideal,
                    R.string.tendernesslowideal,
                    R.string.tendernesssameideal,
                    ideal);
        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.nurturancehighideal,
                    R.string.nurturancelowideal,
                    R.string.nurturancesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("conscientiousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.conscientiousnesshighideal,
                    R.string.conscientiousnesslowideal, 
                    R.string.conscientiousnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("efficiency"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.efficiencyhighideal,
                    R.string.efficiencylowideal, 
                    R.string.efficiencysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("dutifulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.dutifulnesshighideal,
                    R.string.dutifulnesslowideal, 
                    R.string.dutifulnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("purposefulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.purposefulnesshighideal,
                    R.string.purposefulnesslowideal, 
                    R.string.purposefulnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("organization"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.organizationhighideal,
                    R.string.organizationlowideal, 
                    R.string.organizationsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("cautiousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.cautiousnesshighideal,
                    R.string.cautiousnesslowideal, 
                    R.string.cautiousnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("rationality"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.rationalityhighideal,
                    R.string.rationalitylowideal, 
                    R.string.rationalitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("perfectionism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.perfectionismhighideal,
                    R.string.perfectionismlowideal, 
                    R.string.perfectionismsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("orderliness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.orderlinesshighideal,
                    R.string.orderlinesslowideal, 
                    R.string.orderlinesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("stability"))) {
            // "stability" here and "emotional stability" below resolve to different resources.
            // Renaming either key has to keep them distinct.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.stabilityhighideal,
                    R.string.stabilitylowideal, 
                    R.string.stabilitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("happiness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.happinesshighideal,
                    R.string.happinesslowideal, 
                    R.string.happinesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("calmness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.calmnesshighideal,
                    R.string.calmnesslowideal, 
                    R.string.calmnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("moderation"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.moderationhighideal,
                    R.string.moderationlowideal, 
                    R.string.moderationsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("toughness"))) {
            // "toughness" and "tough-mindedness" are separate keys. The hyphen is part of the
            // second one.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.toughnesshighideal,
                    R.string.toughnesslowideal, 
                    R.string.toughnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("impulse control"))) {
            // The key contains a space ("impulse control") while the resource names have none. The
            // space must match exactly.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.impulsecontrolhighideal,
                    R.string.impulsecontrollowideal, 
                    R.string.impulsecontrolsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("imperturbability"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.imperturbabilityhighideal,
                    R.string.imperturbabilitylowideal, 
                    R.string.imperturbabilitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("cool-headedness"))) {
            // The key is "cool-headedness" with a hyphen. The resources are the coolheadedness*
            // set.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.coolheadednesshighideal,
                    R.string.coolheadednesslowideal, 
                    R.string.coolheadednesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("tranquility"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.tranquilityhighideal,
                    R.string.tranquilitylowideal, 
                    R.string.tranquilitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("intellect"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.intellecthighideal,
                    R.string.intellectlowideal, 
                    R.string.intellectsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("ingenuity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.ingenuityhighideal,
                    R.string.ingenuitylowideal, 
                    R.string.ingenuitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("reflection"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.reflectionhighideal,
                    R.string.reflectionlowideal, 
                    R.string.reflectionsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("competence"))) {
            // "competence" and "work competence" are different scales with different strings.
            // Matching the bare word does not cover the longer name.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.competencehighideal,
                    R.string.competencelowideal, 
                    R.string.competencesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("quickness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.quicknesshighideal,
                    R.string.quicknesslowideal, 
                    R.string.quicknesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("introspection"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.introspectionhighideal,
                    R.string.introspectionlowideal, 
                    R.string.introspectionsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("creativity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.creativityhighideal,
                    R.string.creativitylowideal, 
                    R.string.creativitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("imagination"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.imaginationhighideal,
                    R.string.imaginationlowideal, 
                    R.string.imaginationsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("depth"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.depthhighideal,
                    R.string.depthlowideal,
                    R.string.depthsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("sentimental"))) {
            // The key is the adjective "sentimental", and the resources use the same stem.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.sentimentalhighideal,
                    R.string.sentimentallowideal,
                    R.string.sentimentalsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("appreciate beauty"))) {
            // Multi-word keys such as "appreciate beauty" and "capacity for love" need single
            // spaces between words. Double spaces or hyphens fall through to 0.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.appreciatebeautyhighideal,
                    R.string.appreciatebeautylowideal,
                    R.string.appreciatebeautysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("capacity for love"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.capacityforlovehighideal,
                    R.string.capacityforlovelowideal,
                    R.string.capacityforlovesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("romanticism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.romanticismhighideal,
                    R.string.romanticismlowideal,
                    R.string.romanticismsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("impression management"))) {
            // The key "impression management" maps to the impressionmanagement* set.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.impressionmanagementhighideal,
                    R.string.impressionmanagementlowideal,
                    R.string.impressionmanagementsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("anxiousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.anxiousnesshighideal,
                    R.string.anxiousnesslowideal,
                    R.string.anxiousnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("depression"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.depressionhighideal,
                    R.string.depressionlowideal,
                    R.string.depressionsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("work industry"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.workindustryhighideal,
                    R.string.workindustrylowideal,
                    R.string.workindustrysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("initiative"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.initiativehighideal,
                    R.string.initiativelowideal,
                    R.string.initiativesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("work competence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.workcompetencehighideal,
                    R.string.workcompetencelowideal,
                    R.string.workcompetencesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("planfulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.planfulnesshighideal,
                    R.string.planfulnesslowideal,
                    R.string.planfulnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("work orientation"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.workorientationhighideal,
                    R.string.workorientationlowideal,
                    R.string.workorientationsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("clerical potential"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.clericalpotentialhighideal,
                    R.string.clericalpotentiallowideal,
                    R.string.clericalpotentialsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("sales potential"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.salespotentialhighideal,
                    R.string.salespotentiallowideal,
                    R.string.salespotentialsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("managerial potential"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.managerialpotentialhighideal,
                    R.string.managerialpotentiallowideal,
                    R.string.managerialpotentialsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("optimistic"))) {
            // The key is "optimistic" but the resources are the optimism* set. Searching for
            // "optimism" as a scale name finds nothing, and renaming the key does not rename the
            // resources.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.optimismhighideal,
                    R.string.optimismlowideal,
                    R.string.optimismsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("self-efficacy"))) {
            // "self-efficacy" and "low self-efficacy" further down are separate keys pointing at
            // separate sets. A name of either form selects only its own set.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfefficacyhighideal,
                    R.string.selfefficacylowideal,
                    R.string.selfefficacysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("self accepting"))) {
            // "self accepting" (space, no hyphen) and "self-acceptance" below are distinct keys
            // with distinct resource sets. Merging or renaming one changes which text that scale
            // shows.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfacceptinghighideal,
                    R.string.selfacceptinglowideal,
                    R.string.selfacceptingsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("self-esteem"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfesteemhighideal,
                    R.string.selfesteemlowideal,
                    R.string.selfesteemsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("self-acceptance"))) {
            // Differs from "self accepting" above in both the hyphen and the word ending. Each
            // spelling reaches only its own resources.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfacceptancehighideal,
                    R.string.selfacceptancelowideal,
                    R.string.selfacceptancesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("forgiveness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.forgivenesshighideal,
                    R.string.forgivenesslowideal,
                    R.string.forgivenesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("vigilance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.vigilancehighideal,
                    R.string.vigilancelowideal,
                    R.string.vigilancesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("anger"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.angerhighideal,
                    R.string.angerlowideal,
                    R.string.angersameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("belligerence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.belligerencehighideal,
                    R.string.belligerencelowideal,
                    R.string.belligerencesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("recklessness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.recklessnesshighideal,
                    R.string.recklessnesslowideal,
                    R.string.recklessnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("extravagance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.extravagancehighideal,
                    R.string.extravagancelowideal,
                    R.string.extravagancesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("rebelliousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.rebelliousnesshighideal,
                    R.string.rebelliousnesslowideal,
                    R.string.rebelliousnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("persistence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.persistencehighideal,
                    R.string.persistencelowideal,
                    R.string.persistencesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("internality"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.internalityhighideal,
                    R.string.internalitylowideal,
                    R.string.internalitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("powerful others"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.powerfulothershighideal,
                    R.string.powerfulotherslowideal,
                    R.string.powerfulotherssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("chance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.chancehighideal,
                    R.string.chancelowideal,
                    R.string.chancesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("locus of control"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.locusofcontrolhighideal,
                    R.string.locusofcontrollowideal,
                    R.string.locusofcontrolsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("neurotic reactivity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.neuroticreactivityhighideal,
                    R.string.neuroticreactivitylowideal,
                    R.string.neuroticreactivitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("harm avoidance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.harmavoidancehighideal,
                    R.string.harmavoidancelowideal,
                    R.string.harmavoidancesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("social discomfort"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.socialdiscomforthighideal,
                    R.string.socialdiscomfortlowideal,
                    R.string.socialdiscomfortsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("low self-efficacy"))) {
            // Exact whole-string match keeps this from colliding with "self-efficacy". It selects
            // the lowselfefficacy* set, not the plain one.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.lowselfefficacyhighideal,
                    R.string.lowselfefficacylowideal,
                    R.string.lowselfefficacysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("energy level"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.energylevelhighideal,
                    R.string.energylevellowideal,
                    R.string.energylevelsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("joyfulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.joyfulnesshighideal,
                    R.string.joyfulnesslowideal,
                    R.string.joyfulnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("variety-seeking"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.varietyseekinghighideal,
                    R.string.varietyseekinglowideal,
                    R.string.varietyseekingsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("stress reaction"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.stressreactionhighideal,
                    R.string.stressreactionlowideal,
                    R.string.stressreactionsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("ambition"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.ambitionhighideal,
                    R.string.ambitionlowideal,
                    R.string.ambitionsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("tough-mindedness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.toughmindednesshighideal,
                    R.string.toughmindednesslowideal,
                    R.string.toughmindednesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("security"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.securityhighideal,
                    R.string.securitylowideal,
                    R.string.securitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("self-discipline"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfdisciplinehighideal,
                    R.string.selfdisciplinelowideal,
                    R.string.selfdisciplinesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("dependency"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.dependencyhighideal,
                    R.string.dependencylowideal,
                    R.string.dependencysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("conservatism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.conservatismhighideal,
                    R.string.conservatismlowideal,
                    R.string.conservatismsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("liberalism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.liberalismhighideal,
                    R.string.liberalismlowideal,
                    R.string.liberalismsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("perceived attractiveness"))) {
            // The key is "perceived attractiveness" but the resources are the attractiveness* set.
            // A bare "attractiveness" name is not recognised and returns 0.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.attractivenesshighideal,
                    R.string.attractivenesslowideal,
                    R.string.attractivenesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("integrity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.integrityhighideal,
                    R.string.integritylowideal,
                    R.string.integritysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("wisdom"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.wisdomhighideal,
                    R.string.wisdomlowideal,
                    R.string.wisdomsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("prudence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.prudencehighideal,
                    R.string.prudencelowideal,
                    R.string.prudencesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("self-control"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfcontrolhighideal,
                    R.string.selfcontrollowideal,
                    R.string.selfcontrolsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("responsibility"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.responsibilityhighideal,
                    R.string.responsibilitylowideal,
                    R.string.responsibilitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("fairness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.fairnesshighideal,
                    R.string.fairnesslowideal,
                    R.string.fairnesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("social intelligence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.socialintelligencehighideal,
                    R.string.socialintelligencelowideal,
                    R.string.socialintelligencesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("emotional empathy"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.emotionalempathyhighideal,
                    R.string.emotionalempathylowideal,
                    R.string.emotionalempathysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("social astuteness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.socialastutenesshighideal,
                    R.string.socialastutenesslowideal,
                    R.string.socialastutenesssameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("adjustment"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.adjustmenthighideal,
                    R.string.adjustmentlowideal,
                    R.string.adjustmentsameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("emotional stability"))) {
            // Distinct from "stability" earlier in the chain. Both must stay spelled as they are
            // for their own strings to load.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.emotionalstabilityhighideal,
                    R.string.emotionalstabilitylowideal,
                    R.string.emotionalstabilitysameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("openness to change"))) {
            // "openness to change" needs both spaces. Every word is part of the key.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.opennesstochangehighideal,
                    R.string.opennesstochangelowideal,
                    R.string.opennesstochangesameideal,
                    ideal);
        } else if ((currentScaleName.equalsIgnoreCase("distrust"))) {
            // Last key in the chain, so a name reaching here has already been compared against
            // every earlier key. A new scale added after this branch behaves the same as the
            // others but pays that full cost.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.distrusthighideal,
                    R.string.distrustlowideal,
                    R.string.distrustsameideal,
                    ideal);
        }  
        // Returns whatever the single matching branch set, or 0 from the initial value when none
        // matched.
        return resultsString;
    }
}
