package com.lanmenix.librarytests;

import android.widget.AdapterView;

/**
 * Declared abstract, so only subclasses are ever created. None of the item-selection listener
 * methods are written in this class, so a concrete subclass must have them.
 */
public abstract class BaseResults extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Maps a scale name to the value returned by link for that scale, passing scoreIs through
     * unchanged. The name must equal one of the listed names, ignoring case only. Spaces and
     * hyphens must match exactly, so "impulse-control" finds nothing.
     */
    protected String getWebLaunch(String currentScaleName, String scoreIs) {
        // The URLs are local constants rebuilt on every call. Several are shared by more than one
        // scale, so editing one string here changes the result for every branch that passes it.
        String crazymakersArticle = "http://www.articles-site.example/articles/crazy-makers.htm";
        String cbtArticle = "http://www.articles-site.example/articles/cbt.htm";
        String depressionArticle = "http://www.articles-site.example/articles/depression1.htm";
        String negativityArticle = "http://www.articles-site.example/articles/negativity.htm";
        String motivationArticle = "http://www.articles-site.example/articles/intrinsic_motivation.htm";
        String excellenceArticle = "http://www.articles-site.example/articles/excellence.htm";
        String guidetogoalsArticle = "http://www.articles-site.example/articles/guide_to_goals.htm";
        String catastropheArticle = "http://www.articles-site.example/articles/catastophe.htm";
        String locusofcontrolArticle = "http://www.articles-site.example/articles/locusofcontrol.htm";
        String happinessArticle = "http://www.articles-site.example/articles/happiness1.htm";
        String relaxationArticle = "http://www.articles-site.example/articles/relaxation.htm";
        String thinkingweightArticle = "http://www.articles-site.example/articles/thinkingweight.htm";
        String attributionsArticle = "http://www.articles-site.example/articles/attributions.htm";
        String selfefficacyArticle = "http://www.articles-site.example/self-efficacy.htm";
        String romanceArticle = "http://www.articles-site.example/articles/romance.htm";
        String gad7 = "http://www.articles-site.example/questionnaires/gad7.htm";
        String cesd = "http://www.articles-site.example/questionnaires/cesd.htm";
        String selfesteemArticle = "http://www.articles-site.example/downloads/cognitive_self-talk/selfesteem.htm";
        String forgivenessArticle = "http://www.articles-site.example/articles/forgiveness.htm";
        String betrayedArticle = "http://www.articles-site.example/articles/betrayed.htm";
        String conflictatworkArticle = "http://www.articles-site.example/articles/conflict_at_work.htm";
        String angerhurtsArticle = "http://www.articles-site.example/articles/angerhurts.htm";
        String fearofrejectionArticle = "http://www.articles-site.example/articles/fear_of_rejection.htm";
        String codependencyArticle = "http://www.articles-site.example/articles/codependency.htm";
        String stressArticle = "http://www.articles-site.example/articles/stress.htm";
        String secretofhappinessArticle = "http://www.articles-site.example/articles/secret_of_happiness.htm";
        String changeArticle = "http://www.articles-site.example/articles/change.htm";

        // stays null when the scale name is not known
        String weburl = null;
        // The name is the receiver of equalsIgnoreCase, so a null currentScaleName throws
        // NullPointerException here. This happens before any branch runs.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            // Scales with no article still call link, with three nulls. What they return therefore
            // comes from link, not from the null default above.
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            // The three article arguments are positional. The same URL passed in two slots is
            // data, not a duplicate to collapse, and moving a URL to another slot changes which
            // call it feeds.
            weburl = link(scoreIs, crazymakersArticle, crazymakersArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            weburl = link(scoreIs, cbtArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            weburl = link(scoreIs, depressionArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            weburl = link(scoreIs, negativityArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            weburl = link(scoreIs, depressionArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("conscientiousness")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("efficiency")) {
            weburl = link(scoreIs, motivationArticle, motivationArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("dutifulness")) {
            // Only the third slot is filled here. The first two stay null, so the order of
            // arguments matters even when just one article is given.
            weburl = link(scoreIs, null, null, excellenceArticle);
        } else if (currentScaleName.equalsIgnoreCase("purposefulness")) {
            weburl = link(scoreIs, guidetogoalsArticle, guidetogoalsArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("organization")) {
            weburl = link(scoreIs, guidetogoalsArticle, guidetogoalsArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("cautiousness")) {
            // This scale fills the second and third slots and leaves the first null, the reverse
            // of most two-article scales above.
            weburl = link(scoreIs, null, catastropheArticle, catastropheArticle);
        } else if (currentScaleName.equalsIgnoreCase("rationality")) {
            weburl = link(scoreIs, cbtArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("perfectionism")) {
            weburl = link(scoreIs, null, null, excellenceArticle);
        } else if (currentScaleName.equalsIgnoreCase("orderliness")) {
            weburl = link(scoreIs, null, null, locusofcontrolArticle);
        } else if (currentScaleName.equalsIgnoreCase("stability")) {
            weburl = link(scoreIs, cbtArticle, cbtArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("happiness")) {
            weburl = link(scoreIs, secretofhappinessArticle, secretofhappinessArticle, null);
        }
        else if (currentScaleName.equalsIgnoreCase("calmness")) {
            weburl = link(scoreIs, relaxationArticle, relaxationArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("moderation")) {
            weburl = link(scoreIs, thinkingweightArticle, thinkingweightArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("toughness")) {
            weburl = link(scoreIs, relaxationArticle, relaxationArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("impulse control")) {
            weburl = link(scoreIs, relaxationArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("imperturbability")) {
            weburl = link(scoreIs, relaxationArticle, relaxationArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("cool-headedness")) {
            weburl = link(scoreIs, attributionsArticle, attributionsArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("tranquility")) {
            weburl = link(scoreIs, relaxationArticle, relaxationArticle, null);
        }
        else if (currentScaleName.equalsIgnoreCase("intellect")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("ingenuity")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("reflection")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("competence")) {
            // Matching is on the whole name, so "competence" here and "work competence" further
            // down never catch each other's input.
            weburl = link(scoreIs, selfefficacyArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("quickness")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("introspection")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("creativity")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("imagination")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("depth")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("sentimental")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("capacity for love")) {
            // The same article is passed in all three slots.
            weburl = link(scoreIs, romanceArticle, romanceArticle, romanceArticle);
        } else if (currentScaleName.equalsIgnoreCase("romanticism")) {
            weburl = link(scoreIs, romanceArticle, romanceArticle, romanceArticle);
        }
        else if (currentScaleName.equalsIgnoreCase("impression management")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("anxiousness")) {
            // The third slot gets a questionnaire page rather than an article page. The same
            // applies to "depression" below.
            weburl = link(scoreIs, null, null, gad7);
        }
        else if (currentScaleName.equalsIgnoreCase("depression")) {
            weburl = link(scoreIs, null, null, cesd);
        }
        else if (currentScaleName.equalsIgnoreCase("work industry")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("initiative")) {
            weburl = link(scoreIs, motivationArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("work competence")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("planfulness")) {
            weburl = link(scoreIs, guidetogoalsArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("work orientation")) {
            weburl = link(scoreIs, excellenceArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("clerical potential")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("sales potential")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("managerial potential")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("optimistic")) {
            weburl = link(scoreIs, negativityArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("self-efficacy")) {
            // Whole-name matching keeps "self-efficacy" distinct from "low self-efficacy" further
            // down. Reordering these branches changes nothing, because no listed name equals
            // another ignoring case.
            weburl = link(scoreIs, selfefficacyArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("self accepting")) {
            // "self accepting" and "self-acceptance" below are separate keys with different
            // spellings. A caller has to send exactly one of them.
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("self-esteem")) {
            weburl = link(scoreIs, selfesteemArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("self-acceptance")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("forgiveness")) {
            weburl = link(scoreIs, forgivenessArticle, forgivenessArticle, forgivenessArticle);
        } else if (currentScaleName.equalsIgnoreCase("vigilance")) {
            weburl = link(scoreIs, null, betrayedArticle, betrayedArticle);
        } else if (currentScaleName.equalsIgnoreCase("anger")) {
            // This is the only scale that passes two different non-null articles, one in the
            // second slot and one in the third.
            weburl = link(scoreIs, null, crazymakersArticle, conflictatworkArticle);
        } else if (currentScaleName.equalsIgnoreCase("belligerence")) {
            weburl = link(scoreIs, null, angerhurtsArticle, angerhurtsArticle);
        } else if (currentScaleName.equalsIgnoreCase("recklessness")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("extravagance")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("rebelliousness")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("persistence")) {
            weburl = link(scoreIs, motivationArticle, motivationArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("internality")) {
            weburl = link(scoreIs, attributionsArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("powerful others")) {
            weburl = link(scoreIs, null, null, motivationArticle);
        } else if (currentScaleName.equalsIgnoreCase("chance")) {
            weburl = link(scoreIs, null, null, guidetogoalsArticle);
        }
        else if (currentScaleName.equalsIgnoreCase("locus of control")) {
            // The first and third slots share one article, while the middle slot is null.
            weburl = link(scoreIs, locusofcontrolArticle, null, locusofcontrolArticle);
        }
        else if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {
            weburl = link(scoreIs, null, null, relaxationArticle);
        } else if (currentScaleName.equalsIgnoreCase("harm avoidance")) {
            weburl = link(scoreIs, null, null, cbtArticle);
        } else if (currentScaleName.equalsIgnoreCase("social discomfort")) {
            weburl = link(scoreIs, null, null, fearofrejectionArticle);
        } else if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {
            weburl = link(scoreIs, null, null, negativityArticle);
        } else if (currentScaleName.equalsIgnoreCase("energy level")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("joyfulness")) {
            weburl = link(scoreIs, happinessArticle, happinessArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("variety-seeking")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("stress reaction")) {
            weburl = link(scoreIs, null, stressArticle, stressArticle);
        } else if (currentScaleName.equalsIgnoreCase("ambition")) {
            weburl = link(scoreIs, guidetogoalsArticle, null, null);
        } else if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {
            weburl = link(scoreIs, relaxationArticle, relaxationArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("security")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("self-discipline")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("dependency")) {
            weburl = link(scoreIs, codependencyArticle, null, codependencyArticle);
        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("liberalism")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("integrity")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("wisdom")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("prudence")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("self-control")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("responsibility")) {
            weburl = link(scoreIs, motivationArticle, motivationArticle, null);
        } else if (currentScaleName.equalsIgnoreCase("fairness")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("social intelligence")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("emotional empathy")) {
            weburl = link(scoreIs, null, null, null);
        } else if (currentScaleName.equalsIgnoreCase("social astuteness")) {
            weburl = link(scoreIs, null, null, null);
        }
        else if (currentScaleName.equalsIgnoreCase("adjustment")) {
            weburl = link(scoreIs, relaxationArticle, relaxationArticle, null);
        }
        else if (currentScaleName.equalsIgnoreCase("emotional stability")) {
            weburl = link(scoreIs, cbtArticle, cbtArticle, null);
        }
        else if (currentScaleName.equalsIgnoreCase("openness to change")) {
            weburl = link(scoreIs, changeArticle, changeArticle, null);
        }
        else if (currentScaleName.equalsIgnoreCase("distrust")) {
            weburl = link(scoreIs, null, null, forgivenessArticle);
        }
        // Null when no branch matched, otherwise whatever link returned. Callers must handle a
        // null result.
        return weburl;
    }

}
