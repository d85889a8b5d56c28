package com.lanmenix.librarytests;

import android.content.Intent;

/**
 * Maps list rows to article numbers. Several rows share an article.
 */
public class ArticleList extends BaseList {

    /**
     * Launches the correct article, using the extra "titleArticle" for the number.
     *
     * @param position the number of the extra "titleArticle"
     */
    protected void launchArticleActivity(int position) {
        Intent i = new Intent(this, Article.class);
        int titleArticle;
        // Positions outside 0 to 14 fall back to article 0.
        switch (position) {
            case 0:
                titleArticle = 0;
                break;
            case 1:
                titleArticle = 0;
                break;
            case 2:
                titleArticle = 0;
                break;
            case 3:
                titleArticle = 2;
                break;
            case 4:
                titleArticle = 3;
                break;
            case 5:
                titleArticle = 1;
                break;
            case 6:
                titleArticle = 1;
                break;
            case 7:
                titleArticle = 0;
                break;
            case 8:
                titleArticle = 0;
                break;
            case 9:
                titleArticle = 4;
                break;
            case 10:
                titleArticle = 3;
                break;
            case 11:
                titleArticle = 5;
                break;
            case 12:
                titleArticle = 5;
                break;
            case 13:
                titleArticle = 6;
                break;
            case 14:
                titleArticle = 7;
                break;
            default:
                titleArticle = 0;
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

    /**
     * Label shown for reading entries in this list.
     */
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
