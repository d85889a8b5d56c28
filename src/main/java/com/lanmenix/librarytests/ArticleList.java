/*
 * Turns a tap on an article row into an Article screen. launchArticleActivity maps the row
 * position to an article number from Constants and passes it as the "titleArticle" extra, which
 * Article uses as an array index. The resource-id getters and labels tell the base list which
 * string arrays, read label and heading to show.
 */
package com.lanmenix.librarytests;

import android.content.Intent;

public class ArticleList extends BaseList {

    /**
     * Launches the correct article, using the extra "titleArticle" for the number.
     *
     * @param position the number of the extra "titleArticle"
     */
    protected void launchArticleActivity(int position) {
        // Every row opens the same activity; only the extra differs.
        Intent i = new Intent(this, Article.class);
        int titleArticle;
        // Several rows share one article, for example rows 0, 1, 2, 7 and 8 all open the
        // negativity article, so positions do not map one-to-one onto articles.
        switch (position) {
            case 0:
                titleArticle = Constants.NEGATIVITY_ARTICLE;
                break;
            case 1:
                titleArticle = Constants.NEGATIVITY_ARTICLE;
                break;
            case 2:
                titleArticle = Constants.NEGATIVITY_ARTICLE;
                break;
            case 3:
                titleArticle = Constants.CATASTROPHE_ARTICLE;
                break;
            case 4:
                titleArticle = Constants.SHOULDS_ARTICLE;
                break;
            case 5:
                titleArticle = Constants.READMINDS_ARTICLE;
                break;
            case 6:
                titleArticle = Constants.READMINDS_ARTICLE;
                break;
            case 7:
                titleArticle = Constants.NEGATIVITY_ARTICLE;
                break;
            case 8:
                titleArticle = Constants.NEGATIVITY_ARTICLE;
                break;
            case 9:
                titleArticle = Constants.GENERALIZING_ARTICLE;
                break;
            case 10:
                titleArticle = Constants.SHOULDS_ARTICLE;
                break;
            case 11:
                titleArticle = Constants.CONTROL_ARTICLE;
                break;
            case 12:
                titleArticle = Constants.CONTROL_ARTICLE;
                break;
            case 13:
                titleArticle = Constants.PERSONALIZING_ARTICLE;
                break;
            case 14:
                titleArticle = Constants.EMOTION_ARTICLE;
                break;
            // Unlike AboutList, an unknown position, including a negative one, falls back to the
            // negativity article instead of throwing.
            default:
                titleArticle = Constants.NEGATIVITY_ARTICLE;
                break;
        }
        i.putExtra("titleArticle", titleArticle);
        startActivity(i);
    }

    protected int getArticleArrayResId() {
        return R.array.articlesArray;
    }

    protected int getDefinitionArrayResId() {
        return R.array.articlesDefinitionArray;
    }

    protected int getTitleArrayResId() {
        return R.array.articlesTitleArray;
    }

    protected String getRead() {
        return "READ ARTICLE:";
    }

    protected String getListTitle() {
        return "ARTICLES";
    }

    @Override
    String getWebAddress() {
        return "http://www.lanmenix.com/articles_all.htm";
    }

}
