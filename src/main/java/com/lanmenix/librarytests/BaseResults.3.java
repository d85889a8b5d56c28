package com.lanmenix.librarytests;

import android.widget.AdapterView;

// Maps scale names to string resource ids and titles, and describes a score as low, average or high.
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener {


    /**
     * Picks the first drawable for "liberalism", the second for "conservatism" and the third for
     * any other name, ignoring case. A null name throws NullPointerException.
     */
    private int barDrawable(int drawable1, int drawable2, int drawable3, String currentScaleName) {
        int barDraw;
        if (currentScaleName.equalsIgnoreCase("liberalism")) {
            barDraw = drawable1;
        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            barDraw = drawable2;
        } else {
            barDraw = drawable3;
        }
        return barDraw;
    }


    /**
     * Returns the string resource for a scale's definition. Matching is whole-string and
     * case-insensitive, so "Self-Esteem" matches but "self esteem" or a name with extra spaces
     * does not. Keys do not always match resource names: "optimistic" maps to optimism and
     * "perceived attractiveness" to attractiveness. Any unlisted name returns 0, which is never a
     * valid Android resource id, so callers must check for 0 before passing the result to
     * getString. A null name throws NullPointerException on the first comparison.
     */
    protected int getResultsDefinition(String newScaleName) {
        return newScaleName.equalsIgnoreCase("gregariousness") ? R.string.gregariousness : newScaleName.equalsIgnoreCase("friendliness") ? R.string.friendliness : newScaleName.equalsIgnoreCase("assertiveness") ? R.string.assertiveness : newScaleName.equalsIgnoreCase("poise") ? R.string.poise : newScaleName.equalsIgnoreCase("leadership") ? R.string.leadership : newScaleName.equalsIgnoreCase("provocativeness") ? R.string.provocativeness : newScaleName.equalsIgnoreCase("self-disclosure") ? R.string.selfdisclosure : newScaleName.equalsIgnoreCase("talkativeness") ? R.string.talkativeness : newScaleName.equalsIgnoreCase("sociability") ? R.string.sociability : newScaleName.equalsIgnoreCase("understanding") ? R.string.understanding : newScaleName.equalsIgnoreCase("warmth") ? R.string.warmth : newScaleName.equalsIgnoreCase("morality") ? R.string.morality : newScaleName.equalsIgnoreCase("pleasantness") ? R.string.pleasantness : newScaleName.equalsIgnoreCase("empathy") ? R.string.empathy : newScaleName.equalsIgnoreCase("cooperation") ? R.string.cooperation : newScaleName.equalsIgnoreCase("sympathy") ? R.string.sympathy : newScaleName.equalsIgnoreCase("tenderness") ? R.string.tenderness : newScaleName.equalsIgnoreCase("nurturance") ? R.string.nurturance : newScaleName.equalsIgnoreCase("conscientiousness") ? R.string.conscientiousness : newScaleName.equalsIgnoreCase("efficiency") ? R.string.efficiency : newScaleName.equalsIgnoreCase("dutifulness") ? R.string.dutifulness : newScaleName.equalsIgnoreCase("purposefulness") ? R.string.purposefulness : newScaleName.equalsIgnoreCase("organization") ? R.string.organization : newScaleName.equalsIgnoreCase("cautiousness") ? R.string.cautiousness : newScaleName.equalsIgnoreCase("rationality") ? R.string.rationality : newScaleName.equalsIgnoreCase("perfectionism") ? R.string.perfectionism : newScaleName.equalsIgnoreCase("orderliness") ? R.string.orderliness : newScaleName.equalsIgnoreCase("stability") ? R.string.stability : newScaleName.equalsIgnoreCase("happiness") ? R.string.happiness : newScaleName.equalsIgnoreCase("calmness") ? R.string.calmness : newScaleName.equalsIgnoreCase("moderation") ? R.string.moderation : newScaleName.equalsIgnoreCase("toughness") ? R.string.toughness : newScaleName.equalsIgnoreCase("impulse control") ? R.string.impulsecontrol : newScaleName.equalsIgnoreCase("imperturbability") ? R.string.imperturbability : newScaleName.equalsIgnoreCase("cool-headedness") ? R.string.coolheadedness : newScaleName.equalsIgnoreCase("tranquility") ? R.string.tranquility : newScaleName.equalsIgnoreCase("intellect") ? R.string.intellect : newScaleName.equalsIgnoreCase("ingenuity") ? R.string.ingenuity : newScaleName.equalsIgnoreCase("reflection") ? R.string.reflection : newScaleName.equalsIgnoreCase("competence") ? R.string.competence : newScaleName.equalsIgnoreCase("quickness") ? R.string.quickness : newScaleName.equalsIgnoreCase("introspection") ? R.string.introspection : newScaleName.equalsIgnoreCase("creativity") ? R.string.creativity : newScaleName.equalsIgnoreCase("imagination") ? R.string.imagination : newScaleName.equalsIgnoreCase("depth") ? R.string.depth : newScaleName.equalsIgnoreCase("impression management") ? R.string.impressionmanagement : newScaleName.equalsIgnoreCase("appreciate beauty") ? R.string.appreciatebeauty : newScaleName.equalsIgnoreCase("capacity for love") ? R.string.capacityforlove : newScaleName.equalsIgnoreCase("romanticism") ? R.string.romanticism : newScaleName.equalsIgnoreCase("sentimental") ? R.string.sentimental : newScaleName.equalsIgnoreCase("anxiousness") ? R.string.anxiousness : newScaleName.equalsIgnoreCase("depression") ? R.string.depression : newScaleName.equalsIgnoreCase("work industry") ? R.string.workindustry : newScaleName.equalsIgnoreCase("initiative") ? R.string.initiative : newScaleName.equalsIgnoreCase("work competence") ? R.string.workcompetence : newScaleName.equalsIgnoreCase("planfulness") ? R.string.planfulness : newScaleName.equalsIgnoreCase("work orientation") ? R.string.workorientation : newScaleName.equalsIgnoreCase("clerical potential") ? R.string.clericalpotential : newScaleName.equalsIgnoreCase("sales potential") ? R.string.salespotential : newScaleName.equalsIgnoreCase("managerial potential") ? R.string.managerialpotential : newScaleName.equalsIgnoreCase("optimistic") ? R.string.optimism : newScaleName.equalsIgnoreCase("self-efficacy") ? R.string.selfefficacy : newScaleName.equalsIgnoreCase("self accepting") ? R.string.selfaccepting : newScaleName.equalsIgnoreCase("self-esteem") ? R.string.selfesteem : newScaleName.equalsIgnoreCase("self-acceptance") ? R.string.selfacceptance : newScaleName.equalsIgnoreCase("forgiveness") ? R.string.forgiveness : newScaleName.equalsIgnoreCase("vigilance") ? R.string.vigilance : newScaleName.equalsIgnoreCase("anger") ? R.string.anger : newScaleName.equalsIgnoreCase("belligerence") ? R.string.belligerence : newScaleName.equalsIgnoreCase("recklessness") ? R.string.recklessness : newScaleName.equalsIgnoreCase("extravagance") ? R.string.extravagance : newScaleName.equalsIgnoreCase("rebelliousness") ? R.string.rebelliousness : newScaleName.equalsIgnoreCase("persistence") ? R.string.persistence : newScaleName.equalsIgnoreCase("internality") ? R.string.internality : newScaleName.equalsIgnoreCase("powerful others") ? R.string.powerfulothers : newScaleName.equalsIgnoreCase("chance") ? R.string.chance : newScaleName.equalsIgnoreCase("locus of control") ? R.string.locusofcontrol : newScaleName.equalsIgnoreCase("neurotic reactivity") ? R.string.neuroticreactivity : newScaleName.equalsIgnoreCase("harm avoidance") ? R.string.harmavoidance : newScaleName.equalsIgnoreCase("social discomfort") ? R.string.socialdiscomfort : newScaleName.equalsIgnoreCase("low self-efficacy") ? R.string.lowselfefficacy : newScaleName.equalsIgnoreCase("energy level") ? R.string.energylevel : newScaleName.equalsIgnoreCase("joyfulness") ? R.string.joyfulness : newScaleName.equalsIgnoreCase("variety-seeking") ? R.string.varietyseeking : newScaleName.equalsIgnoreCase("stress reaction") ? R.string.stressreaction : newScaleName.equalsIgnoreCase("ambition") ? R.string.ambition : newScaleName.equalsIgnoreCase("tough-mindedness") ? R.string.toughmindedness : newScaleName.equalsIgnoreCase("security") ? R.string.security : newScaleName.equalsIgnoreCase("self-discipline") ? R.string.selfdiscipline : newScaleName.equalsIgnoreCase("dependency") ? R.string.dependency : newScaleName.equalsIgnoreCase("conservatism") ? R.string.conservatism : newScaleName.equalsIgnoreCase("liberalism") ? R.string.liberalism : newScaleName.equalsIgnoreCase("perceived attractiveness") ? R.string.attractiveness : newScaleName.equalsIgnoreCase("integrity") ? R.string.integrity : newScaleName.equalsIgnoreCase("wisdom") ? R.string.wisdom : newScaleName.equalsIgnoreCase("prudence") ? R.string.prudence :newScaleName.equalsIgnoreCase("self-control") ? R.string.selfcontrol : newScaleName.equalsIgnoreCase("responsibility") ? R.string.responsibility : newScaleName.equalsIgnoreCase("fairness") ? R.string.fairness : newScaleName.equalsIgnoreCase("social intelligence") ? R.string.socialintelligence :newScaleName.equalsIgnoreCase("emotional empathy") ? R.string.emotionalempathy : newScaleName.equalsIgnoreCase("social astuteness") ? R.string.socialastuteness : newScaleName.equalsIgnoreCase("adjustment") ? R.string.adjustment :newScaleName.equalsIgnoreCase("emotional stability") ? R.string.emotionalstability : newScaleName.equalsIgnoreCase("openness to change") ? R.string.opentochange:newScaleName.equalsIgnoreCase("distrust") ? R.string.distrust : 0;
    }

    /**
     * Returns the title resource for a scale, using the same keys in the same order as
     * getResultsDefinition. A name added to only one of the two methods gets a text from that
     * method and 0 from the other. Some title resources are named differently from their keys:
     * "appreciate beauty" gives appreciationofbeautytitle, "sentimental" gives
     * sentimentalitytitle, "depression" gives depression2title and "openness to change" gives
     * opennesstochangetitle. Unlisted names return 0, and a null name throws NullPointerException.
     */
    public int getTraitTitle(String newScaleName) {
        return newScaleName.equalsIgnoreCase("gregariousness") ? R.string.gregariousnesstitle : newScaleName.equalsIgnoreCase("friendliness") ? R.string.friendlinesstitle : newScaleName.equalsIgnoreCase("assertiveness") ? R.string.assertivenesstitle : newScaleName.equalsIgnoreCase("poise") ? R.string.poisetitle : newScaleName.equalsIgnoreCase("leadership") ? R.string.leadershiptitle : newScaleName.equalsIgnoreCase("provocativeness") ? R.string.provocativenesstitle : newScaleName.equalsIgnoreCase("self-disclosure") ? R.string.selfdisclosuretitle : newScaleName.equalsIgnoreCase("talkativeness") ? R.string.talkativenesstitle : newScaleName.equalsIgnoreCase("sociability") ? R.string.sociabilitytitle : newScaleName.equalsIgnoreCase("understanding") ? R.string.understandingtitle : newScaleName.equalsIgnoreCase("warmth") ? R.string.warmthtitle : newScaleName.equalsIgnoreCase("morality") ? R.string.moralitytitle : newScaleName.equalsIgnoreCase("pleasantness") ? R.string.pleasantnesstitle : newScaleName.equalsIgnoreCase("empathy") ? R.string.empathytitle : newScaleName.equalsIgnoreCase("cooperation") ? R.string.cooperationtitle : newScaleName.equalsIgnoreCase("sympathy") ? R.string.sympathytitle : newScaleName.equalsIgnoreCase("tenderness") ? R.string.tendernesstitle : newScaleName.equalsIgnoreCase("nurturance") ? R.string.nurturancetitle : newScaleName.equalsIgnoreCase("conscientiousness") ? R.string.conscientiousnesstitle : newScaleName.equalsIgnoreCase("efficiency") ? R.string.efficiencytitle : newScaleName.equalsIgnoreCase("dutifulness") ? R.string.dutifulnesstitle : newScaleName.equalsIgnoreCase("purposefulness") ? R.string.purposefulnesstitle : newScaleName.equalsIgnoreCase("organization") ? R.string.organizationtitle : newScaleName.equalsIgnoreCase("cautiousness") ? R.string.cautiousnesstitle : newScaleName.equalsIgnoreCase("rationality") ? R.string.rationalitytitle : newScaleName.equalsIgnoreCase("perfectionism") ? R.string.perfectionismtitle : newScaleName.equalsIgnoreCase("orderliness") ? R.string.orderlinesstitle : newScaleName.equalsIgnoreCase("stability") ? R.string.stabilitytitle : newScaleName.equalsIgnoreCase("happiness") ? R.string.happinesstitle : newScaleName.equalsIgnoreCase("calmness") ? R.string.calmnesstitle : newScaleName.equalsIgnoreCase("moderation") ? R.string.moderationtitle : newScaleName.equalsIgnoreCase("toughness") ? R.string.toughnesstitle : newScaleName.equalsIgnoreCase("impulse control") ? R.string.impulsecontroltitle : newScaleName.equalsIgnoreCase("imperturbability") ? R.string.imperturbabilitytitle : newScaleName.equalsIgnoreCase("cool-headedness") ? R.string.coolheadednesstitle : newScaleName.equalsIgnoreCase("tranquility") ? R.string.tranquilitytitle : newScaleName.equalsIgnoreCase("intellect") ? R.string.intellecttitle : newScaleName.equalsIgnoreCase("ingenuity") ? R.string.ingenuitytitle : newScaleName.equalsIgnoreCase("reflection") ? R.string.reflectiontitle : newScaleName.equalsIgnoreCase("competence") ? R.string.competencetitle : newScaleName.equalsIgnoreCase("quickness") ? R.string.quicknesstitle : newScaleName.equalsIgnoreCase("introspection") ? R.string.introspectiontitle : newScaleName.equalsIgnoreCase("creativity") ? R.string.creativitytitle : newScaleName.equalsIgnoreCase("imagination") ? R.string.imaginationtitle : newScaleName.equalsIgnoreCase("depth") ? R.string.depthtitle : newScaleName.equalsIgnoreCase("impression management") ? R.string.impressionmanagementtitle : newScaleName.equalsIgnoreCase("appreciate beauty") ? R.string.appreciationofbeautytitle : newScaleName.equalsIgnoreCase("capacity for love") ? R.string.capacityforlovetitle : newScaleName.equalsIgnoreCase("romanticism") ? R.string.romanticismtitle : newScaleName.equalsIgnoreCase("sentimental") ? R.string.sentimentalitytitle : newScaleName.equalsIgnoreCase("anxiousness") ? R.string.anxiousnesstitle : newScaleName.equalsIgnoreCase("depression") ? R.string.depression2title : newScaleName.equalsIgnoreCase("work industry") ? R.string.workindustrytitle : newScaleName.equalsIgnoreCase("initiative") ? R.string.initiativetitle : newScaleName.equalsIgnoreCase("work competence") ? R.string.workcompetencetitle : newScaleName.equalsIgnoreCase("planfulness") ? R.string.planfulnesstitle : newScaleName.equalsIgnoreCase("work orientation") ? R.string.workorientationtitle : newScaleName.equalsIgnoreCase("clerical potential") ? R.string.clericalpotentialtitle : newScaleName.equalsIgnoreCase("sales potential") ? R.string.salespotentialtitle : newScaleName.equalsIgnoreCase("managerial potential") ? R.string.managerialpotentialtitle : newScaleName.equalsIgnoreCase("optimistic") ? R.string.optimismtitle : newScaleName.equalsIgnoreCase("self-efficacy") ? R.string.selfefficacytitle : newScaleName.equalsIgnoreCase("self accepting") ? R.string.selfacceptingtitle : newScaleName.equalsIgnoreCase("self-esteem") ? R.string.selfesteemtitle : newScaleName.equalsIgnoreCase("self-acceptance") ? R.string.selfacceptancetitle : newScaleName.equalsIgnoreCase("forgiveness") ? R.string.forgivenesstitle : newScaleName.equalsIgnoreCase("vigilance") ? R.string.vigilancetitle : newScaleName.equalsIgnoreCase("anger") ? R.string.angertitle : newScaleName.equalsIgnoreCase("belligerence") ? R.string.belligerencetitle : newScaleName.equalsIgnoreCase("recklessness") ? R.string.recklessnesstitle : newScaleName.equalsIgnoreCase("extravagance") ? R.string.extravagancetitle : newScaleName.equalsIgnoreCase("rebelliousness") ? R.string.rebelliousnesstitle : newScaleName.equalsIgnoreCase("persistence") ? R.string.persistencetitle : newScaleName.equalsIgnoreCase("internality") ? R.string.internalitytitle : newScaleName.equalsIgnoreCase("powerful others") ? R.string.powerfulotherstitle : newScaleName.equalsIgnoreCase("chance") ? R.string.chancetitle : newScaleName.equalsIgnoreCase("locus of control") ? R.string.locusofcontroltitle : newScaleName.equalsIgnoreCase("neurotic reactivity") ? R.string.neuroticreactivitytitle : newScaleName.equalsIgnoreCase("harm avoidance") ? R.string.harmavoidancetitle : newScaleName.equalsIgnoreCase("social discomfort") ? R.string.socialdiscomforttitle : newScaleName.equalsIgnoreCase("low self-efficacy") ? R.string.lowselfefficacytitle : newScaleName.equalsIgnoreCase("energy level") ? R.string.energyleveltitle : newScaleName.equalsIgnoreCase("joyfulness") ? R.string.joyfulnesstitle : newScaleName.equalsIgnoreCase("variety-seeking") ? R.string.varietyseekingtitle : newScaleName.equalsIgnoreCase("stress reaction") ? R.string.stressreactiontitle : newScaleName.equalsIgnoreCase("ambition") ? R.string.ambitiontitle : newScaleName.equalsIgnoreCase("tough-mindedness") ? R.string.toughmindednesstitle : newScaleName.equalsIgnoreCase("security") ? R.string.securitytitle : newScaleName.equalsIgnoreCase("self-discipline") ? R.string.selfdisciplinetitle : newScaleName.equalsIgnoreCase("dependency") ? R.string.dependencytitle : newScaleName.equalsIgnoreCase("conservatism") ? R.string.conservatismtitle : newScaleName.equalsIgnoreCase("liberalism") ? R.string.liberalismtitle : newScaleName.equalsIgnoreCase("perceived attractiveness") ? R.string.attractivenesstitle : newScaleName.equalsIgnoreCase("integrity") ? R.string.integritytitle : newScaleName.equalsIgnoreCase("wisdom") ? R.string.wisdomtitle : newScaleName.equalsIgnoreCase("prudence") ? R.string.prudencetitle :newScaleName.equalsIgnoreCase("self-control") ? R.string.selfcontroltitle : newScaleName.equalsIgnoreCase("responsibility") ? R.string.responsibilitytitle : newScaleName.equalsIgnoreCase("fairness") ? R.string.fairnesstitle : newScaleName.equalsIgnoreCase("social intelligence") ? R.string.socialintelligencetitle :newScaleName.equalsIgnoreCase("emotional empathy") ? R.string.emotionalempathytitle : newScaleName.equalsIgnoreCase("social astuteness") ? R.string.socialastutenesstitle : newScaleName.equalsIgnoreCase("adjustment") ? R.string.adjustmenttitle :newScaleName.equalsIgnoreCase("emotional stability") ? R.string.emotionalstabilitytitle : newScaleName.equalsIgnoreCase("openness to change") ? R.string.opennesstochangetitle:newScaleName.equalsIgnoreCase("distrust") ? R.string.distrusttitle : 0;
    }


    /**
     * Labels a raw score for a scale as "low", "average" or "high" by where it falls in thirds of
     * 4*items after subtracting items.
     */
    protected String getDescrip(int score, String currentScaleName) {
        String scoreIs = "";
        // If this yields 0, scoreScale is 0 and both cutoffs are 0. Then any converted score below
        // 0 is low, exactly 0 is average and anything above 0 is high.
        int items = getNumberQuestions(currentScaleName);
        // scoreScale is a third of items, so scoreScale*4 and scoreScale*8 mark one third and two
        // thirds of 4*items. The int product items*4 is formed first and then divided by 12f, so
        // the fraction is kept. For example, 10 items give 40/12f = 3.333..., so the cutoffs are
        // about 13.33 and 26.67.
        float scoreScale = items*4/12f;
        // Subtracting items makes a raw score equal to items convert to 0, so the cutoffs are
        // measured from that floor. With 10 items, a score of 23 converts to 13 and is low, 25
        // converts to 15 and is average, and 37 converts to 27 and is high.
        int convertedScore = score-items;

                // An int convertedScore is compared with float cutoffs, so fractional cutoffs fall
                // between whole scores. Both edges count as average. With 3 items scoreScale is
                // exactly 1.0, so converted 4 and 8 are average, 3 is low and 9 is high. The three
                // branches together cover every value, so one of the three labels is always
                // returned and the empty initial value is never returned.
                if (convertedScore < (scoreScale * 4)) {
                    scoreIs = "low";
                } else if (convertedScore >= (scoreScale*4) && convertedScore <= (scoreScale*8)) {
                    scoreIs = "average";
                } else if(convertedScore > (scoreScale*8)){
                    scoreIs = "high";
                }
                return scoreIs;
    }

    /**
     * Applies the same cutoffs as getDescrip to a comparison score, so both labels for one scale
     * come from the same thresholds. A change to the rule in getDescrip needs the same change
     * here.
     */
    protected String getCompareDescrip(int scoreCompare, String currentScaleName) {

        String scoreIsCompare = "";
        int items = getNumberQuestions(currentScaleName);
        float scoreScale = items*4/12f;
        int convertedScore = scoreCompare-items;

        // The edges match getDescrip: a converted score of exactly scoreScale*4 or scoreScale*8 is
        // average.
        if (convertedScore < (scoreScale*4)) {
            scoreIsCompare = "low";
        } else if (convertedScore >= (scoreScale*4) && convertedScore <= (scoreScale*8)) {
            scoreIsCompare = "average";
        } else if(convertedScore > (scoreScale*8)){
            scoreIsCompare = "high";
        }
        return scoreIsCompare;
    }

}
