package com.lanmenix.librarytests;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This is the base class for results screens. It fills a subscale spinner with the completed tests
 * for the selected user, or for two compared users, and receives that spinner's selections.
 */
public abstract class BaseResults extends BaseActivity

	implements AdapterView.OnItemSelectedListener {

    protected ArrayAdapter<String> nameAdapter;
    protected Spinner fromSpinnerName;
    protected Spinner fromSpinnerSubscale;
    protected Spinner fromSpinnerNameCompare;
    protected ArrayList<String> testNameListAll;
    protected ArrayList<String> testNameList;
    protected String userName;
    private String userNameBy;
    private String aboutUserName;
    private String aboutCompareName;
    private String resultsLink;
    protected String compareName;
    private String compareNameBy;
    private String testName;
    protected String newScaleName;
    protected String scaleName;
    private String scoreIs;
    protected int score;
    private int convertedScore;
    protected int userID;
    protected boolean nullUser = false;
    protected boolean nullTest = false;
    protected boolean idealNullUser = false;
    protected boolean idealNullTest = false;
    protected boolean friendNullUser = false;
    protected boolean friendNullTest = false;
    protected boolean descriptions = false;
    /**
     * 1 means a single user. 2 means a comparison with the name chosen in fromSpinnerNameCompare.
     */
    protected int compare = 1;
    private boolean idealSelfCompare = false;
    private boolean keyed = false;
    private int showCompat = 1;
    private boolean friendCompare = false;
    private boolean friend = false;
    private int friendID = 0;
    private boolean idealSelf = false;
    private float scoreScale;
    protected int compareFriendID = 0;
    protected RadioButton radioScores;
    protected RadioButton radioDescriptions;
	protected CheckBox cb1;
    private String appLaunch;
    private String webLaunch;
    private String appLink;
    private String NOTAVERAGE;

    protected static final String ADJUSTMENT = "adjustment";
    protected static final String AMBITION = "ambition";
    protected static final String ANGER = "anger";
    protected static final String ANXIOUSNESS = "anxiousness";
    protected static final String APPRECIATE_BEAUTY = "appreciate beauty";
    protected static final String ASSERTIVENESS = "assertiveness";
    private static final String AVERAGE = "average";
    protected static final String BELLIGERENCE = "belligerence";
    private static final String BOTH = "both";
    private static final String BY = " by ";
    private static final String BY_FRIEND = "By Friend";
    protected static final String CALMNESS = "calmness";
    protected static final String CAPACITY_FOR_LOVE = "capacity for love";
    protected static final String CAUTIOUSNESS = "cautiousness";
    protected static final String CHANCE = "chance";
    protected static final String CLERICAL_POTENTIAL = "clerical potential";
    protected static final String COMPETENCE = "competence";
    protected static final String CONSCIENTIOUSNESS = "conscientiousness";
    protected static final String CONSERVATISM = "conservatism";
    protected static final String COOL_HEADEDNESS = "cool-headedness";
    protected static final String COOPERATION = "cooperation";
    protected static final String CREATIVITY = "creativity";
    protected static final String DEPENDENCY = "dependency";
    protected static final String DEPRESSION = "depression";
    protected static final String DEPTH = "depth";
    protected static final String DISTRUST = "distrust";
    protected static final String DUTIFULNESS = "dutifulness";
    protected static final String EFFICIENCY = "efficiency";
    protected static final String EMOTIONAL_EMPATHY = "emotional empathy";
    protected static final String EMOTIONAL_STABILITY = "emotional stability";
    protected static final String EMPATHY = "empathy";
    protected static final String ENERGY_LEVEL = "energy level";
    protected static final String EXTRAVAGANCE = "extravagance";
    protected static final String FAIRNESS = "fairness";
    protected static final String FORGIVENESS = "forgiveness";
    protected static final String FRIENDLINESS = "friendliness";
    protected static final String GREGARIOUSNESS = "gregariousness";
    protected static final String HAPPINESS = "happiness";
    protected static final String HARM_AVOIDANCE = "harm avoidance";
    private static final String HIGH = "high";
    private static final String IDEAL_SELF = "Ideal Self";
    protected static final String IMAGINATION = "imagination";
    protected static final String IMPERTURBABILITY = "imperturbability";
    protected static final String IMPRESSION_MANAGEMENT = "impression management";
    protected static final String IMPULSE_CONTROL = "impulse control";
    protected static final String INGENUITY = "ingenuity";
    protected static final String INITIATIVE = "initiative";
    protected static final String INTEGRITY = "integrity";
    protected static final String INTELLECT = "intellect";
    protected static final String INTERNALITY = "internality";
    protected static final String INTROSPECTION = "introspection";
    protected static final String JOYFULNESS = "joyfulness";
    protected static final String LEADERSHIP = "leadership";
    protected static final String LIBERALISM = "liberalism";
    protected static final String LOCUS_OF_CONTROL = "locus of control";
    private static final String LOW = "low";
    protected static final String LOW_SELF_EFFICACY = "low self-efficacy";
    protected static final String MANAGERIAL_POTENTIAL = "managerial potential";
    protected static final String MODERATION = "moderation";
    protected static final String MORALITY = "morality";
    protected static final String NEUROTIC_REACTIVITY = "neurotic reactivity";
    protected static final String NURTURANCE = "nurturance";
    protected static final String OPENNESS_TO_CHANGE = "openness to change";
    protected static final String OPTIMISTIC = "optimistic";
    protected static final String ORDERLINESS = "orderliness";
    protected static final String ORGANIZATION = "organization";
    protected static final String PERCEIVED_ATTRACTIVENESS = "perceived attractiveness";
    protected static final String PERFECTIONISM = "perfectionism";
    protected static final String PERSISTENCE = "persistence";
    protected static final String PLANFULNESS = "planfulness";
    protected static final String PLEASANTNESS = "pleasantness";
    protected static final String POISE = "poise";
    protected static final String POWERFUL_OTHERS = "powerful others";
    protected static final String PROVOCATIVENESS = "provocativeness";
    protected static final String PRUDENCE = "prudence";
    protected static final String PURPOSEFULNESS = "purposefulness";
    protected static final String QUICKNESS = "quickness";
    protected static final String RATIONALITY = "rationality";
    protected static final String REBELLIOUSNESS = "rebelliousness";
    protected static final String RECKLESSNESS = "recklessness";
    protected static final String REFLECTION = "reflection";
    protected static final String RESPONSIBILITY = "responsibility";
    protected static final String ROMANTICISM = "romanticism";
    protected static final String SALES_POTENTIAL = "sales potential";
    protected static final String SECURITY = "security";
    protected static final String SELF_ACCEPTANCE = "self-acceptance";
    protected static final String SELF_ACCEPTING = "self accepting";
    protected static final String SELF_CONTROL = "self-control";
    protected static final String SELF_DISCIPLINE = "self-discipline";
    protected static final String SELF_DISCLOSURE = "self-disclosure";
    protected static final String SELF_EFFICACY = "self-efficacy";
    protected static final String SELF_ESTEEM = "self-esteem";
    protected static final String SENTIMENTAL = "sentimental";
    protected static final String SOCIABILITY = "sociability";
    protected static final String SOCIAL_ASTUTENESS = "social astuteness";
    protected static final String SOCIAL_DISCOMFORT = "social discomfort";
    protected static final String SOCIAL_INTELLIGENCE = "social intelligence";
    protected static final String STABILITY = "stability";
    protected static final String STRESS_REACTION = "stress reaction";
    protected static final String SYMPATHY = "sympathy";
    protected static final String TALKATIVENESS = "talkativeness";
    protected static final String TENDERNESS = "tenderness";
    protected static final String TOUGHNESS = "toughness";
    protected static final String TOUGH_MINDEDNESS = "tough-mindedness";
    protected static final String TRANQUILITY = "tranquility";
    protected static final String UNDERSTANDING = "understanding";
    protected static final String VARIETY_SEEKING = "variety-seeking";
    protected static final String VIGILANCE = "vigilance";
    protected static final String WARMTH = "warmth";
    protected static final String WISDOM = "wisdom";
    protected static final String WORK_COMPETENCE = "work competence";
    protected static final String WORK_INDUSTRY = "work industry";
    protected static final String WORK_ORIENTATION = "work orientation";

    protected View.OnClickListener sendRadio = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If neither radio button is checked, descriptions keeps its previous value.
            if (radioScores.isChecked()) {
                descriptions = false;
            } else if (radioDescriptions.isChecked()) {
                descriptions = true;
            }
        }};

	@Override
	public void onPause() {
		super.onPause();
		// The last selected name is saved only once a test list has been loaded and a name spinner
		// exists. setLastNameUsed reads it back on resume.
		if (testNameListAll != null) {
			if (fromSpinnerName != null) {
				String userName = fromSpinnerName.getSelectedItem().toString();
				Utilities.commitPrefs("userNamePrefs", userName, this); 
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The comparison state is reset on every resume, so nothing carries over from a previous
		// visit to the screen.
		showCompat = 1;
		friend = false;
		friendCompare = false;
		aboutUserName = null;

		if (!knowyourself())
		{
			ImageView image = (ImageView) findViewById(R.id.image);
			if (image != null) image.setBackgroundResource(setImage());
		}
		// Only in landscape, and only when knowyourself() is false, is the scroll view shown and
		// scroll2 cleared.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			if (!knowyourself())
			{
				TextView scroll = (TextView) findViewById(R.id.scroll);
				if (scroll != null) scroll.setVisibility(View.VISIBLE);
				TextView scroll2 = (TextView) findViewById(R.id.scroll2);
				if (scroll2 != null) scroll2.setText("");
			}
		}
		// This runs last in onResume, after the view setup above, so the saved name is applied to
		// the spinner as it currently stands.
		setLastNameUsed();
	}

	private void setLastNameUsed() {
		String tempUserName = Utilities.getPrefs("userNamePrefs", this);
		// A missing or empty saved name, or an adapter not yet built, leaves the spinner selection
		// unchanged.
		if ((tempUserName != null) && !(tempUserName.equalsIgnoreCase("")) &&(nameAdapter != null))
		{
			int spinnerPosition = nameAdapter.getPosition(tempUserName);
			fromSpinnerName.setSelection(spinnerPosition);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The empty fragment is added only on first creation. On recreation the fragment manager
        // restores the existing one, so it is not added twice.
        if (savedInstanceState == null) {
            android.support.v4.app.Fragment fragment = new android.support.v4.app.Fragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }

        if (knowyourself()) {
			// CompareResultsForm is a one-shot flag. It opens the comparison form once and is then
			// cleared, so later launches start in single-user mode.
			boolean openFriendForm = Utilities.getBooleanPrefs("CompareResultsForm", this);
			if (openFriendForm) {setupFriendForm();
                Utilities.commitPrefs("CompareResultsForm", false, this);}
		}
		setOnClickListeners();
	}

    @Override
    protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
        NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
        // Each subclass supplies the main layout through setContent(). All the view lookups below
        // depend on that layout.
        navDrawerActivityConfiguration.setMainLayout(setContent());
        return navDrawerActivityConfiguration;
    }

    private void setupFriendForm()
	{
		// Checking the compare box and setting compare to 2 put the screen into two-user mode, and
		// the second name field is made visible.
		cb1 = (CheckBox) findViewById(R.id.compare);
		if (cb1 != null)
		{
			cb1.setChecked(true);
			compare = 2;
			findViewById(R.id.name2).setVisibility(View.VISIBLE);
		}
	}

	/**
	 * initAll() runs before any views are looked up. Each view is attached only if the current
	 * layout has it, and the name spinners are built last.
	 */
	protected void setOnClickListeners() {
		initAll();
		nullCheckAndSetButton(R.id.btnHelp , this);
		nullCheckAndSetButton(R.id.btnStart, this);
		nullCheckAndSetButton(R.id.btnStartTab, this);
		nullCheckAndSetButton(R.id.btnDeleteBar, this);
		nullCheckAndSetButton(R.id.btnSendBar, this);
		nullCheckAndSetButton(R.id.btnFAQ, this);
		nullCheckAndSetButton(R.id.btnEmail, this);
		nullCheckAndSetButton(R.id.btnDone, this);
		nullCheckAndSetButton(R.id.btnSaveToDatabase, this);
		nullCheckAndSetButton(R.id.btnPost, this);
		nullCheckAndSetButton(R.id.btnReset, this);
		nullCheckAndSetButton(R.id.btnReturn, this);
		nullCheckAndSetButton(R.id.btnPreviousScore, this);
		nullCheckAndSetButton(R.id.btnNextScore, this);
		nullCheckAndSetButton(R.id.btnMore, this);
		nullCheckAndSetButton(R.id.btnDeleteUser, this);
		nullCheckAndSetButton(R.id.btnDeleteTest, this);
		Spinner subscale = (Spinner) findViewById(R.id.subscale);
		if (subscale!=null) subscale.setOnItemSelectedListener(this);
		radioScores = (RadioButton) findViewById(R.id.radioScores);
		if (radioScores != null) {radioScores.setOnClickListener(sendRadio);}
		radioDescriptions = (RadioButton) findViewById(R.id.radioDescriptions);
		if (radioDescriptions != null) {radioDescriptions.setOnClickListener(sendRadio);}
		cb1 = (CheckBox) findViewById(R.id.compare);
        if (cb1 != null) {cb1.setOnClickListener(this);}
        setupNameSpinner();
        setupNameCompareSpinner();
	}

    protected void setupSpinners ()
    {
        setupNameSpinner();
        // The subscale spinner is filled only when at least one name exists, because it reads the
        // selected name from fromSpinnerName.
        if (nameAdapter.getCount() != 0) {setupSubscaleSpinner();}
    }

    protected void setupSubscaleSpinner() {
        fromSpinnerSubscale = (Spinner) findViewById(R.id.subscale);
        final ArrayAdapter<CharSequence> subscaleAdapter =
                new ArrayAdapter<CharSequence>(this,
                        R.layout.spinner_text2, R.id.spinnertext);
        subscaleAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
        fromSpinnerSubscale.setAdapter(subscaleAdapter);
        if (nameAdapter.getCount()!= 0)
        {
            // The selected name is read once, before the task starts. Changing the spinner later
            // does not affect the lookup already under way.
            final String userName = fromSpinnerName.getSelectedItem().toString();
            // The Handler is bound to the looper of the thread that calls this method. That is
            // what lets the posted adapter updates run back on that thread.
            final Handler handler = new Handler();
            // The database lookups run on the AsyncTask's worker thread. Every change to
            // subscaleAdapter is posted through the handler, because the adapter backs a view and
            // has to be changed on the thread that built it.
            new InsertDataTask() {
                @Override
                protected Void doInBackground(Void... arg0) {
                    DataInterface dataBase = DataBase.getDataBase();
                    ArrayList<String> testNameListIdeal = null;

                    ArrayList<String> testNameListFriend = null;
                    // Both this block and the comparison lookup lock the shared database object.
                    // This keeps the worker thread and the posted runnable from querying it at the
                    // same time.
                    synchronized (dataBase) {
                        testNameListAll = null;
                        // The spinner entries encode their kind. "A Ideal Self" looks up user A's
                        // ideal-self results. "A by B" looks up A as rated by friend B. Any other
                        // entry is a plain user name. The Ideal Self check comes first, so an
                        // entry with both markers is treated as ideal-self.
                        if (userName.contains(" Ideal Self")) {
                            userID = dataBase.getUserID(userName.toString().replace(" Ideal Self", ""));
                            testNameListIdeal = dataBase.fetchIdealCompletedTests(userID, BaseResults.this);
                        } else if (userName.contains(" by ")) {
                            // Only the first two parts of the split are used, so any further " by
                            // " in the text is ignored.
                            String[] friendName = userName.split(" by ");
                            userID = dataBase.getUserID(friendName[0].toString());
                            int friendID = dataBase.getUserID(friendName[1].toString());
                            testNameListFriend = dataBase.fetchFriendCompletedTests(userID, friendID, BaseResults.this);
                        } else {
                            testNameListAll = null;
                            userID = dataBase.getUserID(userName.toString());
                            testNameListAll = dataBase.fetchCompletedTests(userID, BaseResults.this);
                        }
                    }
                    // A null list from any of the three fetches shows the same placeholder entry
                    // in place of test names.
                    if ((userName.contains(" Ideal Self"))&& testNameListIdeal == null) {
                        handler.post(new Runnable(){@Override
                        public void run(){
                            subscaleAdapter.add("No Completed Tests For User");
                        }});
                    } else if ((userName.contains(" by "))&& testNameListFriend == null) {
                        handler.post(new Runnable(){@Override
                        public void run(){
                            subscaleAdapter.add("No Completed Tests For User");
                        }});
                    } else if (((!userName.contains(" Ideal Self"))&&(!userName.contains(" by ")))&& testNameListAll == null) {
                        handler.post(new Runnable(){@Override
                        public void run(){
                            subscaleAdapter.add("No Completed Tests For User");
                        }});
                    } else {
                        if (userName.toString().contains("Ideal Self")) {
                            testNameListAll = testNameListIdeal;
                        } else if (userName.toString().contains(" by ")) {
                            testNameListAll = testNameListFriend;
                        }
                        // This local list is the same object as the testNameListAll field, so the
                        // filtering done by listCPT shows up in the field as well.
                        ArrayList<String> testNameList = testNameListAll;

                        final ArrayList<String> testNameListFinal;

                        testNameList = listCPT(testNameList);

                        testNameListFinal = testNameList;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (testNameListFinal.size()>0) {
                                    for (String scaleNameS : testNameListFinal) {
                                        subscaleAdapter.add(scaleNameS);
                                    }
                                }
                                else {
                                    subscaleAdapter.add("No Completed Tests For User");
                                }
                                // In compare mode (compare == 2) the list of the first user is
                                // replaced by the intersection with the second user's tests. This
                                // query runs inside the posted runnable, on the handler's thread,
                                // not on the worker.
                                if (compare == 2) {
                                    String userNameCompare = fromSpinnerNameCompare.getSelectedItem().toString();
                                    ArrayList<String> testNameListCompare;
                                    synchronized (dataBase) {
                                        // The userID field is overwritten here. After a comparison
                                        // it holds the compared user's ID, not the first user's.
                                        userID = dataBase.getUserID(userNameCompare.toString());
                                        if (!knowyourself()) {
                                            testNameListCompare = dataBase.fetchCompletedTests(userID, BaseResults.this);
                                        } else if (userNameCompare.contains("Ideal Self")) {
                                            userID = dataBase.getUserID(userNameCompare.toString().replace(" Ideal Self", ""));
                                            testNameListCompare = dataBase.fetchIdealCompletedTests(userID, BaseResults.this);
                                        } else if (userNameCompare.contains(" by ")) {
                                            String[] friendName = userNameCompare.split(" by ");
                                            userID = dataBase.getUserID(friendName[0].toString());
                                            int friendID = dataBase.getUserID(friendName[1].toString());
                                            testNameListCompare = dataBase.fetchFriendCompletedTests(userID, friendID, BaseResults.this);
                                        } else {
                                            testNameListCompare = dataBase.fetchCompletedTests(userID, BaseResults.this);
                                        }
                                    }
                                    // The adapter is cleared only after the first user's tests
                                    // were added above. In compare mode only shared tests are
                                    // left.
                                    subscaleAdapter.clear();
                                    testNameListCompare = listCPT(testNameListCompare);
                                    if (!testNameListCompare.isEmpty()) {
                                        for (String scaleNameOfUser : testNameListCompare) {
                                            if (testNameListFinal.contains(scaleNameOfUser)) {
                                                subscaleAdapter.add(scaleNameOfUser);
                                            }
                                        }
                                        // nullTest marks two users who each have tests but none in
                                        // common. nullUser marks a compared user who has no tests
                                        // at all.
                                        if (subscaleAdapter.isEmpty()) {
                                            nullTest = true;
                                        }
                                    } else {
                                        nullUser = true;
                                        subscaleAdapter.add("No Tests In Common For Users");
                                    }
                                }
                            }
                        });
                    }
                    // This calls the InsertDataTask version, which returns null. Its onPostExecute
                    // then dismisses the progress dialog.
                    return super.doInBackground(arg0);
                }

                // Shows the comprehensive test only when every sub-test it covers is completed
                private ArrayList<String> listCPT(ArrayList<String>testNameList) {
                    // The comprehensive test is pulled out whenever any of its thirteen sub-tests
                    // is present, and put back only if all thirteen are there. If none of the
                    // sub-tests appear, the list is returned untouched and unsorted. The list
                    // passed in is changed in place, so the caller's list changes too.
                    if ((testNameList.contains("Are You A Leader?")
                            || testNameList.contains("Are You Conscientious?")
                            || testNameList.contains("Are You Likeable?")
                            || testNameList.contains("Are You Socially Skilled?")
                            || testNameList.contains("Do You Cope Well?")
                            || testNameList.contains("How Creative Are You?")
                            || testNameList.contains("How Happy Are You?")
                            || testNameList.contains("How Insightful Are You?")
                            || testNameList.contains("How Rational Are You?")
                            || testNameList.contains("How Social Are You?")
                            || testNameList.contains("Intellectual Style")
                            || testNameList.contains("Perfectionist or Efficient?")
                            || testNameList.contains("What Is Your Emotional IQ?")) &&

                            testNameList.contains("Comprehensive Personality Test")) {
                        testNameList.remove("Comprehensive Personality Test");
                        if (testNameList.contains("Are You A Leader?")
                                && testNameList.contains("Are You Conscientious?")
                                && testNameList.contains("Are You Likeable?")
                                && testNameList.contains("Are You Socially Skilled?")
                                && testNameList.contains("Do You Cope Well?")
                                && testNameList.contains("How Creative Are You?")
                                && testNameList.contains("How Happy Are You?")
                                && testNameList.contains("How Insightful Are You?")
                                && testNameList.contains("How Rational Are You?")
                                && testNameList.contains("How Social Are You?")
                                && testNameList.contains("Intellectual Style")
                                && testNameList.contains("Perfectionist or Efficient?")
                                && testNameList.contains("What Is Your Emotional IQ?")
                                && !testNameList.contains("Comprehensive Personality Test")) {
                            testNameList.add("Comprehensive Personality Test");
                        }
                        // Sorting runs only on this path, so that a re-added comprehensive test
                        // sits in alphabetical order and not at the end.
                        Collections.sort(testNameList);
                    }

                    return testNameList;
                }
            }.execute();
        }
    }

    /**
     * This task shows a "Loading Tests..." dialog for as long as the background work runs.
     * Subclasses override doInBackground(Void...) with the real work.
     */
    public class InsertDataTask extends AsyncTask<Void, Void, Void> {
        private final ProgressDialog dialog = new ProgressDialog(BaseResults.this);

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage("Loading Tests...");
            this.dialog.show();
        }

        protected Void doInBackground(String... args) {
            return null;
        }

        @Override
        protected void onPostExecute(final Void success) {
            if (dialog.isShowing()) {
                // dismiss() can throw if the activity's window has already gone by the time the
                // task finishes. The error is only logged, so it does not crash the app.
                try {
                    dialog.dismiss();
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }
    }

}
