/*
 * Robolectric tests that walk the info, article and FAQ lists and check where each row leads.
 * Helpers read a row's map value, click a row and reduce the started intent to a comparable
 * string, and open an article for a set time before pressing back. Tests start from Updates or
 * AboutList, reach lists through the inherited drawer helper, and compare each row's result with
 * the list data or with a fixed expected array.
 */
package com.lanmenix.librarytests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

public class ArticlesInfoTest extends AppTestBase {
    private static ListView list(Activity a) {
        return a.findViewById(R.id.list);
    }

    /**
     * List rows are Maps; this reads one key's value, such as "article" or "title", and throws
     * NullPointerException if the key is absent.
     */
    private static String item(Activity a, int row, String key) {
        return ((Map<?, ?>) list(a).getItemAtPosition(row)).get(key).toString();
    }

    /** Clicks a row and names what it started: an article's title, a screen, a web page or null. */
    private static String row(Activity a, int row) {
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started; a click that starts nothing gives null.
        list(a).performItemClick(null, row, 0);
        Intent in = shadowOf(a).getNextStartedActivity();
        if (in == null) return null;
        // An intent with no component is an implicit one, such as a web or store link, so its data
        // URI stands for it.
        if (in.getComponent() == null) return in.getDataString();
        String screen = in.getComponent().getClassName();
        // Article screens are named by the title string at index titleArticle of
        // ARTICLETITLES_STRINGS; any other screen by the text after the last dot, e.g.
        // a.b.ArticleList gives ArticleList.
        return screen.equals(Article.class.getName())
                ? a.getString(Constants.ARTICLETITLES_STRINGS[in.getIntExtra("titleArticle", -1)])
                : screen.substring(screen.lastIndexOf('.') + 1);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Article back(Intent intent, int seconds) {
        Article article = Robolectric.buildActivity(Article.class, intent).setup().get();
        // Advancing the main looper's clock by the given seconds before back is pressed sets how
        // long the article counts as open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        article.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back must finish the article; the caller then uses it as the Context for reading prefs.
        assertTrue(article.isFinishing());
        return article;
    }

    @Test
    @Config(instrumentedPackages = "com.lanmenix.librarytests") // Article then reads the looper's clock
    public void articleRowsOpenTheArticlesTheyNameAndALongReadEarnsTheReward() {
        Updates updates = start(Updates.class);
        drawer(updates, 0, 1);
        InfoArticleList info = next(updates, InfoArticleList.class);
        // The first eight rows open articles whose titles equal their own "article" value; row 8
        // starts the full ArticleList.
        for (int i = 0; i < 8; i++) assertEquals(item(info, i, "article"), row(info, i));
        assertEquals("ArticleList", row(info, 8));
        // Row 8 is clicked again because row() already took the first intent, and next() needs a
        // fresh one to build ArticleList.
        list(info).performItemClick(null, 8, 0);
        ArticleList articles = next(info, ArticleList.class);
        for (int i = 0; i < list(articles).getCount(); i++) assertEquals(item(articles, i, "article"), row(articles, i));

        // Row 14 of the full list is the emotion article, checked by its title and body strings
        // and by its web button's link.
        list(articles).performItemClick(null, 14, 0);
        Intent intent = shadowOf(articles).getNextStartedActivity();
        Article article = Robolectric.buildActivity(Article.class, intent).setup().get();
        assertEquals(article.getString(R.string.emotion), text(article, R.id.txtTitle));
        assertEquals(article.getString(R.string.emotionsarticle), text(article, R.id.txtArticle));
        article.findViewById(R.id.btnWeb).performClick();
        assertEquals("http://www.lanmenix.com/articles_all.htm", shadowOf(article).getNextStartedActivity().getDataString());

        // 30 seconds of reading stores no reward, while 61 seconds stores health_read under the
        // rewards pref, so the threshold lies between those durations.
        assertNull(Utilities.getPrefs("rewards", back(intent, 30)));
        assertEquals("health_read", Utilities.getPrefs("rewards", back(intent, 61)));
    }

    @Test
    public void testInfoRowStartsFormWithThatTest() {
        Updates updates = start(Updates.class);
        drawer(updates, 0, 2);
        // This drawer item opens a chooser dialog, and item 0 of it leads to InfoList.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        InfoList info = next(updates, InfoList.class);
        assertEquals(41, list(info).getCount());
        for (int i = 0; i < 41; i++) {
            // Each row starts Form and stores its title in testtitlepref, so the pref equals that
            // row's title right after the click.
            assertEquals("Form", row(info, i));
            assertEquals(item(info, i, "title"), Utilities.getPrefs("testtitlepref", info));
        }
        // Row 24's test is preselected in Form's subscale spinner.
        list(info).performItemClick(null, 24, 0);
        Form form = next(info, Form.class);
        assertEquals("Do You Have Depression?", ((Spinner) form.findViewById(R.id.subscale)).getSelectedItem());
    }

    @Test
    public void faqRowsOpenWhatTheyName() {
        AboutList faqs = start(AboutList.class);
        // An empty entry means the row should open an article named by its own title; other
        // entries are the expected short class name or URI.
        String[] want = {"", "Cognitive Behavioral Therapy", "MelraTiaFAQs", "market://details?id=com.lanmenix.support",
                "InfoArticleList", "HomeActivity", "", "", "", "", "", "", "InfoArticleList", "HomeActivity", "", "", "",
                "", "", "Settings", "", "Settings", "http://www.lanmenix.mobi"};
        assertEquals(want.length, list(faqs).getCount());
        for (int i = 0; i < want.length; i++)
            assertEquals(want[i].isEmpty() ? item(faqs, i, "title") : want[i], row(faqs, i));

        list(faqs).performItemClick(null, 2, 0);
        MelraTiaFAQs melratia = next(faqs, MelraTiaFAQs.class);
        String[] rewards = {null, "http://www.melratia.com/terms/", "Rewards and Motivation", "http://www.melratia.com",
                "Rewards and Motivation", null, "http://www.melratia.com/privacy/", "http://www.lanmenix.com/privacy.htm",
                null, null, "http://www.melratia.com", "Settings"};
        assertEquals(rewards.length, list(melratia).getCount());
        // Row 0 is checked after the others: it starts nothing and shows a sign-up dialog, whose
        // title is then checked.
        for (int i = 1; i < rewards.length; i++) assertEquals(rewards[i], row(melratia, i));
        assertNull(row(melratia, 0));
        assertEquals(melratia.getString(R.string.dialogtitleachievemint),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Once USER_SIGNED_UP is true, row 0 shows a toast instead of the dialog.
        Utilities.commitPrefs(MelratiaRewards.USER_SIGNED_UP, true, melratia);
        row(melratia, 0);
        assertEquals("You are already signed up for MelraTia!", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void infoPagesOpenFromTheDrawerAndTheirFaqButtonsOpenFaqs() {
        Updates updates = start(Updates.class);
        Class<?>[] pages = {InfoList.class, TermsOfUse.class, AboutList.class, Referrals.class, MelraTiaFAQs.class, Updates.class};
        // Drawer group 1 children 0 to 5 start these pages in order; odd indices (TermsOfUse,
        // Referrals, Updates) are also built to check that their FAQ button opens AboutList.
        for (int c = 0; c < pages.length; c++) {
            drawer(updates, 1, c);
            Intent intent = shadowOf(updates).getNextStartedActivity();
            assertEquals(pages[c].getName(), intent.getComponent().getClassName());
            if (c % 2 == 1) {
                Activity page = Robolectric.buildActivity(pages[c].asSubclass(Activity.class), intent).setup().get();
                page.findViewById(R.id.btnFAQ).performClick();
                assertEquals(AboutList.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            }
        }
        Referrals referrals = start(Referrals.class);
        // The referral link text starts an implicit web intent rather than a screen.
        referrals.findViewById(R.id.txtReferralLink).performClick();
        assertEquals("http://www.abct.org", shadowOf(referrals).getNextStartedActivity().getDataString());
    }
}
