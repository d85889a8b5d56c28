package com.lanmenix.librarytests;
import android.widget.AdapterView;

/**
 * Abstract base for results screens. It turns a scale name and a score level into the store
 * address of a related app, or null when there is none.
 */
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Returns the link for one scale at one score level. The level is "low", "average" or "high",
     * and link() chooses among those three slots. A null currentScaleName throws
     * NullPointerException at the first test, because equalsIgnoreCase is called on it. A name
     * that matches no branch returns null.
     */
    protected String getAppLaunch(String currentScaleName, String scoreIs) {
        String appLink = null;
        // Names are tested top to bottom and the first match wins. A name added below an earlier
        // identical one is never reached. Matching ignores case but not spelling, so spaces and
        // hyphens must be exact: "self-esteem" matches, "self esteem" does not.
        if (currentScaleName.equalsIgnoreCase("gregariousness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("friendliness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("assertiveness"))
        {
            // All helper arguments are built before link() picks one, even the ones that go
            // unused. That costs little because each helper returns a fixed string.
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("poise"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("leadership"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("provocativeness"))
        {
            appLink = link(scoreIs, null, null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("self-disclosure"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("talkativeness"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("sociability"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("understanding"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("warmth"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("morality"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("pleasantness"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("empathy"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("cooperation"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("sympathy"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("tenderness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("nurturance"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("conscientiousness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("efficiency"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("dutifulness"))
        {
            // This link is in the high slot, so only a "high" score gets it. "low" and "average"
            // get null.
            appLink = link(scoreIs, null, null, diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("purposefulness"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("organization"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("cautiousness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("rationality"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("perfectionism"))
        {
            appLink = link(scoreIs, null, null, diaryLink());
        }

        else if (currentScaleName.equalsIgnoreCase("orderliness"))
        {
            appLink = link(scoreIs,null, null, diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("stability"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("happiness"))
        {
            // The same address fills both the low and average slots, so only "high" returns null
            // here.
            appLink = link(scoreIs,happinessLink(), happinessLink(), null);
        }
        else if (currentScaleName.equalsIgnoreCase("calmness"))
        {
            appLink = link(scoreIs, qigongLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("moderation"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("toughness"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("impulse control"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("imperturbability"))
        {
            appLink = link(scoreIs, qigongLink(), null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("cool-headedness"))
        {
            appLink = link(scoreIs, qigongLink(), null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("tranquility"))
        {
            appLink = link(scoreIs, qigongLink(), null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("intellect"))
        {
            appLink = link(scoreIs, null, null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("ingenuity"))
        {
            appLink = link(scoreIs, null, null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("reflection"))
        {
            appLink = link(scoreIs, null, null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("competence"))
        {
            appLink = link(scoreIs, null, null, null);
        }

        else if (currentScaleName.equalsIgnoreCase("quickness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("introspection"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("creativity"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("imagination"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("depth"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("sentimental"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("appreciate beauty"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("capacity for love"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("romanticism"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("impression management"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("anxiousness"))
        {
            // This is the only scale with two different apps. Average gets the worrybox link and
            // high gets the panic link.
            appLink = link(scoreIs, null, worryboxLink(), panicLink());
        }
        else if (currentScaleName.equalsIgnoreCase("depression"))
        {
            appLink = link(scoreIs, null, null, depressionLink());
        }
        else if (currentScaleName.equalsIgnoreCase("work industry"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("initiative"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("work competence"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("planfulness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("work orientation"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("clerical potential"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("sales potential"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("managerial potential"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("optimistic"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("self-efficacy"))
        {
            appLink = link(scoreIs,selfesteemLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("self accepting"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("self-esteem"))
        {
            appLink = link(scoreIs, selfesteemLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("self-acceptance"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("forgiveness"))
        {
            appLink = link(scoreIs, diaryLink(), null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("vigilance"))
        {
            appLink = link(scoreIs, null, null, diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("anger"))
        {
            appLink = link(scoreIs, null, null, diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("belligerence"))
        {
            appLink = link(scoreIs, null, null, diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("recklessness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("extravagance"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("rebelliousness"))
        {
            appLink = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("persistence"))
        {
            // Low and average share the diary link, and high has none.
            appLink = link(scoreIs, diaryLink(), diaryLink() , null);
        }
        else if (currentScaleName.equalsIgnoreCase("internality"))
        {
            appLink = link(scoreIs, diaryLink(), null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("powerful others"))
        {
            appLink = link(scoreIs, null, null , diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("chance"))
        {
            appLink = link(scoreIs, null, null , diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("locus of control"))
        {
            // Low and high both get the diary link, while "average" falls in the null slot.
            appLink = link(scoreIs, diaryLink(), null , diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("neurotic reactivity"))
        {
            appLink = link(scoreIs, null, null , cbttestLink() );
        }
        else if (currentScaleName.equalsIgnoreCase("harm avoidance"))
        {
            appLink = link(scoreIs, null, null , panicLink());
        }
        else if (currentScaleName.equalsIgnoreCase("social discomfort"))
        {
            appLink = link(scoreIs, null, null , diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("low self-efficacy"))
        {
            appLink = link(scoreIs, null, null , diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("energy level"))
        {
            appLink = link(scoreIs, null, null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("joyfulness"))
        {
            appLink = link(scoreIs, diaryLink(), null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("variety-seeking"))
        {
            appLink = link(scoreIs, null, null , null);
        }

        else if (currentScaleName.equalsIgnoreCase("stress reaction"))
        {
            // Average and high both get the stress link, and a low score gets nothing.
            appLink = link(scoreIs, null, stressLink() , stressLink());
        }

        else if (currentScaleName.equalsIgnoreCase("ambition"))
        {
            appLink = link(scoreIs, diaryLink(), null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("tough-mindedness"))
        {
            appLink = link(scoreIs, diaryLink(), diaryLink() , null);
        }
        else if (currentScaleName.equalsIgnoreCase("security"))
        {
            appLink = link(scoreIs, null, null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("self-discipline"))
        {
            appLink = link(scoreIs, null, null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("dependency"))
        {
            appLink = link(scoreIs, diaryLink(), null , diaryLink());
        }
        else if (currentScaleName.equalsIgnoreCase("conservatism"))
        {
            appLink = link(scoreIs, null, null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("liberalism"))
        {
            appLink = link(scoreIs, null, null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("perceived attractiveness"))
        {
            appLink = link(scoreIs, selfesteemLink(), null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("responsibility"))
        {
            appLink = link(scoreIs, diaryLink(), null , null );
        }

        else if (currentScaleName.equalsIgnoreCase("wisdom"))
        {
            appLink = link(scoreIs, diaryLink(), diaryLink() , null);
        }
        else if (currentScaleName.equalsIgnoreCase("prudence"))
        {
            appLink = link(scoreIs, null, null , null);
        }

        else if (currentScaleName.equalsIgnoreCase("self-control"))
        {
            appLink = link(scoreIs, diaryLink(), diaryLink() , null);
        }

        else if (currentScaleName.equalsIgnoreCase("responsibility"))
        {
            appLink = link(scoreIs, null, null , null);
        }

        else if (currentScaleName.equalsIgnoreCase("fairness"))
        {
            appLink = link(scoreIs, null, null , null);
        }

        else if (currentScaleName.equalsIgnoreCase("social intelligence"))
        {
            appLink = link(scoreIs, null, null , null);
        }

        else if (currentScaleName.equalsIgnoreCase("emotional empathy"))
        {
            appLink = link(scoreIs, null, null , null);
        }

        else if (currentScaleName.equalsIgnoreCase("social astuteness"))
        {
            appLink = link(scoreIs, null, null , null);
        }
        else if (currentScaleName.equalsIgnoreCase("adjustment"))
        {
            appLink = link(scoreIs, null, null , null);
        }

        else if (currentScaleName.equalsIgnoreCase("emotional stability"))
        {
            // Low and average share the cbttest link, and high returns null.
            appLink = link(scoreIs, cbttestLink(), cbttestLink(), null);
        }

        else if (currentScaleName.equalsIgnoreCase("openness to change"))
        {
            appLink = link(scoreIs, diaryLink(), diaryLink(), null);
        }

        else if (currentScaleName.equalsIgnoreCase("distrust"))
        {
            appLink = link(scoreIs, diaryLink(), null, diaryLink());
        }

        // This is null when the name matched nothing, or when the matched branch put null in the
        // slot for this level.
        return appLink;
    }

    // Store selector used by the link helpers: 0 = Google Play, 1 = Amazon.
    private String happinessLink()
    {
        String link = null;
        // With the selector fixed at 0, this and every sibling helper return their Google Play
        // address. Changing it to 1 makes them all return the same single Amazon address.
        switch(0)
        {
            case 0: link = happinessLinkAndroid();
                break;
            // The Amazon address lists every app under one query rather than pointing at this app,
            // so it is shared by all helpers.
            case 1: link = linkAmazon();
                break;
            // The default branch returns null. Callers pass null on through link(), so a scale
            // would then show no link.
            default: link = null;
                break;
        }
        return link;
    }

    private String stressLink()
    {
        String link = null;
        switch(0)
        {
            case 0: link = stressLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }
    private String panicLink()
    {
        String link = null;
        switch(0)
        {
            case 0: link = panicLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }

    private String depressionLink()
    {
        String link = null;
        switch(0)
        {
            case 0: link = depressionLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }

    private String worryboxLink()
    {
        String link = null;
        switch(0)
        {
            case 0: link = worryboxLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }

    private String qigongLink()
    {
        String link = null;
        switch(0)
        {
            case 0: link = qigongLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }

    private String diaryLink()
    {
        String link = null;
        switch(0)
        {
            // The diary link is used by more scales than any other helper. Changing this address
            // changes the result for all of them.
            case 0: link = diaryLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }

    private String cbttestLink()
    {
        String link = null;
        switch(0)
        {
            case 0: link = cbtTestLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }

    private String selfesteemLink()
    {
        String link = null;
        switch(0)
        {
            case 0: link = selfesteemLinkAndroid();
                break;
            case 1: link = linkAmazon();
                break;
            default: link = null;
                break;
        }
        return link;
    }

    private String cbtTestLinkAndroid()
    {
        // Play Store addresses take the form details?id= followed by the target app's package
        // name. The package must match the published app exactly, or the page will not resolve.
        return "https://play.google.com/store/apps/details?id=com.lanmenix.cbttest";
    }

    private String happinessLinkAndroid()
    {
        return "https://play.google.com/store/apps/details?id=com.lanmenix.happiness";
    }
    private String selfesteemLinkAndroid()
    {
        return "https://play.google.com/store/apps/details?id=com.lanmenix.selfesteem";
    }

    private String stressLinkAndroid()
    {
        return "https://play.google.com/store/apps/details?id=com.lanmenix.stress";
    }

    private String qigongLinkAndroid()
    {
        // The method name and the package in this address differ. Go by the returned string when
        // tracing which app opens.
        return "https://play.google.com/store/apps/details?id=com.lanmenix.motivation";
    }

    private String worryboxLinkAndroid()
    {
        return "https://play.google.com/store/apps/details?id=com.lanmenix.worrybox";
    }
    private String panicLinkAndroid()
    {
        return "https://play.google.com/store/apps/details?id=com.lanmenix.panic";
    }
    private String diaryLinkAndroid()
    {
        return "https://play.google.com/store/apps/details?id=com.lanmenix.cbtdiary";
    }
    private String depressionLinkAndroid()
    {
        return "https://play.google.com/store/apps/details?id=com.lanmenix.depression";
    }

    private String linkAmazon()
    {
        // This address uses http, while the Play Store addresses use https.
        return "http://www.amazon.com/gp/mas/dl/android?p=com.lanmenix.knowyourself&showAll=1";
    }


    // Picks the link that matches the score level; any other level gives null.
    protected String link(String scoreIs, String low, String average, String high)
    {
        String link = null;
        // Level matching is case-sensitive, unlike the scale name in getAppLaunch. "Low" or "HIGH"
        // match nothing and give null. Calling equals on the literal means a null scoreIs gives
        // null instead of throwing.
        if ("low".equals(scoreIs))
        {
            link = low;
        }

        // These are separate ifs rather than else-if. The three literals differ, so at most one
        // can match, and the result is the same either way.
        if ("average".equals(scoreIs))
        {
            link = average;
        }

        // A "high" score whose high slot holds null returns null, so a null return does not tell
        // an unknown level apart from a level with no app.
        if ("high".equals(scoreIs))
        {
            link = high;
        }
        return link;
    }
}
