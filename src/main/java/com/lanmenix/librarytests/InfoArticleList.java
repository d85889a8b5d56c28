/*
 * Lists articles from three string-array resources; a tap opens Article with a title constant
 * chosen by row, or, on row 8, a further ArticleList.
 */
package com.lanmenix.librarytests;

import android.content.Intent;

public class InfoArticleList extends BaseList {

    @Override
    protected int getArticleArrayResId() {
        return R.array.infoArticlesArray;
    }

    @Override
    protected int getDefinitionArrayResId() {
        return R.array.infoArticlesDefinitionArray;
    }

    @Override
    protected int getTitleArrayResId() {
        return R.array.infoArticlesTitleArray;
    }

    @Override
    protected String getRead() {
        return "TAP TO READ MORE:";
    }

    /**
     * Maps list position to an article constant, for example position 3 to HAPPINESS_ARTICLE; any
     * position without a case gets CBT_ARTICLE.
     */
    @Override
    protected void launchArticleActivity(int position){
        Intent intent = new Intent(this, Article.class);
        int articleTitle = 0;
        switch (position) {
            case 0: articleTitle = Constants.CBT_ARTICLE; break;
            case 1: articleTitle = Constants.RELAXATION_ARTICLE; break;
            case 2: articleTitle = Constants.CBTERRORS; break;
            case 3: articleTitle = Constants.HAPPINESS_ARTICLE; break;
            case 4: articleTitle = Constants.DIARY_ARTICLE; break;
            case 5: articleTitle = Constants.PILLARS_OF_SELF_CONCEPT; break;
            case 6: articleTitle = Constants.DEPRESSIONSADNESS; break;
            case 7: articleTitle = Constants.IRRATIONAL_JEALOUSY_ARTICLE; break;
            // Replaces the Article intent; articleTitle stays 0 and is still attached below.
            case 8: intent = new Intent(this, ArticleList.class); break;
            default: articleTitle = Constants.CBT_ARTICLE;

        }
        // Added in every case, including row 8, where the value is 0.
        intent.putExtra("titleArticle", articleTitle);
        startActivity(intent);
    }


    @Override
    protected String getListTitle() {
        return "ARTICLES";
    }


    @Override
    String getWebAddress() {
        return "http://www.publisher.example/articles_all.htm";
    }
}
