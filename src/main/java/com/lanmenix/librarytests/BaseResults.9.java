package com.lanmenix.librarytests;
import android.widget.AdapterView;

/**
 * This class declares the item-selection listener but defines neither onItemSelected nor
 * onNothingSelected itself. Concrete subclasses inherit the title lookup below.
 */
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener{

    // Maps a scale name to the string resource id of its title; 0 when the name is unknown.
    public int getResultsImage(String newScaleName)
    {
        // 0 is the not-found result because Android never assigns 0 as a resource id. Passing it
        // on to getString would throw Resources.NotFoundException, so callers should test for 0
        // first.
        int resId=0;

        // The name must equal a key apart from letter case. Nothing is trimmed or normalised, so
        // "self disclosure" with a space, or "warmth " with a trailing blank, falls through to 0.
        // A null name throws NullPointerException here, because equalsIgnoreCase is called on it.
        if (newScaleName.equalsIgnoreCase("gregariousness")) {
            resId = R.string.gregariousnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("friendliness")) {
            resId = R.string.friendlinesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("assertiveness")) {
            resId = R.string.assertivenesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("poise")) {
            resId = R.string.poisetitle;
        }
        else if (newScaleName.equalsIgnoreCase("leadership")) {
            resId = R.string.leadershiptitle;
        }
        else if (newScaleName.equalsIgnoreCase("provocativeness")) {
            resId = R.string.provocativenesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("self-disclosure")) {
            resId = R.string.selfdisclosuretitle;
        }
        else if (newScaleName.equalsIgnoreCase("talkativeness")) {
            resId = R.string.talkativenesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("sociability")) {
            resId = R.string.sociabilitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("understanding")) {
            resId = R.string.understandingtitle;
        }
        else if (newScaleName.equalsIgnoreCase("warmth")) {
            resId = R.string.warmthtitle;
        }
        else if (newScaleName.equalsIgnoreCase("morality")) {
            resId = R.string.moralitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("pleasantness")) {
            resId = R.string.pleasantnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("empathy")) {
            resId = R.string.empathytitle;
        }
        else if (newScaleName.equalsIgnoreCase("cooperation")) {
            resId = R.string.cooperationtitle;
        }
        else if (newScaleName.equalsIgnoreCase("sympathy")) {
            resId = R.string.sympathytitle;
        }
        else if (newScaleName.equalsIgnoreCase("tenderness")) {
            resId = R.string.tendernesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("nurturance")) {
            resId = R.string.nurturancetitle;
        }
        else if (newScaleName.equalsIgnoreCase("conscientiousness")) {
            resId = R.string.conscientiousnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("efficiency")) {
            resId = R.string.efficiencytitle;
        }
        else if (newScaleName.equalsIgnoreCase("dutifulness")) {
            resId = R.string.dutifulnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("purposefulness")) {
            resId = R.string.purposefulnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("organization")) {
            resId = R.string.organizationtitle;
        }
        else if (newScaleName.equalsIgnoreCase("cautiousness")) {
            resId = R.string.cautiousnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("rationality")) {
            resId = R.string.rationalitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("perfectionism")) {
            resId = R.string.perfectionismtitle;
        }
        else if (newScaleName.equalsIgnoreCase("orderliness")) {
            resId = R.string.orderlinesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("stability")) {
            resId = R.string.stabilitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("happiness")) {
            resId = R.string.happinesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("calmness")) {
            resId = R.string.calmnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("moderation")) {
            resId = R.string.moderationtitle;
        }
        else if (newScaleName.equalsIgnoreCase("toughness")) {
            resId = R.string.toughnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("impulse control")) {
            resId = R.string.impulsecontroltitle;
        }
        else if (newScaleName.equalsIgnoreCase("imperturbability")) {
            resId = R.string.imperturbabilitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("cool-headedness")) {
            resId = R.string.coolheadednesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("tranquility")) {
            resId = R.string.tranquilitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("intellect")) {
            resId = R.string.intellecttitle;
        }
        else if (newScaleName.equalsIgnoreCase("ingenuity")) {
            resId = R.string.ingenuitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("reflection")) {
            resId = R.string.reflectiontitle;
        }
        else if (newScaleName.equalsIgnoreCase("competence")) {
            resId = R.string.competencetitle;
        }
        else if (newScaleName.equalsIgnoreCase("quickness")) {
            resId = R.string.quicknesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("introspection")) {
            resId = R.string.introspectiontitle;
        }
        else if (newScaleName.equalsIgnoreCase("creativity")) {
            resId = R.string.creativitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("imagination")) {
            resId = R.string.imaginationtitle;
        }
        else if (newScaleName.equalsIgnoreCase("depth")) {
            resId = R.string.depthtitle;
        }
        else if (newScaleName.equalsIgnoreCase("impression management")) {
            resId = R.string.impressionmanagementtitle;
        }
        else if (newScaleName.equalsIgnoreCase("appreciate beauty")) {
            // Keys follow the caller's scale names, not the resource names. "appreciate beauty"
            // maps to appreciationofbeautytitle, and "sentimental", "optimistic" and "depression"
            // below also map to ids spelled differently. Change a key only together with whatever
            // supplies that name.
            resId = R.string.appreciationofbeautytitle;
        }
        else if (newScaleName.equalsIgnoreCase("capacity for love")) {
            resId = R.string.capacityforlovetitle;
        }
        else if (newScaleName.equalsIgnoreCase("romanticism")) {
            resId = R.string.romanticismtitle;
        }
        else if (newScaleName.equalsIgnoreCase("sentimental")) {
            resId = R.string.sentimentalitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("anxiousness")) {
            resId = R.string.anxiousnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("depression")) {
            // This key resolves to depression2title, so a search for a depressiontitle id will not
            // find it.
            resId = R.string.depression2title;
        }
        else if (newScaleName.equalsIgnoreCase("work industry")) {
            resId = R.string.workindustrytitle;
        }
        else if (newScaleName.equalsIgnoreCase("initiative")) {
            resId = R.string.initiativetitle;
        }
        else if (newScaleName.equalsIgnoreCase("work competence")) {
            resId = R.string.workcompetencetitle;
        }
        else if (newScaleName.equalsIgnoreCase("planfulness")) {
            resId = R.string.planfulnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("work orientation")) {
            resId = R.string.workorientationtitle;
        }
        else if (newScaleName.equalsIgnoreCase("clerical potential")) {
            resId = R.string.clericalpotentialtitle;
        }
        else if (newScaleName.equalsIgnoreCase("sales potential")) {
            resId = R.string.salespotentialtitle;
        }
        else if (newScaleName.equalsIgnoreCase("managerial potential")) {
            resId = R.string.managerialpotentialtitle;
        }
        else if (newScaleName.equalsIgnoreCase("optimistic")) {
            resId = R.string.optimismtitle;
        }
        else if (newScaleName.equalsIgnoreCase("self-efficacy")) {
            resId = R.string.selfefficacytitle;
        }
        else if (newScaleName.equalsIgnoreCase("self accepting")) {
            resId = R.string.selfacceptingtitle;
        }
        else if (newScaleName.equalsIgnoreCase("self-esteem")) {
            resId = R.string.selfesteemtitle;
        }
        else if (newScaleName.equalsIgnoreCase("self-acceptance")) {
            resId = R.string.selfacceptancetitle;
        }
        else if (newScaleName.equalsIgnoreCase("forgiveness")) {
            resId = R.string.forgivenesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("vigilance")) {
            resId = R.string.vigilancetitle;
        }
        else if (newScaleName.equalsIgnoreCase("anger")) {
            resId = R.string.angertitle;
        }
        else if (newScaleName.equalsIgnoreCase("belligerence")) {
            resId = R.string.belligerencetitle;
        }
        else if (newScaleName.equalsIgnoreCase("recklessness")) {
            resId = R.string.recklessnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("extravagance")) {
            resId = R.string.extravagancetitle;
        }
        else if (newScaleName.equalsIgnoreCase("rebelliousness")) {
            resId = R.string.rebelliousnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("persistence")) {
            resId = R.string.persistencetitle;
        }
        else if (newScaleName.equalsIgnoreCase("internality")) {
            resId = R.string.internalitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("powerful others")) {
            resId = R.string.powerfulotherstitle;
        }
        else if (newScaleName.equalsIgnoreCase("chance")) {
            resId = R.string.chancetitle;
        }
        else if (newScaleName.equalsIgnoreCase("locus of control")) {
            resId = R.string.locusofcontroltitle;
        }
        else if (newScaleName.equalsIgnoreCase("neurotic reactivity")) {
            resId = R.string.neuroticreactivitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("harm avoidance")) {
            resId = R.string.harmavoidancetitle;
        }
        else if (newScaleName.equalsIgnoreCase("social discomfort")) {
            resId = R.string.socialdiscomforttitle;
        }
        else if (newScaleName.equalsIgnoreCase("low self-efficacy")) {
            resId = R.string.lowselfefficacytitle;
        }
        else if (newScaleName.equalsIgnoreCase("energy level")) {
            resId = R.string.energyleveltitle;
        }
        else if (newScaleName.equalsIgnoreCase("joyfulness")) {
            resId = R.string.joyfulnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("variety-seeking")) {
            resId = R.string.varietyseekingtitle;
        }
        else if (newScaleName.equalsIgnoreCase("stress reaction")) {
            resId = R.string.stressreactiontitle;
        }
        else if (newScaleName.equalsIgnoreCase("ambition")) {
            resId = R.string.ambitiontitle;
        }
        else if (newScaleName.equalsIgnoreCase("tough-mindedness")) {
            resId = R.string.toughmindednesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("security")) {
            resId = R.string.securitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("self-discipline")) {
            resId = R.string.selfdisciplinetitle;
        }
        else if (newScaleName.equalsIgnoreCase("fairness")) {
            resId = R.string.fairnesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("social intelligence")) {
            resId = R.string.socialintelligencetitle;
        }
        else if (newScaleName.equalsIgnoreCase("emotional empathy")) {
            resId = R.string.emotionalempathytitle;
        }
        else if (newScaleName.equalsIgnoreCase("social astuteness")) {
            resId = R.string.socialastutenesstitle;
        }
        else if (newScaleName.equalsIgnoreCase("adjustment")) {
            resId = R.string.adjustmenttitle;
        }
        else if (newScaleName.equalsIgnoreCase("emotional stability")) {
            resId = R.string.emotionalstabilitytitle;
        }
        else if (newScaleName.equalsIgnoreCase("openness to change")) {
            resId = R.string.opennesstochangetitle;
        }
        else if (newScaleName.equalsIgnoreCase("distrust")) {
            resId = R.string.distrusttitle;
        }

        // The chain is linear. An unknown name is compared against all 97 keys before 0 comes
        // back, and a known name stops at its first match.
        return resId;
    }

}
