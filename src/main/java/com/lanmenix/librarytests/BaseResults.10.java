package com.lanmenix.librarytests;

import android.widget.AdapterView;

/**
 * Abstract because it declares AdapterView.OnItemSelectedListener but does not implement
 * onItemSelected or onNothingSelected, so every concrete subclass must supply both callbacks.
 * Subclasses inherit the scale-name-to-string lookup below.
 */
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener{

    // Maps a scale name to the matching friend-result string resource; 0 when the scale is unknown.
    protected int getResultsStringFriend (String currentScaleName, int score, int scoreCompare, float scoreScale, boolean isKeyed){
        // The 0 default survives when no branch matches. Android never assigns 0 as a resource id,
        // so a caller that passes this value to getString or setText without checking for 0 first
        // gets a Resources.NotFoundException.
        int result = 0;
        // Each test compares the whole string, ignores case and does not trim, and
        // equalsIgnoreCase does not depend on the default locale. "Warmth" and "WARMTH" match this
        // branch, but " warmth" or "warmth " fall through to 0. currentScaleName must not be null,
        // because the first comparison would throw NullPointerException.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            // Every branch passes score, scoreCompare, scoreScale and isKeyed through unchanged,
            // plus three resource ids in the fixed order high, low, same. All R.string ids are
            // ints, so swapping two of them still compiles and silently shows the wrong text. A
            // new scale must keep this order.
            result = idealOrFriendString(score, scoreCompare, scoreScale,  R.string.gregariousnesshighfriend, R.string.gregariousnesslowfriend, R.string.gregariousnesssamefriend, isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            // Every test is an exact match and each name appears once, so branch order only
            // affects how many comparisons run before a hit. The first match wins, so a name added
            // twice would leave the later branch unreachable.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.friendlinesshighfriend, R.string.friendlinesslowfriend, R.string.friendlinesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.assertivenesshighfriend, R.string.assertivenesslowfriend,  R.string.assertivenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.poisehighfriend, R.string.poiselowfriend,  R.string.poisesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.leadershiphighfriend, R.string.leadershiplowfriend, R.string.leadershipsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.provocativenesshighfriend, R.string.provocativenesslowfriend, R.string.provocativenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            // The hyphen is part of the key, so "self disclosure" or "selfdisclosure" returns 0.
            // The resource names drop hyphens and spaces, but the compared names keep them.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfdisclosurehighfriend, R.string.selfdisclosurelowfriend, R.string.selfdisclosuresamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.talkativenesshighfriend, R.string.talkativenesslowfriend, R.string.talkativenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.sociabilityhighfriend, R.string.sociabilitylowfriend, R.string.sociabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.understandinghighfriend, R.string.understandinglowfriend, R.string.understandingsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.warmthhighfriend, R.string.warmthlowfriend,  R.string.warmthsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.moralityhighfriend, R.string.moralitylowfriend, R.string.moralitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.pleasantnesshighfriend, R.string.pleasantnesslowfriend, R.string.pleasantnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            // Because whole strings are compared, "empathy" does not also catch "emotional
            // empathy", which has its own branch and resources further down.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.empathyhighfriend, R.string.empathylowfriend, R.string.empathysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.cooperationhighfriend, R.string.cooperationlowfriend, R.string.cooperationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.sympathyhighfriend, R.string.sympathylowfriend, R.string.sympathysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.tendernesshighfriend, R.string.tendernesslowfriend, R.string.tendernesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.nurturancehighfriend, R.string.nurturancelowfriend, R.string.nurturancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("conscientiousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.conscientiousnesshighfriend, R.string.conscientiousnesslowfriend, R.string.conscientiousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("efficiency")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.efficiencyhighfriend, R.string.efficiencylowfriend, R.string.efficiencysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("dutifulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.dutifulnesshighfriend, R.string.dutifulnesslowfriend, R.string.dutifulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("purposefulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.purposefulnesshighfriend, R.string.purposefulnesslowfriend, R.string.purposefulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("organization")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.organizationhighfriend, R.string.organizationlowfriend,  R.string.organizationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("cautiousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.cautiousnesshighfriend, R.string.cautiousnesslowfriend, R.string.cautiousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("rationality")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.rationalityhighfriend, R.string.rationalitylowfriend, R.string.rationalitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("perfectionism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.perfectionismhighfriend, R.string.perfectionismlowfriend, R.string.perfectionismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("orderliness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.orderlinesshighfriend, R.string.orderlinesslowfriend, R.string.orderlinesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("stability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.stabilityhighfriend, R.string.stabilitylowfriend, R.string.stabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("happiness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.happinesshighfriend, R.string.happinesslowfriend, R.string.happinesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("calmness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.calmnesshighfriend, R.string.calmnesslowfriend, R.string.calmnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("moderation")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.moderationhighfriend, R.string.moderationlowfriend, R.string.moderationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("toughness")) {
            // "toughness" and "tough-mindedness" are separate scales with separate resources.
            // Neither matches the other, since no prefix matching takes place.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.toughnesshighfriend, R.string.toughnesslowfriend, R.string.toughnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("impulse control")) {
            // The key contains a space, while the resource names run the words together. The scale
            // name string and the resource names are kept in step by hand.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.impulsecontrolhighfriend, R.string.impulsecontrollowfriend, R.string.impulsecontrolsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("imperturbability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.imperturbabilityhighfriend, R.string.imperturbabilitylowfriend, R.string.imperturbabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("cool-headedness")) {
            // "cool-headedness" needs its hyphen to match; "cool headedness" or "coolheadedness"
            // returns 0.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.coolheadednesshighfriend, R.string.coolheadednesslowfriend, R.string.coolheadednesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("tranquility")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.tranquilityhighfriend, R.string.tranquilitylowfriend, R.string.tranquilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("intellect")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.intellecthighfriend, R.string.intellectlowfriend, R.string.intellectsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("ingenuity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.ingenuityhighfriend, R.string.ingenuitylowfriend, R.string.ingenuitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("reflection")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.reflectionhighfriend, R.string.reflectionlowfriend, R.string.reflectionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("competence")) {
            // "competence" and "work competence" are distinct keys with distinct resources. A name
            // of "work competence" never lands here.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.competencehighfriend, R.string.competencelowfriend, R.string.competencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("quickness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.quicknesshighfriend, R.string.quicknesslowfriend, R.string.quicknesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("introspection")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.introspectionhighfriend, R.string.introspectionlowfriend, R.string.introspectionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("creativity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.creativityhighfriend, R.string.creativitylowfriend, R.string.creativitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("imagination")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.imaginationhighfriend, R.string.imaginationlowfriend, R.string.imaginationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("depth")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.depthhighfriend, R.string.depthlowfriend, R.string.depthsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sentimental")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.sentimentalhighfriend, R.string.sentimentallowfriend, R.string.sentimentalsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.appreciatebeautyhighfriend, R.string.appreciatebeautylowfriend, R.string.appreciatebeautysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("capacity for love")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.capacityforlovehighfriend, R.string.capacityforlovelowfriend, R.string.capacityforlovesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("romanticism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.romanticismhighfriend, R.string.romanticismlowfriend, R.string.romanticismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("impression management")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.impressionmanagementhighfriend, R.string.impressionmanagementlowfriend, R.string.impressionmanagementsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("anxiousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.anxiousnesshighfriend, R.string.anxiousnesslowfriend, R.string.anxiousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("depression")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.depressionhighfriend, R.string.depressionlowfriend, R.string.depressionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("work industry")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.workindustryhighfriend, R.string.workindustrylowfriend, R.string.workindustrysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("initiative")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.initiativehighfriend, R.string.initiativelowfriend, R.string.initiativesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("work competence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.workcompetencehighfriend, R.string.workcompetencelowfriend, R.string.workcompetencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("planfulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.planfulnesshighfriend, R.string.planfulnesslowfriend, R.string.planfulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("work orientation")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.workorientationhighfriend, R.string.workorientationlowfriend, R.string.workorientationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("clerical potential")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.clericalpotentialhighfriend, R.string.clericalpotentiallowfriend, R.string.clericalpotentialsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sales potential")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.salespotentialhighfriend, R.string.salespotentiallowfriend, R.string.salespotentialsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("managerial potential")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale,R.string.managerialpotentialhighfriend, R.string.managerialpotentiallowfriend, R.string.managerialpotentialsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("optimistic")) {
            // The compared name "optimistic" differs from the optimism* resource names. Renaming
            // either side means updating this branch, or the lookup falls back to 0.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.optimismhighfriend, R.string.optimismlowfriend, R.string.optimismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-efficacy")) {
            // "self-efficacy" and "low self-efficacy" are both kept. The exact comparison keeps
            // them from shadowing each other whichever comes first.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfefficacyhighfriend, R.string.selfefficacylowfriend, R.string.selfefficacysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self accepting")) {
            // "self accepting" (space) and "self-acceptance" (hyphen) are two different scales
            // mapped to different resource families. Merging them would change which text either
            // one shows.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfacceptinghighfriend, R.string.selfacceptinglowfriend, R.string.selfacceptingsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-esteem")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfesteemhighfriend, R.string.selfesteemlowfriend, R.string.selfesteemsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-acceptance")) {
            // This is the hyphenated "self-acceptance". It is distinct from "self accepting"
            // above, which uses a space and selfaccepting* resources.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfacceptancehighfriend, R.string.selfacceptancelowfriend, R.string.selfacceptancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("forgiveness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.forgivenesshighfriend, R.string.forgivenesslowfriend, R.string.forgivenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("vigilance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.vigilancehighfriend, R.string.vigilancelowfriend, R.string.vigilancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("anger")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.angerhighfriend, R.string.angerlowfriend,  R.string.angersamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("belligerence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.belligerencehighfriend, R.string.belligerencelowfriend, R.string.belligerencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("recklessness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.recklessnesshighfriend, R.string.recklessnesslowfriend, R.string.recklessnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("extravagance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.extravagancehighfriend, R.string.extravagancelowfriend, R.string.extravagancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("rebelliousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.rebelliousnesshighfriend, R.string.rebelliousnesslowfriend, R.string.rebelliousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("persistence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.persistencehighfriend, R.string.persistencelowfriend, R.string.persistencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("internality")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.internalityhighfriend, R.string.internalitylowfriend, R.string.internalitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("powerful others")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.powerfulothershighfriend, R.string.powerfulotherslowfriend, R.string.powerfulotherssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("chance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.chancehighfriend, R.string.chancelowfriend, R.string.chancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("locus of control")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.locusofcontrolhighfriend, R.string.locusofcontrollowfriend, R.string.locusofcontrolsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.neuroticreactivityhighfriend, R.string.neuroticreactivitylowfriend, R.string.neuroticreactivitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("harm avoidance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.harmavoidancehighfriend, R.string.harmavoidancelowfriend, R.string.harmavoidancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("social discomfort")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.socialdiscomforthighfriend, R.string.socialdiscomfortlowfriend, R.string.socialdiscomfortsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {
            // "low self-efficacy" maps to its own lowselfefficacy* ids rather than reusing the
            // self-efficacy ones, so high and low here refer to this scale's own score.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.lowselfefficacyhighfriend, R.string.lowselfefficacylowfriend, R.string.lowselfefficacysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("energy level")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.energylevelhighfriend, R.string.energylevellowfriend, R.string.energylevelsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("joyfulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.joyfulnesshighfriend, R.string.joyfulnesslowfriend, R.string.joyfulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("variety-seeking")) {
            // "variety-seeking" needs the hyphen; the resource ids drop it.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.varietyseekinghighfriend,R.string.varietyseekinglowfriend, R.string.varietyseekingsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("stress reaction")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.stressreactionhighfriend, R.string.stressreactionlowfriend, R.string.stressreactionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("ambition")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.ambitionhighfriend, R.string.ambitionlowfriend,  R.string.ambitionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {
            // "tough-mindedness" is matched separately from "toughness". The hyphen is required
            // for this branch to be reached.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.toughmindednesshighfriend, R.string.toughmindednesslowfriend, R.string.toughmindednesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("security")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.securityhighfriend, R.string.securitylowfriend, R.string.securitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-discipline")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfdisciplinehighfriend, R.string.selfdisciplinelowfriend, R.string.selfdisciplinesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("dependency")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.dependencyhighfriend, R.string.dependencylowfriend, R.string.dependencysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.conservatismhighfriend, R.string.conservatismlowfriend,  R.string.conservatismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("liberalism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.liberalismhighfriend, R.string.liberalismlowfriend, R.string.liberalismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {
            // The compared name carries the word "perceived", but the resources are the
            // attractiveness* family. Only "perceived attractiveness" reaches them; plain
            // "attractiveness" returns 0.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.attractivenesshighfriend, R.string.attractivenesslowfriend, R.string.attractivenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("integrity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.integrityhighfriend, R.string.integritylowfriend, R.string.integritysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("wisdom")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.wisdomhighfriend, R.string.wisdomlowfriend, R.string.wisdomsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("prudence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.prudencehighfriend, R.string.prudencelowfriend, R.string.prudencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-control")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfcontrolhighfriend, R.string.selfcontrollowfriend, R.string.selfcontrolsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("responsibility")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.responsibilityhighfriend, R.string.responsibilitylowfriend, R.string.responsibilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("fairness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.fairnesshighfriend, R.string.fairnesslowfriend, R.string.fairnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("social intelligence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.socialintelligencehighfriend, R.string.socialintelligencelowfriend, R.string.socialintelligencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("emotional empathy")) {
            // "emotional empathy" uses emotionalempathy* resources, separate from the plain
            // empathy* ones. Both names can be valid at the same time.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.emotionalempathyhighfriend, R.string.emotionalempathylowfriend, R.string.emotionalempathysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("social astuteness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.socialastutenesshighfriend, R.string.socialastutenesslowfriend, R.string.socialastutenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("adjustment")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.adjustmenthighfriend, R.string.adjustmentlowfriend,  R.string.adjustmentsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("emotional stability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.emotionalstabilityhighfriend, R.string.emotionalstabilitylowfriend, R.string.emotionalstabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("openness to change")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.opennesstochangehighfriend, R.string.opennesstochangelowfriend, R.string.opennesstochangesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("distrust")) {
            // After this last branch nothing else is tried. Any name not listed above, including
            // an empty string, leaves result at 0 for the caller to handle.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.distrusthighfriend, R.string.distrustlowfriend, R.string.distrustsamefriend, isKeyed);

        }
        //returning this as string resource id, needs to be in calling function
        return result;
    }
}
