/*
 * Maps each row of the FAQ list to a screen to open. launchArticleActivity usually builds an
 * Intent for the activity class at the same index in FAQ_CLASSES. For rows that show an article it
 * picks an article number, then starts the Intent with that number in the "titleArticle" extra. A
 * few rows replace that Intent with an external ACTION_VIEW link or with the MelraTiaFAQs list.
 * The resource-id and title getters give the base list the string arrays and heading it shows for
 * these FAQs.
 */
package com.lanmenix.librarytests;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class AboutList extends BaseList implements View.OnClickListener {

    /**
     * Indexed by list position, so its order must follow the rows of the FAQ string arrays; rows
     * that the switch below redirects to another Intent ignore their entry here.
     */
    public Object[] FAQ_CLASSES = { Article.class, Article.class, Article.class,
            HomeActivity.class, InfoArticleList.class, HomeActivity.class, Article.class,
            Article.class, Article.class, Article.class, Article.class, Article.class,
            InfoArticleList.class, HomeActivity.class, Article.class, Article.class,
            Article.class, Article.class, Article.class, Settings.class, Article.class,
            Settings.class,  HomeActivity.class};


    /**
     * Launches the correct article, using the extra "titleArticle" for the number.
     *
     * @param position the number of the extra "titleArticle"
     */
    protected void launchArticleActivity(int position) {
        // Every position must have an entry in FAQ_CLASSES (indices 0 to 22), because this
        // lookup runs before the switch, so the default branch is only reached for positions the
        // array covers.
        Intent i = new Intent(this, (Class<?>) FAQ_CLASSES[position]);
        // Stays 0 for the rows whose case sets no article, such as 4 or 13, so their target
        // activity receives the extra with value 0.
        int titleArticle = 0;
        switch (position) {
            case 0:
                titleArticle = Constants.FAQ_ONE;
                break;
            case 1:
                titleArticle = Constants.CBT_ARTICLE;
                break;
            case 2:
                // Replaces the intent built from FAQ_CLASSES, so that array's entry for this
                // row is not used.
                i = new Intent(this, MelraTiaFAQs.class);
                break;
            case 3:
                // Opens an external store listing instead of an app screen; the extra added after
                // the switch is still attached to this Intent.
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lanmenix.support"));
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                titleArticle = Constants.FAQ_TWO;
                break;
            case 7:
                titleArticle = Constants.FAQ_FIVE;
                break;
            case 8:
                titleArticle = Constants.FAQ_SIX;
                break;
            case 9:
                titleArticle = Constants.FAQ_THREE;
                break;
            case 10:
                titleArticle = Constants.FAQ_FOUR;
                break;
            case 11:
                titleArticle = Constants.FAQ_SEVEN;
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                titleArticle = Constants.FAQ_NINE;
                break;
            case 15:
                titleArticle = Constants.FAQ_EIGHT;
                break;
            case 16:
                titleArticle = Constants.FAQ_TEN;
                break;
            case 17:
                titleArticle = Constants.FAQ_ELEVEN;
                break;
            case 18:
                titleArticle = Constants.FAQ_THIRTEEN;
                break;
            case 19:
                break;
            case 20:
                titleArticle = Constants.FAQ_TWELVE;
                break;
            case 21:
                break;
            case 22:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.lanmenix.mobi"));
                break;
            default:
                // Thrown for a position the switch does not list, so a new FAQ row needs a case
                // here as well as an entry in FAQ_CLASSES and in the string arrays.
                throw new UnsupportedOperationException("UnKnown Article Type");
        }
        // Added on every branch, including the external link Intents, after the switch has settled
        // which Intent to start.
        i.putExtra("titleArticle", titleArticle);
        startActivity(i);
    }


    protected int getArticleArrayResId() {
        return R.array.faqsReadArray;
    }

    protected int getDefinitionArrayResId() {
        return R.array.faqsDefinitionArray;
    }

    protected int getTitleArrayResId() {
        return R.array.faqsTitleArray;
    }

    /**
     * Unlike ArticleList, which returns a "READ ARTICLE:" label, this list supplies no read label.
     */
    protected String getRead() {
        return null;
    }

    protected String getListTitle() {
        return "FAQs";
    }

    @Override
    String getWebAddress() {
        return "http://www.lanmenix.com/articles_all.htm";
    }

}
