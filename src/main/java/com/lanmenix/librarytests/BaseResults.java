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

import java.util.Arrays;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
	/**
	 * These flags and labels are set while parsing "Ideal Self" and " by " names. Nothing here
	 * resets them, so they keep their values across later calls.
	 */
    private boolean idealSelfCompare = false;
    private boolean keyed = false;
	/**
	 * Starts at 1 and becomes 2 once any ideal-self or friend name has been parsed.
	 */
    private int showCompat = 1;
    private boolean friendCompare = false;
    private boolean friend = false;
    private int friendID = 0;
    private boolean idealSelf = false;
    private float scoreScale;
    protected int compareFriendID = 0;
    protected RadioButton radioScores;
    protected RadioButton radioDescriptions;
	protected CheckBox compareCheckBox;
    private String appLaunch;
    private String webLaunch;
    private String appLink;
    private String notAverage;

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
		// holds a selection (none after the last user is deleted). setLastNameUsed reads it back on
		// resume.
		if (testNameListAll != null) {
			if (fromSpinnerName != null && fromSpinnerName.getSelectedItem() != null) {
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
			if (spinnerPosition != -1) fromSpinnerName.setSelection(spinnerPosition);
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
		compareCheckBox = (CheckBox) findViewById(R.id.compare);
		if (compareCheckBox != null)
		{
			compareCheckBox.setChecked(true);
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
		compareCheckBox = (CheckBox) findViewById(R.id.compare);
        if (compareCheckBox != null) {compareCheckBox.setOnClickListener(this);}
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
                            userID = dataBase.getUserID(userName.replace(" Ideal Self", ""));
                            testNameListIdeal = dataBase.fetchIdealCompletedTests(userID, BaseResults.this);
                        } else if (userName.contains(" by ")) {
                            // Only the first two parts of the split are used, so any further " by
                            // " in the text is ignored.
                            String[] friendName = userName.split(" by ");
                            userID = dataBase.getUserID(friendName[0]);
                            int friendID = dataBase.getUserID(friendName[1]);
                            testNameListFriend = dataBase.fetchFriendCompletedTests(userID, friendID, BaseResults.this);
                        } else {
                            testNameListAll = null;
                            userID = dataBase.getUserID(userName);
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
                        if (userName.contains("Ideal Self")) {
                            testNameListAll = testNameListIdeal;
                        } else if (userName.contains(" by ")) {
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
                                    for (String testTitle : testNameListFinal) {
                                        subscaleAdapter.add(testTitle);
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
                                        userID = dataBase.getUserID(userNameCompare);
                                        if (!knowyourself()) {
                                            testNameListCompare = dataBase.fetchCompletedTests(userID, BaseResults.this);
                                        } else if (userNameCompare.contains("Ideal Self")) {
                                            userID = dataBase.getUserID(userNameCompare.replace(" Ideal Self", ""));
                                            testNameListCompare = dataBase.fetchIdealCompletedTests(userID, BaseResults.this);
                                        } else if (userNameCompare.contains(" by ")) {
                                            String[] friendName = userNameCompare.split(" by ");
                                            userID = dataBase.getUserID(friendName[0]);
                                            int friendID = dataBase.getUserID(friendName[1]);
                                            testNameListCompare = dataBase.fetchFriendCompletedTests(userID, friendID, BaseResults.this);
                                        } else {
                                            testNameListCompare = dataBase.fetchCompletedTests(userID, BaseResults.this);
                                        }
                                    }
                                    // The adapter is cleared only after the first user's tests
                                    // were added above. In compare mode only shared tests are
                                    // left.
                                    subscaleAdapter.clear();
                                    if (testNameListCompare != null) testNameListCompare = listCPT(testNameListCompare);
                                    if (testNameListCompare != null && !testNameListCompare.isEmpty()) {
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

/**
 * Base for result screens. It fills the name, compare-name and subscale spinners, turns selected
 * names into scores, and maps scores to bar drawables. Parsing the names updates shared fields, so
 * the order of calls matters.
 */

    /**
     * The name spinner only exists on some layouts. Without R.id.name this does nothing and
     * nameAdapter stays as it was.
     */
    protected void setupNameSpinner(){
        //get a datatbase reference
        DataInterface dataBase = DataBase.getDataBase();

        //get a reference to the spinner from the view id
        fromSpinnerName = (Spinner) findViewById(R.id.name);
        if (fromSpinnerName != null) {
            //query the database for the list of names currently available
            synchronized (dataBase) {
                // The adapter is built from the current result names while holding the database
                // lock. Later changes to the names are not picked up until this runs again.
                nameAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text2, dataBase.fetchAllResultNames());
            }
            //set the drop-down layout
            nameAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
            if (nameAdapter != null) {
                // The adapter must be set before setLastNameUsed so the restored selection refers
                // to the loaded names.
                fromSpinnerName.setAdapter(nameAdapter);
                //set the name spinner to the last name used
                setLastNameUsed();
                //add an on select listener to know when items have been selected
                fromSpinnerName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    //when an item is selected
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        //if there are names to choose from, do the following
                        if (nameAdapter.getCount() != 0){
                            //set up the semantic scale spinner
                            setupSubscaleSpinner();
                        }

                    }
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }
        }
    }


    /**
     * Same as setupNameSpinner, but the last used name is not restored. The subscale spinner is
     * rebuilt on every selection, with no check for an empty list.
     */
    protected void setupNameCompareSpinner(){

        //this does the same as above, except that fromSpinnerNameCompare doesn't get the last name used
        DataInterface dataBase = DataBase.getDataBase();
        fromSpinnerNameCompare = (Spinner) findViewById(R.id.name2);
        if (fromSpinnerNameCompare != null) {
            // A local adapter, so the nameAdapter field keeps the main spinner's adapter.
            ArrayAdapter<String> nameAdapter;
            synchronized (dataBase) {
                nameAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text2, dataBase.fetchAllResultNames());
            }
            if (nameAdapter != null) {
                nameAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
                fromSpinnerNameCompare.setAdapter(nameAdapter);
                fromSpinnerNameCompare
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                        setupSubscaleSpinner();
                    }
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            }

        }
    }


	/**
	 * Works on the compareName field and returns it. "Ideal Self" is stripped first, then a " by "
	 * suffix is split off. Both can apply to one name, and either sets showCompat to 2.
	 */
	private String setCompareName(){
		if (compareName != null){
			if (compareName.contains("Ideal Self")){  		
				keyed = false;
				idealSelfCompare = true;
				// The search includes the leading space so the separator goes too, e.g. "Sam Ideal
				// Self" becomes "Sam".
				compareName = compareName.replace(" Ideal Self", "");
				aboutCompareName = "Ideal Self";
				showCompat = 2;
			}
			if (compareName.contains(" by ")){  		
				keyed = false;
				friendCompare = true;
				String [] compareNameSplit = compareName.split(" by ");
				compareName = compareNameSplit[0];
				compareNameBy = compareNameSplit[1];
				aboutCompareName = "By Friend";
				showCompat = 2;
			}
		}
		return compareName;
	}

	
	/**
	 * Returns the friendID field. If userName has no " by ", the field is unchanged and its
	 * earlier value is returned.
	 */
	private int setFriendTrue(String userName){
		if (userName.contains(" by ")){  		
			keyed = true;
			friend = true;
			String [] userNameSplit = userName.split(" by ");
			DataInterface dataBase = DataBase.getDataBase();
			synchronized (dataBase) {
				dataBase.getUserID(userNameSplit[0]);
				// The friend's ID comes from the part after " by ".
				friendID = dataBase.getUserID(userNameSplit[1]);
			}
			aboutUserName = "By Friend";
			showCompat = 2;
		}
		return friendID;

	}
	
	/**
	 * Returns userName with " Ideal Self" removed. Otherwise it returns userName as given and
	 * leaves the flags alone.
	 */
	private String setIdealSelfTrue(String userName){
		if (userName.contains("Ideal Self")){  		
			keyed = true;
			idealSelf = true;
			userName = userName.replace(" Ideal Self", "");
			aboutUserName = "Ideal Self";
			showCompat = 2;
		}			
		return userName;
	}
	



    /**
     * Null or "" means use the main spinner's current selection. Names ending in " by <friend>" or
     * containing "Ideal Self" are parsed into friend or ideal-self results, but only when
     * knowyourself() is true.
     */
    public String getResultsString(String name){
		// This local shadows the friendID field. The field itself is still updated inside
		// setFriendTrue.
		int friendID = 0;
    	Answers answers;
		//if no name was passed, take it directly from the spinner
		if (name == null || name.equalsIgnoreCase("")){
			name = fromSpinnerName.getSelectedItem().toString();
		}
		DataInterface dataBase = DataBase.getDataBase();
		// Lookups and the Answers construction stay inside one lock on the shared database
		// instance. This serializes them with other code that locks the same object.
		synchronized (dataBase) {
			userName = name;
			if (knowyourself()){

				if (name.contains(" by ")){
					// setFriendTrue parses name and looks up the friend; the user is the part
					// before " by ".
					friendID = setFriendTrue(name);
					userName = name.split(" by ")[0];
					aboutUserName = "By Friend";
				} else if (name.contains("Ideal Self")){
					aboutUserName = "Ideal Self";
					userName = setIdealSelfTrue(name);
				} else {
					// A plain name scores the user's own answers, whatever an earlier lookup set.
					aboutUserName = null;
					friendID = dataBase.getUserID(name);	
				}
				//get the test answers of these characteristics from the database
				answers = new Answers (dataBase, userName, aboutUserName, friendID, newScaleName);
			} else {
				//get the test answers of these characteristics from the database
				answers = new Answers (dataBase, userName, newScaleName);
			}
		}
        //get the score
		return Integer.toString(answers.getScore());
	}

     /**
      * The compareName parameter and compareFriendID local shadow the fields of the same name.
      * A friend-rated name is stored in the compareName field first, which setCompareName parses.
      */
     public String getResultsStringCompare(String compareName){
		int compareFriendID ;
    	Answers answers;
		if (compareName == null || compareName.equalsIgnoreCase("")){
			compareName = fromSpinnerNameCompare.getSelectedItem().toString();
		}       
    	//this is same as above but for compare names
		DataInterface dataBase = DataBase.getDataBase();	
		synchronized (dataBase) {
			
			if (knowyourself()){
				if (compareName.contains(" by ")){
					compareFriendID = setFriendTrue(compareName);
					this.compareName = compareName;
					compareName = setCompareName();
					aboutUserName = "By Friend";
				} else if (compareName.contains("Ideal Self")){
					aboutUserName = "Ideal Self";
					compareName = setIdealSelfTrue(compareName);
					// Ideal-self compare results are fetched with friend ID 0.
					compareFriendID = 0;
				} else {
					aboutUserName = null;
					compareFriendID = dataBase.getUserID(compareName);	
				}
				//get the test answers of these characteristics from the database
				answers = new Answers (dataBase,compareName, aboutUserName, compareFriendID, newScaleName);
			} else {
				//get the test answers of these characteristics from the database
				answers = new Answers (dataBase, compareName, newScaleName);
			}
		}  
        return Integer.toString(answers.getScore());
	}

    public int getMainScore(String name) {
    	// The score makes a round trip through Integer.toString, so parsing it back cannot fail.
    	return Integer.parseInt(getResultsString(name));
	}

    public int getCompareScore(String name) {
    	return Integer.parseInt(getResultsStringCompare(name));
	}

    /**
     * Reads all selections fresh from the spinners. The compare spinner exists only on some
     * layouts, so without it compareName keeps its earlier value.
     */
    public String getScoreList(){
		//take the names and scale from the spinners
		userName = fromSpinnerName.getSelectedItem().toString();
		if (fromSpinnerNameCompare != null){
			compareName = fromSpinnerNameCompare.getSelectedItem().toString();
		}
		scaleName = fromSpinnerSubscale.getSelectedItem().toString();
		// The scale chosen in the subscale spinner is expanded into its characteristic names
		// before scoring.
		String[] characteristics = TestFactory.getScaleArray(scaleName, this);
		return buildScoreText(characteristics, userName, compareName);
	}


    //number of questions in each scale
    public static int getNumberQuestions(String newScaleName){
		int items = 0;
		// Matching ignores case and stops at the first match. Any name not listed returns 0, which
		// makes getBarImage's step width 0.
		if(newScaleName.equalsIgnoreCase("gregariousness")||(newScaleName.equalsIgnoreCase("friendliness"))) {
			items = 10;
		} else if(newScaleName.equalsIgnoreCase("poise")){
			items = 10;
		} else if(newScaleName.equalsIgnoreCase("leadership")){
			items = 10;
		} else if(newScaleName.equalsIgnoreCase("self-disclosure")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("talkativeness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("sociability")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("understanding")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("orderliness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("stability")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("happiness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("calmness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("moderation")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("cool-headedness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("reflection")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("quickness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("creativity")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("imagination")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("sentimental")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("anxiousness")){
			items = 10;	
		} else if (newScaleName.equalsIgnoreCase("depression")){
			items = 10;			
		} else if (newScaleName.equalsIgnoreCase("work industry")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("initiative")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("planfulness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("work orientation")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("clerical potential")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("sales potential")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("managerial potential")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("optimistic")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("self-efficacy")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("self accepting")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("self-esteem")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("vigilance")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("anger")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("belligerence")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("recklessness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("rebelliousness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("internality")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("powerful others")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("chance")){
            items = 10;
		} else if (newScaleName.equalsIgnoreCase("neurotic reactivity")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("harm avoidance")){	
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("social discomfort")){		
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("energy level")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("joyfulness")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("variety-seeking")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("stress reaction")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("ambition")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("tough-mindedness")){
			items = 10;	
		} else if (newScaleName.equalsIgnoreCase("security")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("self-discipline")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("dependency")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("liberalism")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("responsibility")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("emotional empathy")){
			items = 10;	
		} else if (newScaleName.equalsIgnoreCase("adjustment")){
			items = 10;	
		} else if (newScaleName.equalsIgnoreCase("emotional stability")){
			items = 10;
		} else if (newScaleName.equalsIgnoreCase("openness to change")){
			items = 10;		
		} else if (newScaleName.equalsIgnoreCase("distrust")){
			items = 10;	
		} else if (newScaleName.equalsIgnoreCase("assertiveness")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("morality")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("pleasantness")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("cooperation")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("purposefulness")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("organization")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("cautiousness")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("toughness")){
			items = 12;
		} else if (newScaleName.equalsIgnoreCase("introspection")){
			items = 12;		
		} else if (newScaleName.equalsIgnoreCase("provocativeness")){
			items = 11;
		} else if (newScaleName.equalsIgnoreCase("warmth")){
			items = 11;
		} else if (newScaleName.equalsIgnoreCase("efficiency")){
			items = 11;
		} else if (newScaleName.equalsIgnoreCase("impulse control")){
			items = 11;
		} else if (newScaleName.equalsIgnoreCase("tranquility")){
			items = 11;
		} else if (newScaleName.equalsIgnoreCase("intellect")){
			items = 11;
		} else if (newScaleName.equalsIgnoreCase("self-control")){
			items = 11;	
		} else if (newScaleName.equalsIgnoreCase("empathy")){
			items = 9;	
		} else if (newScaleName.equalsIgnoreCase("perfectionism")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("imperturbability")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("ingenuity")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("capacity for love")){
			items = 9;	
		} else if (newScaleName.equalsIgnoreCase("romanticism")){
			items = 9;	
		} else if (newScaleName.equalsIgnoreCase("work competence")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("forgiveness")){
			items = 9;	
		} else if (newScaleName.equalsIgnoreCase("low self-efficacy")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("perceived attractiveness")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("integrity")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("wisdom")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("prudence")){
			items = 9;		
		} else if (newScaleName.equalsIgnoreCase("fairness")){
			items = 9;
		} else if (newScaleName.equalsIgnoreCase("sympathy")){
			items = 13;
		} else if (newScaleName.equalsIgnoreCase("tenderness")){
			items = 13;
		} else if (newScaleName.equalsIgnoreCase("nurturance")){
			items = 13;	
		} else if (newScaleName.equalsIgnoreCase("conscientiousness")){
			items = 13;
		} else if (newScaleName.equalsIgnoreCase("dutifulness")){
			items = 13;
		} else if (newScaleName.equalsIgnoreCase("rationality")){
			items = 14;
		} else if (newScaleName.equalsIgnoreCase("depth")){
			items = 8;
		} else if (newScaleName.equalsIgnoreCase("competence")){
			items = 8;
		} else if (newScaleName.equalsIgnoreCase("appreciate beauty")){		
			items = 8;
		} else if (newScaleName.equalsIgnoreCase("self-acceptance")){
			items = 8;
		} else if (newScaleName.equalsIgnoreCase("persistence")){
			items = 8;	
		} else if (newScaleName.equalsIgnoreCase("conservatism")){
			items = 8;
	    } else if (newScaleName.equalsIgnoreCase("impression management")){
			items = 20;
        }  else if (newScaleName.equalsIgnoreCase("extravagance")){
            items = 4;
        } else if (newScaleName.equalsIgnoreCase("locus of control")){
            items = 5;
        } else if (newScaleName.equalsIgnoreCase("social astuteness")){
            items = 6;
        } else if (newScaleName.equalsIgnoreCase("social intelligence")){
			items = 7;
		}
		return items;
	}

	/**
	 * Maps a displayed test title to its string resource. An unmatched title, compared ignoring
	 * case, returns 0.
	 */
	protected int getTestName(String scaleName){
		int titleName = 0;
		if(scaleName.equalsIgnoreCase("Comprehensive Personality Test")) {
			titleName = R.string.comprehensivetitle;
		} else if(scaleName.equalsIgnoreCase("How Social Are You?")) {
			titleName = R.string.socialtitle;
		} else if (scaleName.equalsIgnoreCase("Are You A Leader?")) {
			titleName = R.string.leadertitle;
		} else if(scaleName.equalsIgnoreCase("Are You Socially Skilled?")) {
			titleName = R.string.socialskilltitle;
		} else if(scaleName.equalsIgnoreCase("How Happy Are You?")) {
			titleName = R.string.happytitle;
		} else if(scaleName.equalsIgnoreCase("Are You Conscientious?")) {
			titleName = R.string.conscientioustitle;
		} else if(scaleName.equalsIgnoreCase("Perfectionist or Efficient?")) {
			titleName = R.string.perfectionisttitle;
		} else if(scaleName.equalsIgnoreCase("How Rational Are You?")) {
			titleName = R.string.rationaltitle;
        } else if(scaleName.equalsIgnoreCase("What Is Your Emotional IQ?")) {
            titleName = R.string.emotionaliqtitle;
		} else if(scaleName.equalsIgnoreCase("Are You Likeable?")) {
			titleName = R.string.likeabletitle;
		} else if(scaleName.equalsIgnoreCase("Do You Cope Well?")) {
			titleName = R.string.copingtitle;
		} else if (scaleName.equalsIgnoreCase("Intellectual Style")) {
			titleName = R.string.intellectualtitle;
		} else if(scaleName.equalsIgnoreCase("How Insightful Are You?")) {
			titleName = R.string.insightfultitle;
		} else if(scaleName.equalsIgnoreCase("How Creative Are You?")) {
			titleName = R.string.creativetitle;
		} else if (scaleName.equalsIgnoreCase("How Romantic Are You?")) {
			titleName = R.string.romantictitle;
		} else if (scaleName.equalsIgnoreCase("Honesty On These Tests?")) {
			titleName = R.string.honestytitle;
		} else if (scaleName.equalsIgnoreCase("Do You Have Anxiety?")) {
			titleName = R.string.anxietytitle;
		} else if (scaleName.equalsIgnoreCase("Do You Have Depression?")) {
			titleName = R.string.depressiontitle;
		} else if (scaleName.equalsIgnoreCase("Your Work Style")) {
			titleName = R.string.workstyletitle;
		} else if (scaleName.equalsIgnoreCase("How Optimistic Are You?")) {
			titleName = R.string.optimistictitle;
		} else if (scaleName.equalsIgnoreCase("What Is Your Self-Concept?")) {
			titleName = R.string.selfconcepttitle;
        } else if (scaleName.equalsIgnoreCase("Do You Forgive Easily?")) {
            titleName = R.string.forgivetitle;
		} else if (scaleName.equalsIgnoreCase("Do You Have Anger Problems?")) {
			titleName = R.string.angerproblemstitle;
		} else if (scaleName.equalsIgnoreCase("Self-Control Problems?")) {
			titleName = R.string.selfcontrolproblemstitle;
		} else if (scaleName.equalsIgnoreCase("How Persistent Are You?")) {
			titleName = R.string.persistenttitle;
		} else if (scaleName.equalsIgnoreCase("Internal or External Control?")) {
			titleName = R.string.controltitle;
		} else if (scaleName.equalsIgnoreCase("Do You Have Fear Avoidance?")) {
			titleName = R.string.fearavoidancetitle;
		} else if (scaleName.equalsIgnoreCase("Do You Live Life Fully?")) {
			titleName = R.string.lifefullytitle;
		} else if (scaleName.equalsIgnoreCase("How Stressed Are You?")) {
			titleName = R.string.stressedtitle;
		} else if (scaleName.equalsIgnoreCase("Are You Ambitious?")) {
			titleName = R.string.ambitioustitle;
		} else if (scaleName.equalsIgnoreCase("How Do You Handle A Crisis?")) {
			titleName = R.string.crisistitle;
		} else if (scaleName.equalsIgnoreCase("Are You Co-Dependent?")) {
			titleName = R.string.codependenttitle;	
		} else if (scaleName.equalsIgnoreCase("What Is Your Political Style?")) {
					titleName = R.string.politicaltitle;
		} else if (scaleName.equalsIgnoreCase("Your Physical Self-Concept")) {
			titleName = R.string.physicalconcepttitle;
		} else if (scaleName.equalsIgnoreCase("Do You Have Integrity?")) {
			titleName = R.string.integritytesttitle;
		} else if (scaleName.equalsIgnoreCase("How Mature Are You?")) {
			titleName = R.string.maturetesttitle;
		} else if (scaleName.equalsIgnoreCase("How Fair Are You?")) {
			titleName = R.string.fairnesstesttitle;
		} else if (scaleName.equalsIgnoreCase("Do You Understand Others?")) {
			titleName = R.string.understandotherstesttitle;
		} else if (scaleName.equalsIgnoreCase("Are You Well-Adjusted?")) {
			titleName = R.string.welladjustedtesttitle;
		} else if (scaleName.equalsIgnoreCase("Are You Open to Change?")) {
			titleName = R.string.changetesttitle;
		} else if (scaleName.equalsIgnoreCase("Do You Trust Others?")) {
				titleName = R.string.distrusttesttitle;
		}	 
		return titleName;
	}
	
	
	
	/**
	 * Sets scoreScale and convertedScore before calling barImage, which reads only these fields,
	 * so the two must be assigned first. Example: 10 items gives 10*4 = 40, 40/12F ≈ 3.33 per
	 * step, and a raw score of 17 gives a converted score of 7.
	 */
	public int getBarImage(int iScore, String currentScaleName){
		//returns the drawable id of a bar that displays the score
		//get the number of questions for the characteristic
		int items = getNumberQuestions(currentScaleName);
		//width of one bar step for this scale
		scoreScale = items * 4/12F;
		// Subtracting the item count makes a raw score equal to the number of items map to 0, the
		// first low bar.
		convertedScore = iScore - items;
		return barImage(currentScaleName);
	}
	
	protected int barImage(String currentScaleName){
		
		int barImage = 0;
		//13 bar levels: low bar1low-bar4low, average bar5average-bar8average, high bar9high-bar13high
		//low
		if (convertedScore == 0) {
			barImage = barDrawable(R.drawable.barlow1conservative,R.drawable.barlow1liberal,R.drawable.bar1low, currentScaleName);
		} else if ((convertedScore > 0) && (convertedScore < scoreScale * 2)) {
			barImage = barDrawable(R.drawable.barlow2conservative,R.drawable.barlow2liberal,R.drawable.bar2low, currentScaleName);
		} else if ((convertedScore >= scoreScale * 2) && (convertedScore < scoreScale * 3)) {
			barImage = barDrawable(R.drawable.barlow3conservative,R.drawable.barlow3liberal,R.drawable.bar3low, currentScaleName);
		} else if ((convertedScore >= scoreScale * 3) && (convertedScore < scoreScale * 4)) {
			barImage = barDrawable(R.drawable.barlow4conservative,R.drawable.barlow4liberal,R.drawable.bar4low, currentScaleName);
				//average
		 } else if ((convertedScore >= scoreScale * 4) && (convertedScore < scoreScale * 5)) {
				barImage = barDrawable(R.drawable.baraverage1conservative,R.drawable.baraverage1liberal,R.drawable.bar5average, currentScaleName);
		} else if ((convertedScore >= scoreScale * 5) && (convertedScore < scoreScale * 6)) {
				barImage = barDrawable(R.drawable.baraverage2conservative,R.drawable.baraverage2liberal,R.drawable.bar6average, currentScaleName);
		 } else if ((convertedScore >= scoreScale * 6) && (convertedScore < scoreScale * 7)) {
				barImage = barDrawable(R.drawable.baraverage3conservative,R.drawable.baraverage3liberal,R.drawable.bar7average, currentScaleName);
		} else if ((convertedScore >= scoreScale * 7) && (convertedScore < scoreScale * 8)) {
				barImage = barDrawable(R.drawable.baraverage4conservative,R.drawable.baraverage4liberal,R.drawable.bar8average, currentScaleName);
				//high
		} else if ((convertedScore >= scoreScale * 8) && (convertedScore < scoreScale * 9)) {
				barImage = barDrawable(R.drawable.barhigh1conservative,R.drawable.barhigh1liberal,R.drawable.bar9high, currentScaleName);
		} else if ((convertedScore >= scoreScale * 9) && (convertedScore < scoreScale * 10)) {
				barImage = barDrawable(R.drawable.barhigh2conservative,R.drawable.barhigh2liberal,R.drawable.bar10high, currentScaleName);
		 } else if ((convertedScore >= scoreScale * 10) && (convertedScore < scoreScale * 11)) {
				barImage = barDrawable(R.drawable.barhigh3conservative,R.drawable.barhigh3liberal,R.drawable.bar11high, currentScaleName);
		} else if ((convertedScore >= scoreScale * 11) && (convertedScore < scoreScale * 12)) {
				barImage = barDrawable(R.drawable.barhigh4conservative,R.drawable.barhigh4liberal,R.drawable.bar12high, currentScaleName);
		} else if ((convertedScore >= scoreScale * 12) && (convertedScore < scoreScale * 13)) {
				barImage = barDrawable(R.drawable.barhigh5conservative,R.drawable.barhigh5liberal,R.drawable.bar13high, currentScaleName);
		}
		return barImage;
	}
	
// Maps scale names to string resource ids and titles, and describes a score as low, average or high.

    /**
     * Picks the first drawable for "liberalism", the second for "conservatism" and the third for
     * any other name, ignoring case. A null name throws NullPointerException.
     */
    private int barDrawable(int liberalismDrawable, int conservatismDrawable, int otherDrawable, String currentScaleName) {
        int barDraw;
        if (currentScaleName.equalsIgnoreCase("liberalism")) {
            barDraw = liberalismDrawable;
        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            barDraw = conservatismDrawable;
        } else {
            barDraw = otherDrawable;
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

    /**
     * Compares the bands (getDescrip, getCompareDescrip) of two people's scores on one scale and
     * returns the compatibility text: the first person higher, lower or in the same band.
     */
    protected int getResultsStringCompat(String currentScaleName, int score, int scoreCompare) {
        List<String> bands = Arrays.asList("low", "average", "high");
        int difference = bands.indexOf(getDescrip(score, currentScaleName))
                - bands.indexOf(getCompareDescrip(scoreCompare, currentScaleName));
        return difference > 0 ? R.string.compathigher : difference < 0 ? R.string.compatlower : R.string.compatsame;
    }

    /**
     * Picks the ideal-self or friend text: highRes when the rating is more than one step
     * (scoreScale) above the person's own score, lowRes when more than one step below, else
     * sameRes. keyed says that score is the rating and scoreCompare the own score.
     */
    protected int idealOrFriendString(int score, int scoreCompare, float scoreScale, int highRes, int lowRes, int sameRes, boolean keyed) {
        int difference = keyed ? score - scoreCompare : scoreCompare - score;
        return difference > scoreScale ? highRes : difference < -scoreScale ? lowRes : sameRes;
    }

/**
 * Abstract base for result screens that turn a scale name and a score into a description string
 * resource. It declares AdapterView.OnItemSelectedListener but defines neither onItemSelected nor
 * onNothingSelected, so every concrete subclass must supply both. getDescrip, declared above,
 * gives the score level.
 */

    // Picks the resource id that matches the "low", "average" or "high" level; 0 if none matches.
    protected int setDescription(String whatToCheck, int lowRes, int averageRes, int highRes){


        // 0 is the "no match" result. Android never hands out 0 as a resource id, so a caller can
        // test for 0 before using the id in a resource lookup.
        int value = 0;

        // The level comparison ignores case, so "LOW" and "Low" both pick lowRes, but it does not
        // ignore whitespace: " low" or "low " gives 0. An empty string matches none of the three
        // words and gives 0. whatToCheck must not be null, because calling equalsIgnoreCase on it
        // would throw NullPointerException.
        if (whatToCheck.equalsIgnoreCase("low")){

            value = lowRes;
        }else{
            // The words are tested one after another. They are distinct, so changing the order of
            // the checks would not change which id comes back.
            if (whatToCheck.equalsIgnoreCase("average")){

                value = averageRes;
            }else{
                // Any other text, such as "medium" or "very high", falls through all three checks
                // and leaves value at 0.
                if (whatToCheck.equalsIgnoreCase("high")) {

                    value = highRes;
                }
            }

        }
        // Example: setDescription("High", R.string.warmthlow, R.string.warmthaverage,
        // R.string.warmthhigh) returns R.string.warmthhigh. The same call with "medium" returns 0.
        return (value);
    }

    // Maps a scale's score to its description string resource; 0 for an unknown scale.
    protected int getResultsStringRes(int score, String currentScaleName){

        // Stays 0 unless one of the scale branches below matches.
        int value = 0;

        // The level is computed once, before the scale name is examined, so getDescrip runs even
        // when the name turns out to be unknown. Its result must be "low", "average" or "high" in
        // any case, or setDescription returns 0 whichever scale matches.
        String whatToCheck = getDescrip(score, currentScaleName);

        // Scale names are matched as whole strings with equalsIgnoreCase. That method folds case
        // character by character without consulting the default locale, so the match does not
        // change with the device language. Spaces and hyphens do count: "self disclosure" will not
        // match "self-disclosure". If currentScaleName is null, this call throws
        // NullPointerException.
        if (currentScaleName.equalsIgnoreCase("gregariousness")){

            // Every branch passes its scale's three resources in low, average, high order. The
            // parameters are plain ints, so swapping two arguments still compiles and silently
            // shows the opposite description.
            value = setDescription(whatToCheck, R.string.gregariousnesslow, R.string.gregariousnessaverage, R.string.gregariousnesshigh);

        }else{

            // To add a scale, add one more branch with its exact name and provide three string
            // resources for its low, average and high text. Each name must appear only once in the
            // chain, because the first match wins and a later branch with the same name could
            // never be reached.
            if (currentScaleName.equalsIgnoreCase("friendliness")){

                value = setDescription(whatToCheck, R.string.friendlinesslow, R.string.friendlinessaverage, R.string.friendlinesshigh);

            }else{

                if (currentScaleName.equalsIgnoreCase("assertiveness")){

                    value = setDescription(whatToCheck, R.string.assertivenesslow, R.string.assertivenessaverage, R.string.assertivenesshigh);

                }else{
                    if (currentScaleName.equalsIgnoreCase("poise")){

                        value = setDescription(whatToCheck, R.string.poiselow, R.string.poiseaverage, R.string.poisehigh);

                    }else{

                        if (currentScaleName.equalsIgnoreCase("leadership")){

                            value = setDescription(whatToCheck, R.string.leadershiplow, R.string.leadershipaverage, R.string.leadershiphigh);

                        }else{
                            if (currentScaleName.equalsIgnoreCase("provocativeness")){

                                value = setDescription(whatToCheck, R.string.provocativenesslow, R.string.provocativenessaverage, R.string.provocativenesshigh);

                            }else{
                                // Android resource names must be valid Java identifiers. The
                                // hyphen in "self-disclosure" is therefore dropped in the
                                // selfdisclosure resource names, and the same rule applies to
                                // every hyphenated or spaced name below.
                                if (currentScaleName.equalsIgnoreCase("self-disclosure")){

                                    value = setDescription(whatToCheck, R.string.selfdisclosurelow, R.string.selfdisclosureaverage, R.string.selfdisclosurehigh);

                                }else{
                                    if (currentScaleName.equalsIgnoreCase("talkativeness")){

                                        value = setDescription(whatToCheck, R.string.talkativenesslow, R.string.talkativenessaverage, R.string.talkativenesshigh);

                                    }else {
                                        if (currentScaleName.equalsIgnoreCase("sociability")) {

                                            value = setDescription(whatToCheck, R.string.sociabilitylow, R.string.sociabilityaverage, R.string.sociabilityhigh);

                                        } else {
                                            if (currentScaleName.equalsIgnoreCase("understanding")) {

                                                value = setDescription(whatToCheck, R.string.understandinglow, R.string.understandingaverage, R.string.understandinghigh);

                                            } else {
                                                if (currentScaleName.equalsIgnoreCase("warmth")) {

                                                    value = setDescription(whatToCheck, R.string.warmthlow, R.string.warmthaverage, R.string.warmthhigh);

                                                } else {
                                                    if (currentScaleName.equalsIgnoreCase("morality")) {

                                                        value = setDescription(whatToCheck, R.string.moralitylow, R.string.moralityaverage, R.string.moralityhigh);

                                                    } else {
                                                        if (currentScaleName.equalsIgnoreCase("pleasantness")) {

                                                            value = setDescription(whatToCheck, R.string.pleasantnesslow, R.string.pleasantnessaverage, R.string.pleasantnesshigh);

                                                        } else {
                                                            // "empathy" and "emotional empathy" are separate
                                                            // scales with their own resources. Whole-string
                                                            // matching keeps them apart, so neither name catches
                                                            // the other.
                                                            if (currentScaleName.equalsIgnoreCase("empathy")) {

                                                                value = setDescription(whatToCheck, R.string.empathylow, R.string.empathyaverage, R.string.empathyhigh);

                                                            } else {
                                                                if (currentScaleName.equalsIgnoreCase("cooperation")) {

                                                                    value = setDescription(whatToCheck, R.string.cooperationlow, R.string.cooperationaverage, R.string.cooperationhigh);

                                                                } else {
                                                                    if (currentScaleName.equalsIgnoreCase("sympathy")) {

                                                                        value = setDescription(whatToCheck, R.string.sympathylow, R.string.sympathyaverage, R.string.sympathyhigh);

                                                                    } else {
                                                                        if (currentScaleName.equalsIgnoreCase("tenderness")) {

                                                                            value = setDescription(whatToCheck, R.string.tendernesslow, R.string.tendernessaverage, R.string.tendernesshigh);

                                                                        } else {
                                                                            if (currentScaleName.equalsIgnoreCase("nurturance")) {

                                                                                value = setDescription(whatToCheck, R.string.nurturancelow, R.string.nurturanceaverage, R.string.nurturancehigh);

                                                                            } else {
                                                                                if (currentScaleName.equalsIgnoreCase("conscientiousness")) {

                                                                                    value = setDescription(whatToCheck, R.string.conscientiousnesslow, R.string.conscientiousnessaverage, R.string.conscientiousnesshigh);

                                                                                } else {
                                                                                    if (currentScaleName.equalsIgnoreCase("efficiency")) {

                                                                                        value = setDescription(whatToCheck, R.string.efficiencylow, R.string.efficiencyaverage, R.string.efficiencyhigh);

                                                                                    } else {
                                                                                        if (currentScaleName.equalsIgnoreCase("dutifulness")) {

                                                                                            value = setDescription(whatToCheck, R.string.dutifulnesslow, R.string.dutifulnessaverage, R.string.dutifulnesshigh);

                                                                                        } else {
                                                                                            if (currentScaleName.equalsIgnoreCase("purposefulness")) {

                                                                                                value = setDescription(whatToCheck, R.string.purposefulnesslow, R.string.purposefulnessaverage, R.string.purposefulnesshigh);

                                                                                            } else {
                                                                                                if (currentScaleName.equalsIgnoreCase("organization")) {

                                                                                                    value = setDescription(whatToCheck, R.string.organizationlow, R.string.organizationaverage, R.string.organizationhigh);

                                                                                                } else {
                                                                                                    if (currentScaleName.equalsIgnoreCase("cautiousness")) {

                                                                                                        value = setDescription(whatToCheck, R.string.cautiousnesslow, R.string.cautiousnessaverage, R.string.cautiousnesshigh);

                                                                                                    } else {
                                                                                                        if (currentScaleName.equalsIgnoreCase("rationality")) {

                                                                                                            value = setDescription(whatToCheck, R.string.rationalitylow, R.string.rationalityaverage, R.string.rationalityhigh);

                                                                                                        } else {
                                                                                                            if (currentScaleName.equalsIgnoreCase("perfectionism")) {

                                                                                                                value = setDescription(whatToCheck, R.string.perfectionismlow, R.string.perfectionismaverage, R.string.perfectionismhigh);

                                                                                                            } else {
                                                                                                                if (currentScaleName.equalsIgnoreCase("orderliness")) {

                                                                                                                    value = setDescription(whatToCheck, R.string.orderlinesslow, R.string.orderlinessaverage, R.string.orderlinesshigh);

                                                                                                                } else {
                                                                                                                    // "stability" and "emotional stability" are separate
                                                                                                                    // entries. Because matching is exact, "stability"
                                                                                                                    // never captures the longer name.
                                                                                                                    if (currentScaleName.equalsIgnoreCase("stability")) {

                                                                                                                        value = setDescription(whatToCheck, R.string.stabilitylow, R.string.stabilityaverage, R.string.stabilityhigh);

                                                                                                                    } else {
                                                                                                                        if (currentScaleName.equalsIgnoreCase("happiness")) {

                                                                                                                            value = setDescription(whatToCheck, R.string.happinesslow, R.string.happinessaverage, R.string.happinesshigh);

                                                                                                                        } else {
                                                                                                                            if (currentScaleName.equalsIgnoreCase("calmness")) {

                                                                                                                                value = setDescription(whatToCheck, R.string.calmnesslow, R.string.calmnessaverage, R.string.calmnesshigh);

                                                                                                                            } else {
                                                                                                                                if (currentScaleName.equalsIgnoreCase("moderation")) {

                                                                                                                                    value = setDescription(whatToCheck, R.string.moderationlow, R.string.moderationaverage, R.string.moderationhigh);

                                                                                                                                } else {
                                                                                                                                    // "toughness" and "tough-mindedness" are distinct
                                                                                                                                    // scales, each mapped to its own resource set.
                                                                                                                                    if (currentScaleName.equalsIgnoreCase("toughness")) {

                                                                                                                                        value = setDescription(whatToCheck, R.string.toughnesslow, R.string.toughnessaverage, R.string.toughnesshigh);

                                                                                                                                    } else {
                                                                                                                                        // Spaced names, such as "impulse control", must be
                                                                                                                                        // passed with a single space exactly as written
                                                                                                                                        // here. The resource names drop the space.
                                                                                                                                        if (currentScaleName.equalsIgnoreCase("impulse control")) {

                                                                                                                                            value = setDescription(whatToCheck, R.string.impulsecontrollow, R.string.impulsecontrolaverage, R.string.impulsecontrolhigh);

                                                                                                                                        } else {
                                                                                                                                            if (currentScaleName.equalsIgnoreCase("imperturbability")) {

                                                                                                                                                value = setDescription(whatToCheck, R.string.imperturbabilitylow, R.string.imperturbabilityaverage, R.string.imperturbabilityhigh);

                                                                                                                                            } else {
                                                                                                                                                if (currentScaleName.equalsIgnoreCase("cool-headedness")) {

                                                                                                                                                    value = setDescription(whatToCheck, R.string.coolheadednesslow, R.string.coolheadednessaverage, R.string.coolheadednesshigh);

                                                                                                                                                } else {
                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("tranquility")) {

                                                                                                                                                        value = setDescription(whatToCheck, R.string.tranquilitylow, R.string.tranquilityaverage, R.string.tranquilityhigh);

                                                                                                                                                    } else {
                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("intellect")) {

                                                                                                                                                            value = setDescription(whatToCheck, R.string.intellectlow, R.string.intellectaverage, R.string.intellecthigh);

                                                                                                                                                        } else {
                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("ingenuity")) {

                                                                                                                                                                value = setDescription(whatToCheck, R.string.ingenuitylow, R.string.ingenuityaverage, R.string.ingenuityhigh);

                                                                                                                                                            } else {
                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("reflection")) {

                                                                                                                                                                    value = setDescription(whatToCheck, R.string.reflectionlow, R.string.reflectionaverage, R.string.reflectionhigh);

                                                                                                                                                                } else {
                                                                                                                                                                    // "competence" and "work competence" are separate
                                                                                                                                                                    // scales with separate resources.
                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("competence")) {

                                                                                                                                                                        value = setDescription(whatToCheck, R.string.competencelow, R.string.competenceaverage, R.string.competencehigh);

                                                                                                                                                                    } else {
                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("quickness")) {

                                                                                                                                                                            value = setDescription(whatToCheck, R.string.quicknesslow, R.string.quicknessaverage, R.string.quicknesshigh);

                                                                                                                                                                        } else {
                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("introspection")) {

                                                                                                                                                                                value = setDescription(whatToCheck, R.string.introspectionlow, R.string.introspectionaverage, R.string.introspectionhigh);

                                                                                                                                                                            } else {
                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("creativity")) {

                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.creativitylow, R.string.creativityaverage, R.string.creativityhigh);

                                                                                                                                                                                } else {
                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("imagination")) {

                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.imaginationlow, R.string.imaginationaverage, R.string.imaginationhigh);

                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("depth")) {

                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.depthlow, R.string.depthaverage, R.string.depthhigh);

                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("sentimental")) {

                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.sentimentallow, R.string.sentimentalaverage, R.string.sentimentalhigh);

                                                                                                                                                                                            } else {
                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {

                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.appreciatebeautylow, R.string.appreciatebeautyaverage, R.string.appreciatebeautyhigh);

                                                                                                                                                                                                } else {
                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("capacity for love")) {

                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.capacityforlovelow, R.string.capacityforloveaverage, R.string.capacityforlovehigh);

                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("romanticism")) {

                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.romanticismlow, R.string.romanticismaverage, R.string.romanticismhigh);

                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("impression management")) {

                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.impressionmanagementlow, R.string.impressionmanagementaverage, R.string.impressionmanagementhigh);

                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("anxiousness")) {

                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.anxiousnesslow, R.string.anxiousnessaverage, R.string.anxiousnesshigh);

                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("depression")) {

                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.depressionlow, R.string.depressionaverage, R.string.depressionhigh);

                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("work industry")) {

                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.workindustrylow, R.string.workindustryaverage, R.string.workindustryhigh);

                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("initiative")) {

                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.initiativelow, R.string.initiativeaverage, R.string.initiativehigh);

                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("work competence")) {

                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.workcompetencelow, R.string.workcompetenceaverage, R.string.workcompetencehigh);

                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("planfulness")) {

                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.planfulnesslow, R.string.planfulnessaverage, R.string.planfulnesshigh);

                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("work orientation")) {

                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.workorientationlow, R.string.workorientationaverage, R.string.workorientationhigh);

                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("clerical potential")) {

                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.clericalpotentiallow, R.string.clericalpotentialaverage, R.string.clericalpotentialhigh);

                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("sales potential")) {

                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.salespotentiallow, R.string.salespotentialaverage, R.string.salespotentialhigh);

                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("managerial potential")) {

                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.managerialpotentiallow, R.string.managerialpotentialaverage, R.string.managerialpotentialhigh);

                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        // The scale name is "optimistic", but the resources
                                                                                                                                                                                                                                                        // are the optimism ones. If either side is renamed,
                                                                                                                                                                                                                                                        // this pairing must be kept by hand.
                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("optimistic")) {

                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.optimismlow, R.string.optimismaverage, R.string.optimismhigh);

                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            // "self-efficacy" and "low self-efficacy" are
                                                                                                                                                                                                                                                            // different scales with different resource sets.
                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("self-efficacy")) {

                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.selfefficacylow, R.string.selfefficacyaverage, R.string.selfefficacyhigh);

                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                // This name is written with a space, "self
                                                                                                                                                                                                                                                                // accepting", and it is a different entry from
                                                                                                                                                                                                                                                                // "self-acceptance". A caller passing
                                                                                                                                                                                                                                                                // "self-accepting" with a hyphen matches neither and
                                                                                                                                                                                                                                                                // gets 0.
                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("self accepting")) {

                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.selfacceptinglow, R.string.selfacceptingaverage, R.string.selfacceptinghigh);

                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("self-esteem")) {

                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.selfesteemlow, R.string.selfesteemaverage, R.string.selfesteemhigh);

                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        // "self-acceptance" uses its own selfacceptance
                                                                                                                                                                                                                                                                        // resources, which are separate from the
                                                                                                                                                                                                                                                                        // selfaccepting ones above.
                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("self-acceptance")) {

                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.selfacceptancelow, R.string.selfacceptanceaverage, R.string.selfacceptancehigh);

                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("forgiveness")) {

                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.forgivenesslow, R.string.forgivenessaverage, R.string.forgivenesshigh);

                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("vigilance")) {

                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.vigilancelow, R.string.vigilanceaverage, R.string.vigilancehigh);

                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("anger")) {

                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.angerlow, R.string.angeraverage, R.string.angerhigh);

                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("belligerence")) {

                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.belligerencelow, R.string.belligerenceaverage, R.string.belligerencehigh);

                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("recklessness")) {

                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.recklessnesslow, R.string.recklessnessaverage, R.string.recklessnesshigh);

                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("extravagance")) {

                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.extravagancelow, R.string.extravaganceaverage, R.string.extravagancehigh);

                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("rebelliousness")) {

                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.rebelliousnesslow, R.string.rebelliousnessaverage, R.string.rebelliousnesshigh);

                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("persistence")) {

                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.persistencelow, R.string.persistenceaverage, R.string.persistencehigh);

                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("internality")) {

                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.internalitylow, R.string.internalityaverage, R.string.internalityhigh);

                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("powerful others")) {

                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.powerfulotherslow, R.string.powerfulothersaverage, R.string.powerfulothershigh);

                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("chance")) {

                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.chancelow, R.string.chanceaverage, R.string.chancehigh);

                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("locus of control")) {

                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.locusofcontrollow, R.string.locusofcontrolaverage, R.string.locusofcontrolhigh);

                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {

                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.neuroticreactivitylow, R.string.neuroticreactivityaverage, R.string.neuroticreactivityhigh);

                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("harm avoidance")) {

                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.harmavoidancelow, R.string.harmavoidanceaverage, R.string.harmavoidancehigh);

                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("social discomfort")) {

                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.socialdiscomfortlow, R.string.socialdiscomfortaverage, R.string.socialdiscomforthigh);

                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                        // This scale name starts with the word "low", but it
                                                                                                                                                                                                                                                                                                                                        // is compared against currentScaleName, not against
                                                                                                                                                                                                                                                                                                                                        // the level. It therefore never clashes with the
                                                                                                                                                                                                                                                                                                                                        // level "low". Its resources are lowselfefficacylow,
                                                                                                                                                                                                                                                                                                                                        // lowselfefficacyaverage and lowselfefficacyhigh.
                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {

                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.lowselfefficacylow, R.string.lowselfefficacyaverage, R.string.lowselfefficacyhigh);

                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("energy level")) {

                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.energylevellow, R.string.energylevelaverage, R.string.energylevelhigh);

                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("joyfulness")) {

                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.joyfulnesslow, R.string.joyfulnessaverage, R.string.joyfulnesshigh);

                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("variety-seeking")) {

                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.varietyseekinglow, R.string.varietyseekingaverage, R.string.varietyseekinghigh);

                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("stress reaction")) {

                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.stressreactionlow, R.string.stressreactionaverage, R.string.stressreactionhigh);

                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("ambition")) {

                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.ambitionlow, R.string.ambitionaverage, R.string.ambitionhigh);

                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {

                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.toughmindednesslow, R.string.toughmindednessaverage, R.string.toughmindednesshigh);

                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("security")) {

                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.securitylow, R.string.securityaverage, R.string.securityhigh);

                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("self-discipline")) {

                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.selfdisciplinelow, R.string.selfdisciplineaverage, R.string.selfdisciplinehigh);

                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("dependency")) {

                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.dependencylow, R.string.dependencyaverage, R.string.dependencyhigh);

                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("conservatism")) {

                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.conservatismlow, R.string.conservatismaverage, R.string.conservatismhigh);

                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("liberalism")) {

                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.liberalismlow, R.string.liberalismaverage, R.string.liberalismhigh);

                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                        // The scale name "perceived attractiveness" maps to
                                                                                                                                                                                                                                                                                                                                                                                        // resources that are named attractiveness only. The
                                                                                                                                                                                                                                                                                                                                                                                        // matching here must be kept in step with that
                                                                                                                                                                                                                                                                                                                                                                                        // naming.
                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {

                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.attractivenesslow, R.string.attractivenessaverage, R.string.attractivenesshigh);

                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("integrity")) {

                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.integritylow, R.string.integrityaverage, R.string.integrityhigh);

                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("wisdom")) {

                                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.wisdomlow, R.string.wisdomaverage, R.string.wisdomhigh);

                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("prudence")) {

                                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.prudencelow, R.string.prudenceaverage, R.string.prudencehigh);

                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("self-control")) {

                                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.selfcontrollow, R.string.selfcontrolaverage, R.string.selfcontrolhigh);

                                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("responsibility")) {

                                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.responsibilitylow, R.string.responsibilityaverage, R.string.responsibilityhigh);

                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("fairness")) {

                                                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.fairnesslow, R.string.fairnessaverage, R.string.fairnesshigh);

                                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("social intelligence")) {

                                                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.socialintelligencelow, R.string.socialintelligenceaverage, R.string.socialintelligencehigh);

                                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("emotional empathy")) {

                                                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.emotionalempathylow, R.string.emotionalempathyaverage, R.string.emotionalempathyhigh);

                                                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("social astuteness")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.socialastutenesslow, R.string.socialastutenessaverage, R.string.socialastutenesshigh);

                                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                if (currentScaleName.equalsIgnoreCase("adjustment")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                    value = setDescription(whatToCheck, R.string.adjustmentlow, R.string.adjustmentaverage, R.string.adjustmenthigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (currentScaleName.equalsIgnoreCase("emotional stability")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                        value = setDescription(whatToCheck, R.string.emotionalstabilitylow, R.string.emotionalstabilityaverage, R.string.emotionalstabilityhigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                        // "openness to change" maps to the opentochange
                                                                                                                                                                                                                                                                                                                                                                                                                                        // resources, whose names differ from the scale name.
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (currentScaleName.equalsIgnoreCase("openness to change")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                            value = setDescription(whatToCheck, R.string.opentochangelow, R.string.opentochangeaverage, R.string.opentochangehigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                            // The chain is checked in order, so this last name
                                                                                                                                                                                                                                                                                                                                                                                                                                            // is compared only after the 105 names above it have
                                                                                                                                                                                                                                                                                                                                                                                                                                            // failed to match.
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (currentScaleName.equalsIgnoreCase("distrust")) {

                                                                                                                                                                                                                                                                                                                                                                                                                                                value = setDescription(whatToCheck, R.string.distrustlow, R.string.distrustaverage, R.string.distrusthigh);

                                                                                                                                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                                                                                                                                // Reached only when the name matched none of the 106
                                                                                                                                                                                                                                                                                                                                                                                                                                                // scales above. value keeps the 0 it started with.
                                                                                                                                                                                                                                                                                                                                                                                                                                                value = 0;

                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A 0 here can mean either an unknown scale name or a level other than low, average or
        // high. The caller cannot tell which one happened.
        return value;
    }

/**
 * Abstract because the item-selection callbacks of AdapterView.OnItemSelectedListener are not
 * defined here, so each concrete results screen must supply them. Subclasses use getResultsLink to
 * find the article link for a scale and score level.
 */

    // Picks the link for the given score level; unknown levels give 0.
    protected int getLink(String scoreIs, int low, int average, int high) {
        // Starts from the low link so that "low" needs no further test. Every other value must
        // match one of the branches below, or the result is 0.
        int link = low;
        // A null scoreIs is not "low" and matches no branch below, so it gives 0 rather than
        // throwing.
        if (!"low".equals(scoreIs)) {
            if ("average".equals(scoreIs)) {
                link = average;
            } else if ("high".equals(scoreIs)) {
                link = high;
            } else {
                // 0 is never a valid Android resource id, so callers must read 0 as "no link for
                // this level".
                link = 0;
            }
        }
        return link;
    }

    // Maps a scale name and score level to the link resource id for that scale's results.
    protected int getResultsLink(String scoreIs, String currentScaleName) {
        // Stays 0 when the scale name matches no branch, so an unknown scale is treated the same
        // as a level with no link.
        int link = 0;

        // Names are compared ignoring case, so "Anger" and "anger" give the same result. A null
        // currentScaleName throws NullPointerException here. Only the first matching branch runs,
        // so a repeated name would never reach its later branch. The arguments to getLink are
        // always in the order low, average, high, and 0 marks a level with no link.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            // Low and average share one link while high has none. For example, "assertiveness"
            // with "average" gives R.string.assertivenesslowlink, and with "high" it gives 0.
            link = getLink(scoreIs, R.string.assertivenesslowlink, R.string.assertivenesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            link = getLink(scoreIs, R.string.rationalitylowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            link = getLink(scoreIs, R.string.understandinglowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            link = getLink(scoreIs, R.string.pleasantnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            link = getLink(scoreIs, R.string.understandinglowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("conscientiousness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("efficiency")) {
            link = getLink(scoreIs, R.string.efficiencylowlink, R.string.efficiencylowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("dutifulness")) {
            link = getLink(scoreIs, 0, 0, R.string.perfectionismhighlink);
        } else if (currentScaleName.equalsIgnoreCase("purposefulness")) {
            link = getLink(scoreIs, R.string.purposefulnesslowlink, R.string.purposefulnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("organization")) {
            link = getLink(scoreIs, R.string.purposefulnesslowlink, R.string.purposefulnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("cautiousness")) {
            // Here the pattern is reversed: average and high share the link while low has none.
            link = getLink(scoreIs, 0, R.string.cautiousnesshighlink, R.string.cautiousnesshighlink);
        } else if (currentScaleName.equalsIgnoreCase("rationality")) {
            link = getLink(scoreIs, R.string.rationalitylowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("perfectionism")) {
            link = getLink(scoreIs, 0, 0, R.string.perfectionismhighlink);
        } else if (currentScaleName.equalsIgnoreCase("orderliness")) {
            link = getLink(scoreIs, 0, 0, R.string.perfectionismhighlink);
        } else if (currentScaleName.equalsIgnoreCase("stability")) {
            link = getLink(scoreIs, R.string.rationalitylowlink, R.string.rationalitylowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("happiness")) {
            link = getLink(scoreIs, R.string.secretofhappinesslink, R.string.secretofhappinesslink, 0);
        } else if (currentScaleName.equalsIgnoreCase("calmness")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("moderation")) {
            link = getLink(scoreIs, R.string.moderationlowlink, R.string.moderationlowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("toughness")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("impulse control")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("imperturbability")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("cool-headedness")) {
            link = getLink(scoreIs, R.string.coolheadednesslowlink, R.string.coolheadednesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("tranquility")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("intellect")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("ingenuity")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("reflection")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("competence")) {
            link = getLink(scoreIs, R.string.competencelowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("quickness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("introspection")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("creativity")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("imagination")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("depth")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sentimental")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("capacity for love")) {
            // The same id for all three levels means every recognised score level gets this link.
            // Only an unrecognised level gives 0.
            link = getLink(scoreIs, R.string.capacityforlovelink, R.string.capacityforlovelink,
                    R.string.capacityforlovelink);
        } else if (currentScaleName.equalsIgnoreCase("romanticism")) {
            link = getLink(scoreIs, R.string.romanticismlink, R.string.romanticismlink, R.string.romanticismlink);
        } else if (currentScaleName.equalsIgnoreCase("impression management")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("anxiousness")) {
            link = getLink(scoreIs, 0, 0, R.string.anxietyhighlink);
        } else if (currentScaleName.equalsIgnoreCase("depression")) {
            link = getLink(scoreIs, 0, 0, R.string.depressionhighlink);
        } else if (currentScaleName.equalsIgnoreCase("work industry")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("initiative")) {
            link = getLink(scoreIs, R.string.initiativelowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("work competence")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("planfulness")) {
            link = getLink(scoreIs, R.string.planfulnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("work orientation")) {
            link = getLink(scoreIs, R.string.workorientationlowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("clerical potential")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("sales potential")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("managerial potential")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("optimistic")) {
            link = getLink(scoreIs, R.string.optimismlowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-efficacy")) {
            link = getLink(scoreIs, R.string.selfefficacylowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self accepting")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-esteem")) {
            link = getLink(scoreIs, R.string.selfesteemlowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-acceptance")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("forgiveness")) {
            link = getLink(scoreIs, R.string.forgivenesslowlink, R.string.forgivenesslowlink, R.string.forgivenesslowlink);
        } else if (currentScaleName.equalsIgnoreCase("vigilance")) {
            link = getLink(scoreIs, 0, R.string.vigilancehighlink, R.string.vigilancehighlink);
        } else if (currentScaleName.equalsIgnoreCase("anger")) {
            link = getLink(scoreIs, 0, R.string.angerhighlink, R.string.angerhighlink);
        } else if (currentScaleName.equalsIgnoreCase("belligerence")) {
            // Each level can carry its own link. For "belligerence", "average" gives
            // R.string.crazymakerslink, "high" gives R.string.belligerencehighlink, and "low"
            // gives 0.
            link = getLink(scoreIs, 0, R.string.crazymakerslink, R.string.belligerencehighlink);
        } else if (currentScaleName.equalsIgnoreCase("recklessness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("extravagance")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("rebelliousness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("persistence")) {
            link = getLink(scoreIs, R.string.persistentlowlink, R.string.persistentlowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("internality")) {
            link = getLink(scoreIs, R.string.coolheadednesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("powerful others")) {
            link = getLink(scoreIs, 0, 0, R.string.persistentlowlink);
        } else if (currentScaleName.equalsIgnoreCase("chance")) {
            link = getLink(scoreIs, 0, 0, R.string.planfulnesslowlink);
        } else if (currentScaleName.equalsIgnoreCase("locus of control")) {
            // The two extremes share a link and the middle level has none. "low" and "high" give
            // R.string.locusofcontrollink, while "average" gives 0.
            link = getLink(scoreIs, R.string.locusofcontrollink, 0, R.string.locusofcontrollink);
        } else if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {
            link = getLink(scoreIs, 0, 0, R.string.neuroticreactivitylink);
        } else if (currentScaleName.equalsIgnoreCase("harm avoidance")) {
            link = getLink(scoreIs, 0, 0, R.string.harmavoidancelink);
        } else if (currentScaleName.equalsIgnoreCase("social discomfort")) {
            link = getLink(scoreIs, 0, 0, R.string.socialdiscomfortlink);
        } else if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {
            link = getLink(scoreIs, 0, 0, R.string.lowselfefficacylink);
        } else if (currentScaleName.equalsIgnoreCase("energy level")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("joyfulness")) {
            link = getLink(scoreIs, R.string.happinesslowlink, R.string.happinesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("variety-seeking")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("stress reaction")) {
            link = getLink(scoreIs, 0, R.string.stresslink, R.string.stresslink);
        } else if (currentScaleName.equalsIgnoreCase("ambition")) {
            link = getLink(scoreIs, R.string.purposefulnesslowlink, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("security")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-discipline")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("dependency")) {
            // As with locus of control, only the two extremes link here. "average" gives 0.
            link = getLink(scoreIs, R.string.codependencylink, 0, R.string.codependencylink);
        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("liberalism")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("integrity")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("wisdom")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("prudence")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("self-control")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("responsibility")) {
            link = getLink(scoreIs, R.string.motivationarticlelink, R.string.motivationarticlelink, 0);
        } else if (currentScaleName.equalsIgnoreCase("fairness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("social intelligence")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("emotional empathy")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("social astuteness")) {
            link = getLink(scoreIs, 0, 0, 0);
        } else if (currentScaleName.equalsIgnoreCase("adjustment")) {
            link = getLink(scoreIs, R.string.calmnesslowlink, R.string.calmnesslowlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("emotional stability")) {
            link = getLink(scoreIs, R.string.cbtlink, R.string.cbtlink, 0);
        } else if (currentScaleName.equalsIgnoreCase("openness to change")) {
            link = getLink(scoreIs, R.string.changelink, R.string.changelink, 0);
        } else if (currentScaleName.equalsIgnoreCase("distrust")) {
            link = getLink(scoreIs, 0, 0, R.string.forgivenesslowlink);
        }

        // The result is one of the R.string ids above or 0. No other value can be returned.
        return link;
    }

/**
 * Declared abstract, so only subclasses are ever created. None of the item-selection listener
 * methods are written in this class, so a concrete subclass must have them.
 */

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

/**
 * Declared abstract; this file does not itself implement the AdapterView.OnItemSelectedListener
 * callbacks.
 */

  // Picks the low, average and high app resources for the given scale and passes them to getLink.
  protected int getLinkApp(String currentScaleName, String scoreIs){
        // Stays 0 when no scale name matches, and getLink is then never called. Callers get 0 both
        // for an unknown scale and for whatever getLink returns as 0.
        int link = 0;
        // Calling equalsIgnoreCase on currentScaleName means a null name throws
        // NullPointerException before any branch runs. Matching ignores letter case only: spaces,
        // hyphens and surrounding whitespace must match exactly, so "Self Esteem" or " anger" fall
        // through to 0. The chain is tested top to bottom and the first equal name wins, so a name
        // listed twice would only ever reach its first entry.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            // scoreIs is never inspected here; it is handed to getLink unchanged in every branch.
            // A 0 argument is never a valid Android resource ID, so it stands for "no resource" in
            // that position.
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            // The three resource arguments are positional. Swapping two of them moves the resource
            // to a different score band, and the compiler will not catch it because all three are
            // plain ints.
            link = getLink(scoreIs,  R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("conscientiousness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("efficiency")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("dutifulness")) {
            link = getLink(scoreIs, 0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("purposefulness")) {
            link = getLink(scoreIs, R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("organization")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("cautiousness")) {
            link = getLink(scoreIs, 0,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("rationality")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("perfectionism")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("orderliness")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("stability")) {
            link = getLink(scoreIs, R.string.diaryapp,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("happiness")) {
            // The same resource may fill more than one position. Here the first two positions
            // share one app and only the third is empty.
            link = getLink(scoreIs,  R.string.happinessapp, R.string.happinessapp,  0);
        } else if (currentScaleName.equalsIgnoreCase("calmness")) {
            link = getLink(scoreIs, R.string.qigongapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("moderation")) {
            link = getLink(scoreIs, R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("toughness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("impulse control")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("imperturbability")) {
            link = getLink(scoreIs,  R.string.qigongapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("cool-headedness")) {
            link = getLink(scoreIs,  R.string.qigongapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("tranquility")) {
            link = getLink(scoreIs,  R.string.qigongapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("intellect")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("ingenuity")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("reflection")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("competence")) {
            link = getLink(scoreIs,  0,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("quickness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("introspection")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("creativity")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("imagination")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("depth")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sentimental")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("capacity for love")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("romanticism")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("impression management")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("anxiousness")) {
            // This entry leaves the first position empty and puts two different resources in the
            // second and third positions.
            link = getLink(scoreIs,  0,  R.string.worryboxapp, R.string.panicdiaryapp);
        } else if (currentScaleName.equalsIgnoreCase("depression")) {
            link = getLink(scoreIs,  0,  0,R.string.depressionapp);
        } else if (currentScaleName.equalsIgnoreCase("work industry")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("initiative")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("work competence")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("planfulness")) {
           link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("work orientation")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("clerical potential")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("sales potential")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("managerial potential")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("optimistic")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("self-efficacy")) {
            // Whole-string equality keeps this entry apart from "low self-efficacy" further down.
            // That entry has a different resource layout, so the two names must not be merged.
            link = getLink(scoreIs,  R.string.selfesteemapp,0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self accepting")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-esteem")) {
            link = getLink(scoreIs,  R.string.selfesteemapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("self-acceptance")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("forgiveness")) {
            link = getLink(scoreIs,  R.string.diaryapp, 0,0);
        } else if (currentScaleName.equalsIgnoreCase("vigilance")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("anger")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("belligerence")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("recklessness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("extravagance")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("rebelliousness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("persistence")) {
            link = getLink(scoreIs,  R.string.diaryapp, R.string.diaryapp, 0);
        } else if (currentScaleName.equalsIgnoreCase("internality")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("powerful others")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("chance")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("locus of control")) {
            // Both outer positions use the same resource while the middle one is empty. The
            // entries for "dependency" and "distrust" use the same pattern.
            link = getLink(scoreIs,  R.string.diaryapp,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {
            link = getLink(scoreIs,  0,  0, R.string.cbttestapp);
        } else if (currentScaleName.equalsIgnoreCase("harm avoidance")) {
            link = getLink(scoreIs,  0,  0, R.string.panicdiaryapp);
        } else if (currentScaleName.equalsIgnoreCase("social discomfort")) {
            link = getLink(scoreIs,  0,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {
            link = getLink(scoreIs,  0,  0,  R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("energy level")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("joyfulness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("variety-seeking")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("stress reaction")) {
            // Here the last two positions share one resource and the first is empty, the reverse
            // of the "happiness" layout.
            link = getLink(scoreIs,  0, R.string.stressapp,  R.string.stressapp);
        } else if (currentScaleName.equalsIgnoreCase("ambition")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {
            link = getLink(scoreIs,  R.string.diaryapp,  R.string.diaryapp,0);
        } else if (currentScaleName.equalsIgnoreCase("security")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-discipline")) {
            link = getLink(scoreIs,  0,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("dependency")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0, R.string.diaryapp);
        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("liberalism")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {
            link = getLink(scoreIs,  R.string.selfesteemapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("integrity")) {
            link = getLink(scoreIs,  R.string.diaryapp,  0,0);
        } else if (currentScaleName.equalsIgnoreCase("wisdom")) {
            link = getLink(scoreIs,  R.string.diaryapp,  R.string.diaryapp,  0);
        } else if (currentScaleName.equalsIgnoreCase("prudence")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("self-control")) {
            link = getLink(scoreIs,  R.string.diaryapp,  R.string.diaryapp,0);
        } else if (currentScaleName.equalsIgnoreCase("responsibility")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("fairness")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("social intelligence")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("emotional empathy")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("social astuteness")) {
            link = getLink(scoreIs, 0,  0, 0);
        } else if (currentScaleName.equalsIgnoreCase("adjustment")) {
            link = getLink(scoreIs,  0,  0,  0);
        } else if (currentScaleName.equalsIgnoreCase("emotional stability")) {
            // Like the other entries, this one passes getLink's result straight through without
            // checking it.
            link = getLink(scoreIs, R.string.cbttestapp, R.string.cbttestapp, 0);
        } else if (currentScaleName.equalsIgnoreCase("openness to change")) {
            link = getLink(scoreIs, R.string.diaryapp, R.string.diaryapp, 0);
        } else if (currentScaleName.equalsIgnoreCase("distrust")) {
            // This is the last name tested. Anything that reaches past it keeps link at 0, and the
            // return statement sits after the whole chain so every path returns.
            link = getLink(scoreIs, R.string.diaryapp, 0, R.string.diaryapp);
        } return link;

    }

/**
 * Abstract base for results screens. It turns a scale name and a score level into the store
 * address of a related app, or null when there is none.
 */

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
        else if (currentScaleName.equalsIgnoreCase("integrity"))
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

/**
 * This class declares the item-selection listener but defines neither onItemSelected nor
 * onNothingSelected itself. Concrete subclasses inherit the title lookup below.
 */

    // Maps a scale name to the string resource id of its title; 0 when the name is unknown.
    public int getResultsTitle(String newScaleName)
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

/**
 * Abstract because it declares AdapterView.OnItemSelectedListener but does not implement
 * onItemSelected or onNothingSelected, so every concrete subclass must supply both callbacks.
 * Subclasses inherit the scale-name-to-string lookup below.
 */

    // Maps a scale name to the matching friend-result string resource; 0 when the scale is unknown.
    protected int getResultsStringFriend (String currentScaleName, int score, int scoreCompare, float scoreScale, boolean isKeyed){
        // The 0 default survives when no branch matches. Android never assigns 0 as a resource id,
        // so a caller that passes this value to getString or setText without checking for 0 first
        // gets a Resources.NotFoundException.
        int result = 0;
        // Each test compares the whole string, ignores case and does not trim, and
        // equalsIgnoreCase does not depend on the default locale. "Warmth" and "WARMTH" match this
        // branch, but " warmth" or "warmth " fall through to 0. currentScaleName must not be null,
        // because the first comparison would throw NullPointerException.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            // Every branch passes score, scoreCompare, scoreScale and isKeyed through unchanged,
            // plus three resource ids in the fixed order high, low, same. All R.string ids are
            // ints, so swapping two of them still compiles and silently shows the wrong text. A
            // new scale must keep this order.
            result = idealOrFriendString(score, scoreCompare, scoreScale,  R.string.gregariousnesshighfriend, R.string.gregariousnesslowfriend, R.string.gregariousnesssamefriend, isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            // Every test is an exact match and each name appears once, so branch order only
            // affects how many comparisons run before a hit. The first match wins, so a name added
            // twice would leave the later branch unreachable.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.friendlinesshighfriend, R.string.friendlinesslowfriend, R.string.friendlinesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.assertivenesshighfriend, R.string.assertivenesslowfriend,  R.string.assertivenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.poisehighfriend, R.string.poiselowfriend,  R.string.poisesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.leadershiphighfriend, R.string.leadershiplowfriend, R.string.leadershipsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.provocativenesshighfriend, R.string.provocativenesslowfriend, R.string.provocativenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            // The hyphen is part of the key, so "self disclosure" or "selfdisclosure" returns 0.
            // The resource names drop hyphens and spaces, but the compared names keep them.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfdisclosurehighfriend, R.string.selfdisclosurelowfriend, R.string.selfdisclosuresamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.talkativenesshighfriend, R.string.talkativenesslowfriend, R.string.talkativenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.sociabilityhighfriend, R.string.sociabilitylowfriend, R.string.sociabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.understandinghighfriend, R.string.understandinglowfriend, R.string.understandingsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.warmthhighfriend, R.string.warmthlowfriend,  R.string.warmthsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.moralityhighfriend, R.string.moralitylowfriend, R.string.moralitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.pleasantnesshighfriend, R.string.pleasantnesslowfriend, R.string.pleasantnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            // Because whole strings are compared, "empathy" does not also catch "emotional
            // empathy", which has its own branch and resources further down.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.empathyhighfriend, R.string.empathylowfriend, R.string.empathysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.cooperationhighfriend, R.string.cooperationlowfriend, R.string.cooperationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.sympathyhighfriend, R.string.sympathylowfriend, R.string.sympathysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.tendernesshighfriend, R.string.tendernesslowfriend, R.string.tendernesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.nurturancehighfriend, R.string.nurturancelowfriend, R.string.nurturancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("conscientiousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.conscientiousnesshighfriend, R.string.conscientiousnesslowfriend, R.string.conscientiousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("efficiency")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.efficiencyhighfriend, R.string.efficiencylowfriend, R.string.efficiencysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("dutifulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.dutifulnesshighfriend, R.string.dutifulnesslowfriend, R.string.dutifulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("purposefulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.purposefulnesshighfriend, R.string.purposefulnesslowfriend, R.string.purposefulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("organization")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.organizationhighfriend, R.string.organizationlowfriend,  R.string.organizationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("cautiousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.cautiousnesshighfriend, R.string.cautiousnesslowfriend, R.string.cautiousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("rationality")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.rationalityhighfriend, R.string.rationalitylowfriend, R.string.rationalitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("perfectionism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.perfectionismhighfriend, R.string.perfectionismlowfriend, R.string.perfectionismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("orderliness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.orderlinesshighfriend, R.string.orderlinesslowfriend, R.string.orderlinesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("stability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.stabilityhighfriend, R.string.stabilitylowfriend, R.string.stabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("happiness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.happinesshighfriend, R.string.happinesslowfriend, R.string.happinesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("calmness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.calmnesshighfriend, R.string.calmnesslowfriend, R.string.calmnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("moderation")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.moderationhighfriend, R.string.moderationlowfriend, R.string.moderationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("toughness")) {
            // "toughness" and "tough-mindedness" are separate scales with separate resources.
            // Neither matches the other, since no prefix matching takes place.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.toughnesshighfriend, R.string.toughnesslowfriend, R.string.toughnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("impulse control")) {
            // The key contains a space, while the resource names run the words together. The scale
            // name string and the resource names are kept in step by hand.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.impulsecontrolhighfriend, R.string.impulsecontrollowfriend, R.string.impulsecontrolsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("imperturbability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.imperturbabilityhighfriend, R.string.imperturbabilitylowfriend, R.string.imperturbabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("cool-headedness")) {
            // "cool-headedness" needs its hyphen to match; "cool headedness" or "coolheadedness"
            // returns 0.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.coolheadednesshighfriend, R.string.coolheadednesslowfriend, R.string.coolheadednesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("tranquility")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.tranquilityhighfriend, R.string.tranquilitylowfriend, R.string.tranquilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("intellect")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.intellecthighfriend, R.string.intellectlowfriend, R.string.intellectsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("ingenuity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.ingenuityhighfriend, R.string.ingenuitylowfriend, R.string.ingenuitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("reflection")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.reflectionhighfriend, R.string.reflectionlowfriend, R.string.reflectionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("competence")) {
            // "competence" and "work competence" are distinct keys with distinct resources. A name
            // of "work competence" never lands here.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.competencehighfriend, R.string.competencelowfriend, R.string.competencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("quickness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.quicknesshighfriend, R.string.quicknesslowfriend, R.string.quicknesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("introspection")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.introspectionhighfriend, R.string.introspectionlowfriend, R.string.introspectionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("creativity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.creativityhighfriend, R.string.creativitylowfriend, R.string.creativitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("imagination")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.imaginationhighfriend, R.string.imaginationlowfriend, R.string.imaginationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("depth")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.depthhighfriend, R.string.depthlowfriend, R.string.depthsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sentimental")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.sentimentalhighfriend, R.string.sentimentallowfriend, R.string.sentimentalsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("appreciate beauty")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.appreciatebeautyhighfriend, R.string.appreciatebeautylowfriend, R.string.appreciatebeautysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("capacity for love")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.capacityforlovehighfriend, R.string.capacityforlovelowfriend, R.string.capacityforlovesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("romanticism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.romanticismhighfriend, R.string.romanticismlowfriend, R.string.romanticismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("impression management")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.impressionmanagementhighfriend, R.string.impressionmanagementlowfriend, R.string.impressionmanagementsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("anxiousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.anxiousnesshighfriend, R.string.anxiousnesslowfriend, R.string.anxiousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("depression")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.depressionhighfriend, R.string.depressionlowfriend, R.string.depressionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("work industry")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.workindustryhighfriend, R.string.workindustrylowfriend, R.string.workindustrysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("initiative")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.initiativehighfriend, R.string.initiativelowfriend, R.string.initiativesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("work competence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.workcompetencehighfriend, R.string.workcompetencelowfriend, R.string.workcompetencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("planfulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.planfulnesshighfriend, R.string.planfulnesslowfriend, R.string.planfulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("work orientation")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.workorientationhighfriend, R.string.workorientationlowfriend, R.string.workorientationsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("clerical potential")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.clericalpotentialhighfriend, R.string.clericalpotentiallowfriend, R.string.clericalpotentialsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("sales potential")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.salespotentialhighfriend, R.string.salespotentiallowfriend, R.string.salespotentialsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("managerial potential")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale,R.string.managerialpotentialhighfriend, R.string.managerialpotentiallowfriend, R.string.managerialpotentialsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("optimistic")) {
            // The compared name "optimistic" differs from the optimism* resource names. Renaming
            // either side means updating this branch, or the lookup falls back to 0.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.optimismhighfriend, R.string.optimismlowfriend, R.string.optimismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-efficacy")) {
            // "self-efficacy" and "low self-efficacy" are both kept. The exact comparison keeps
            // them from shadowing each other whichever comes first.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfefficacyhighfriend, R.string.selfefficacylowfriend, R.string.selfefficacysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self accepting")) {
            // "self accepting" (space) and "self-acceptance" (hyphen) are two different scales
            // mapped to different resource families. Merging them would change which text either
            // one shows.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfacceptinghighfriend, R.string.selfacceptinglowfriend, R.string.selfacceptingsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-esteem")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfesteemhighfriend, R.string.selfesteemlowfriend, R.string.selfesteemsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-acceptance")) {
            // This is the hyphenated "self-acceptance". It is distinct from "self accepting"
            // above, which uses a space and selfaccepting* resources.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfacceptancehighfriend, R.string.selfacceptancelowfriend, R.string.selfacceptancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("forgiveness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.forgivenesshighfriend, R.string.forgivenesslowfriend, R.string.forgivenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("vigilance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.vigilancehighfriend, R.string.vigilancelowfriend, R.string.vigilancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("anger")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.angerhighfriend, R.string.angerlowfriend,  R.string.angersamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("belligerence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.belligerencehighfriend, R.string.belligerencelowfriend, R.string.belligerencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("recklessness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.recklessnesshighfriend, R.string.recklessnesslowfriend, R.string.recklessnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("extravagance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.extravagancehighfriend, R.string.extravagancelowfriend, R.string.extravagancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("rebelliousness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.rebelliousnesshighfriend, R.string.rebelliousnesslowfriend, R.string.rebelliousnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("persistence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.persistencehighfriend, R.string.persistencelowfriend, R.string.persistencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("internality")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.internalityhighfriend, R.string.internalitylowfriend, R.string.internalitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("powerful others")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.powerfulothershighfriend, R.string.powerfulotherslowfriend, R.string.powerfulotherssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("chance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.chancehighfriend, R.string.chancelowfriend, R.string.chancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("locus of control")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.locusofcontrolhighfriend, R.string.locusofcontrollowfriend, R.string.locusofcontrolsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("neurotic reactivity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.neuroticreactivityhighfriend, R.string.neuroticreactivitylowfriend, R.string.neuroticreactivitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("harm avoidance")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.harmavoidancehighfriend, R.string.harmavoidancelowfriend, R.string.harmavoidancesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("social discomfort")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.socialdiscomforthighfriend, R.string.socialdiscomfortlowfriend, R.string.socialdiscomfortsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("low self-efficacy")) {
            // "low self-efficacy" maps to its own lowselfefficacy* ids rather than reusing the
            // self-efficacy ones, so high and low here refer to this scale's own score.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.lowselfefficacyhighfriend, R.string.lowselfefficacylowfriend, R.string.lowselfefficacysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("energy level")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.energylevelhighfriend, R.string.energylevellowfriend, R.string.energylevelsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("joyfulness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.joyfulnesshighfriend, R.string.joyfulnesslowfriend, R.string.joyfulnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("variety-seeking")) {
            // "variety-seeking" needs the hyphen; the resource ids drop it.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.varietyseekinghighfriend,R.string.varietyseekinglowfriend, R.string.varietyseekingsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("stress reaction")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.stressreactionhighfriend, R.string.stressreactionlowfriend, R.string.stressreactionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("ambition")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.ambitionhighfriend, R.string.ambitionlowfriend,  R.string.ambitionsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("tough-mindedness")) {
            // "tough-mindedness" is matched separately from "toughness". The hyphen is required
            // for this branch to be reached.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.toughmindednesshighfriend, R.string.toughmindednesslowfriend, R.string.toughmindednesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("security")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.securityhighfriend, R.string.securitylowfriend, R.string.securitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-discipline")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfdisciplinehighfriend, R.string.selfdisciplinelowfriend, R.string.selfdisciplinesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("dependency")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.dependencyhighfriend, R.string.dependencylowfriend, R.string.dependencysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("conservatism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.conservatismhighfriend, R.string.conservatismlowfriend,  R.string.conservatismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("liberalism")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.liberalismhighfriend, R.string.liberalismlowfriend, R.string.liberalismsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("perceived attractiveness")) {
            // The compared name carries the word "perceived", but the resources are the
            // attractiveness* family. Only "perceived attractiveness" reaches them; plain
            // "attractiveness" returns 0.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.attractivenesshighfriend, R.string.attractivenesslowfriend, R.string.attractivenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("integrity")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.integrityhighfriend, R.string.integritylowfriend, R.string.integritysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("wisdom")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.wisdomhighfriend, R.string.wisdomlowfriend, R.string.wisdomsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("prudence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.prudencehighfriend, R.string.prudencelowfriend, R.string.prudencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("self-control")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.selfcontrolhighfriend, R.string.selfcontrollowfriend, R.string.selfcontrolsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("responsibility")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.responsibilityhighfriend, R.string.responsibilitylowfriend, R.string.responsibilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("fairness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.fairnesshighfriend, R.string.fairnesslowfriend, R.string.fairnesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("social intelligence")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.socialintelligencehighfriend, R.string.socialintelligencelowfriend, R.string.socialintelligencesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("emotional empathy")) {
            // "emotional empathy" uses emotionalempathy* resources, separate from the plain
            // empathy* ones. Both names can be valid at the same time.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.emotionalempathyhighfriend, R.string.emotionalempathylowfriend, R.string.emotionalempathysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("social astuteness")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.socialastutenesshighfriend, R.string.socialastutenesslowfriend, R.string.socialastutenesssamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("adjustment")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.adjustmenthighfriend, R.string.adjustmentlowfriend,  R.string.adjustmentsamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("emotional stability")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.emotionalstabilityhighfriend, R.string.emotionalstabilitylowfriend, R.string.emotionalstabilitysamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("openness to change")) {
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.opennesstochangehighfriend, R.string.opennesstochangelowfriend, R.string.opennesstochangesamefriend, isKeyed);

        } else if (currentScaleName.equalsIgnoreCase("distrust")) {
            // After this last branch nothing else is tried. Any name not listed above, including
            // an empty string, leaves result at 0 for the caller to handle.
            result = idealOrFriendString(score, scoreCompare, scoreScale, R.string.distrusthighfriend, R.string.distrustlowfriend, R.string.distrustsamefriend, isKeyed);

        }
        //returning this as string resource id, needs to be in calling function
        return result;
    }

/**
 * Declares AdapterView.OnItemSelectedListener but defines neither callback here, so a concrete
 * subclass or BaseActivity has to supply onItemSelected and onNothingSelected. This class only
 * adds the scale-name lookup below.
 */

    // Maps a scale name to its high/low/same "ideal" result string; 0 for an unknown scale.
    protected int getResultsStringIdeal(String currentScaleName, int score, int scoreCompare, float scoreScale, boolean isKeyed) {
        // Stays 0 when no branch matches. That covers a misspelled name, an empty name, or a name
        // with extra spaces or different punctuation. Android never assigns 0 to a resource, so
        // callers must check for 0 before passing the result to getString, which would throw
        // Resources.NotFoundException.
        int resultsString = 0;
        // A null currentScaleName throws NullPointerException here, before any scale is tried.
        // equalsIgnoreCase matches the whole string and folds case char by char without the device
        // locale, so "Anger" and "ANGER" both hit "anger". " anger" or "anger " match nothing and
        // give 0.
        if (currentScaleName.equalsIgnoreCase("gregariousness")) {
            // Every branch passes the three ids in the same order: high, low, same, then the isKeyed
            // flag. They are all plain ints, so swapping two would compile and show the opposite
            // text. score, scoreCompare, scoreScale and isKeyed pass through unchanged; this method
            // never reads them.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.gregariousnesshighideal, 
                    R.string.gregariousnesslowideal, 
                    R.string.gregariousnesssameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("friendliness")) {
            // Branches are tested top to bottom and the first match wins. Since every key appears
            // once, order only affects how many comparisons run. A name added twice would leave
            // its later branch unreachable.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.friendlinesshighideal, 
                    R.string.friendlinesslowideal, 
                    R.string.friendlinesssameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("assertiveness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.assertivenesshighideal,
                    R.string.assertivenesslowideal,
                    R.string.assertivenesssameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("poise")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.poisehighideal,
                    R.string.poiselowideal,
                    R.string.poisesameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("leadership")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.leadershiphighideal,
                    R.string.leadershiplowideal,
                    R.string.leadershipsameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("provocativeness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.provocativenesshighideal,
                    R.string.provocativenesslowideal,
                    R.string.provocativenesssameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("self-disclosure")) {
            // The key keeps its hyphen ("self-disclosure") while the resource names drop it. A
            // caller sending "self disclosure" or "selfdisclosure" gets 0.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.selfdisclosurehighideal,
                    R.string.selfdisclosurelowideal,
                    R.string.selfdisclosuresameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("talkativeness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.talkativenesshighideal,
                    R.string.talkativenesslowideal,
                    R.string.talkativenesssameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("sociability")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.sociabilityhighideal,
                    R.string.sociabilitylowideal,
                    R.string.sociabilitysameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("understanding")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.understandinghighideal,
                    R.string.understandinglowideal,
                    R.string.understandingsameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("warmth")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.warmthhighideal,
                    R.string.warmthlowideal,
                    R.string.warmthsameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("morality")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.moralityhighideal,
                    R.string.moralitylowideal,
                    R.string.moralitysameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("pleasantness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.pleasantnesshighideal,
                    R.string.pleasantnesslowideal,
                    R.string.pleasantnesssameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("empathy")) {
            // "empathy" and "emotional empathy" further down are separate keys with their own
            // strings. Whole-string matching keeps the shorter name from catching the longer one.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.empathyhighideal,
                    R.string.empathylowideal,
                    R.string.empathysameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("cooperation")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.cooperationhighideal,
                    R.string.cooperationlowideal,
                    R.string.cooperationsameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("sympathy")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.sympathyhighideal,
                    R.string.sympathylowideal,
                    R.string.sympathysameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("tenderness")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.tendernesshighideal,
                    R.string.tendernesslowideal,
                    R.string.tendernesssameideal,
                    isKeyed);
        } else if (currentScaleName.equalsIgnoreCase("nurturance")) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.nurturancehighideal,
                    R.string.nurturancelowideal,
                    R.string.nurturancesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("conscientiousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale,
                    R.string.conscientiousnesshighideal,
                    R.string.conscientiousnesslowideal, 
                    R.string.conscientiousnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("efficiency"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.efficiencyhighideal,
                    R.string.efficiencylowideal, 
                    R.string.efficiencysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("dutifulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.dutifulnesshighideal,
                    R.string.dutifulnesslowideal, 
                    R.string.dutifulnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("purposefulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.purposefulnesshighideal,
                    R.string.purposefulnesslowideal, 
                    R.string.purposefulnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("organization"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.organizationhighideal,
                    R.string.organizationlowideal, 
                    R.string.organizationsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("cautiousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.cautiousnesshighideal,
                    R.string.cautiousnesslowideal, 
                    R.string.cautiousnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("rationality"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.rationalityhighideal,
                    R.string.rationalitylowideal, 
                    R.string.rationalitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("perfectionism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.perfectionismhighideal,
                    R.string.perfectionismlowideal, 
                    R.string.perfectionismsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("orderliness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.orderlinesshighideal,
                    R.string.orderlinesslowideal, 
                    R.string.orderlinesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("stability"))) {
            // "stability" here and "emotional stability" below resolve to different resources.
            // Renaming either key has to keep them distinct.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.stabilityhighideal,
                    R.string.stabilitylowideal, 
                    R.string.stabilitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("happiness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.happinesshighideal,
                    R.string.happinesslowideal, 
                    R.string.happinesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("calmness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.calmnesshighideal,
                    R.string.calmnesslowideal, 
                    R.string.calmnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("moderation"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.moderationhighideal,
                    R.string.moderationlowideal, 
                    R.string.moderationsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("toughness"))) {
            // "toughness" and "tough-mindedness" are separate keys. The hyphen is part of the
            // second one.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.toughnesshighideal,
                    R.string.toughnesslowideal, 
                    R.string.toughnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("impulse control"))) {
            // The key contains a space ("impulse control") while the resource names have none. The
            // space must match exactly.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.impulsecontrolhighideal,
                    R.string.impulsecontrollowideal, 
                    R.string.impulsecontrolsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("imperturbability"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.imperturbabilityhighideal,
                    R.string.imperturbabilitylowideal, 
                    R.string.imperturbabilitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("cool-headedness"))) {
            // The key is "cool-headedness" with a hyphen. The resources are the coolheadedness*
            // set.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.coolheadednesshighideal,
                    R.string.coolheadednesslowideal, 
                    R.string.coolheadednesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("tranquility"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.tranquilityhighideal,
                    R.string.tranquilitylowideal, 
                    R.string.tranquilitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("intellect"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.intellecthighideal,
                    R.string.intellectlowideal, 
                    R.string.intellectsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("ingenuity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.ingenuityhighideal,
                    R.string.ingenuitylowideal, 
                    R.string.ingenuitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("reflection"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.reflectionhighideal,
                    R.string.reflectionlowideal, 
                    R.string.reflectionsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("competence"))) {
            // "competence" and "work competence" are different scales with different strings.
            // Matching the bare word does not cover the longer name.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.competencehighideal,
                    R.string.competencelowideal, 
                    R.string.competencesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("quickness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.quicknesshighideal,
                    R.string.quicknesslowideal, 
                    R.string.quicknesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("introspection"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.introspectionhighideal,
                    R.string.introspectionlowideal, 
                    R.string.introspectionsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("creativity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.creativityhighideal,
                    R.string.creativitylowideal, 
                    R.string.creativitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("imagination"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.imaginationhighideal,
                    R.string.imaginationlowideal, 
                    R.string.imaginationsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("depth"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.depthhighideal,
                    R.string.depthlowideal,
                    R.string.depthsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("sentimental"))) {
            // The key is the adjective "sentimental", and the resources use the same stem.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.sentimentalhighideal,
                    R.string.sentimentallowideal,
                    R.string.sentimentalsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("appreciate beauty"))) {
            // Multi-word keys such as "appreciate beauty" and "capacity for love" need single
            // spaces between words. Double spaces or hyphens fall through to 0.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.appreciatebeautyhighideal,
                    R.string.appreciatebeautylowideal,
                    R.string.appreciatebeautysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("capacity for love"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.capacityforlovehighideal,
                    R.string.capacityforlovelowideal,
                    R.string.capacityforlovesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("romanticism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.romanticismhighideal,
                    R.string.romanticismlowideal,
                    R.string.romanticismsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("impression management"))) {
            // The key "impression management" maps to the impressionmanagement* set.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.impressionmanagementhighideal,
                    R.string.impressionmanagementlowideal,
                    R.string.impressionmanagementsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("anxiousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.anxiousnesshighideal,
                    R.string.anxiousnesslowideal,
                    R.string.anxiousnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("depression"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.depressionhighideal,
                    R.string.depressionlowideal,
                    R.string.depressionsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("work industry"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.workindustryhighideal,
                    R.string.workindustrylowideal,
                    R.string.workindustrysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("initiative"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.initiativehighideal,
                    R.string.initiativelowideal,
                    R.string.initiativesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("work competence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.workcompetencehighideal,
                    R.string.workcompetencelowideal,
                    R.string.workcompetencesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("planfulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.planfulnesshighideal,
                    R.string.planfulnesslowideal,
                    R.string.planfulnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("work orientation"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.workorientationhighideal,
                    R.string.workorientationlowideal,
                    R.string.workorientationsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("clerical potential"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.clericalpotentialhighideal,
                    R.string.clericalpotentiallowideal,
                    R.string.clericalpotentialsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("sales potential"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.salespotentialhighideal,
                    R.string.salespotentiallowideal,
                    R.string.salespotentialsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("managerial potential"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.managerialpotentialhighideal,
                    R.string.managerialpotentiallowideal,
                    R.string.managerialpotentialsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("optimistic"))) {
            // The key is "optimistic" but the resources are the optimism* set. Searching for
            // "optimism" as a scale name finds nothing, and renaming the key does not rename the
            // resources.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.optimismhighideal,
                    R.string.optimismlowideal,
                    R.string.optimismsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("self-efficacy"))) {
            // "self-efficacy" and "low self-efficacy" further down are separate keys pointing at
            // separate sets. A name of either form selects only its own set.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfefficacyhighideal,
                    R.string.selfefficacylowideal,
                    R.string.selfefficacysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("self accepting"))) {
            // "self accepting" (space, no hyphen) and "self-acceptance" below are distinct keys
            // with distinct resource sets. Merging or renaming one changes which text that scale
            // shows.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfacceptinghighideal,
                    R.string.selfacceptinglowideal,
                    R.string.selfacceptingsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("self-esteem"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfesteemhighideal,
                    R.string.selfesteemlowideal,
                    R.string.selfesteemsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("self-acceptance"))) {
            // Differs from "self accepting" above in both the hyphen and the word ending. Each
            // spelling reaches only its own resources.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfacceptancehighideal,
                    R.string.selfacceptancelowideal,
                    R.string.selfacceptancesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("forgiveness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.forgivenesshighideal,
                    R.string.forgivenesslowideal,
                    R.string.forgivenesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("vigilance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.vigilancehighideal,
                    R.string.vigilancelowideal,
                    R.string.vigilancesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("anger"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.angerhighideal,
                    R.string.angerlowideal,
                    R.string.angersameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("belligerence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.belligerencehighideal,
                    R.string.belligerencelowideal,
                    R.string.belligerencesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("recklessness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.recklessnesshighideal,
                    R.string.recklessnesslowideal,
                    R.string.recklessnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("extravagance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.extravagancehighideal,
                    R.string.extravagancelowideal,
                    R.string.extravagancesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("rebelliousness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.rebelliousnesshighideal,
                    R.string.rebelliousnesslowideal,
                    R.string.rebelliousnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("persistence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.persistencehighideal,
                    R.string.persistencelowideal,
                    R.string.persistencesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("internality"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.internalityhighideal,
                    R.string.internalitylowideal,
                    R.string.internalitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("powerful others"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.powerfulothershighideal,
                    R.string.powerfulotherslowideal,
                    R.string.powerfulotherssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("chance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.chancehighideal,
                    R.string.chancelowideal,
                    R.string.chancesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("locus of control"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.locusofcontrolhighideal,
                    R.string.locusofcontrollowideal,
                    R.string.locusofcontrolsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("neurotic reactivity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.neuroticreactivityhighideal,
                    R.string.neuroticreactivitylowideal,
                    R.string.neuroticreactivitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("harm avoidance"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.harmavoidancehighideal,
                    R.string.harmavoidancelowideal,
                    R.string.harmavoidancesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("social discomfort"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.socialdiscomforthighideal,
                    R.string.socialdiscomfortlowideal,
                    R.string.socialdiscomfortsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("low self-efficacy"))) {
            // Exact whole-string match keeps this from colliding with "self-efficacy". It selects
            // the lowselfefficacy* set, not the plain one.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.lowselfefficacyhighideal,
                    R.string.lowselfefficacylowideal,
                    R.string.lowselfefficacysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("energy level"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.energylevelhighideal,
                    R.string.energylevellowideal,
                    R.string.energylevelsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("joyfulness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.joyfulnesshighideal,
                    R.string.joyfulnesslowideal,
                    R.string.joyfulnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("variety-seeking"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.varietyseekinghighideal,
                    R.string.varietyseekinglowideal,
                    R.string.varietyseekingsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("stress reaction"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.stressreactionhighideal,
                    R.string.stressreactionlowideal,
                    R.string.stressreactionsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("ambition"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.ambitionhighideal,
                    R.string.ambitionlowideal,
                    R.string.ambitionsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("tough-mindedness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.toughmindednesshighideal,
                    R.string.toughmindednesslowideal,
                    R.string.toughmindednesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("security"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.securityhighideal,
                    R.string.securitylowideal,
                    R.string.securitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("self-discipline"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfdisciplinehighideal,
                    R.string.selfdisciplinelowideal,
                    R.string.selfdisciplinesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("dependency"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.dependencyhighideal,
                    R.string.dependencylowideal,
                    R.string.dependencysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("conservatism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.conservatismhighideal,
                    R.string.conservatismlowideal,
                    R.string.conservatismsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("liberalism"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.liberalismhighideal,
                    R.string.liberalismlowideal,
                    R.string.liberalismsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("perceived attractiveness"))) {
            // The key is "perceived attractiveness" but the resources are the attractiveness* set.
            // A bare "attractiveness" name is not recognised and returns 0.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.attractivenesshighideal,
                    R.string.attractivenesslowideal,
                    R.string.attractivenesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("integrity"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.integrityhighideal,
                    R.string.integritylowideal,
                    R.string.integritysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("wisdom"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.wisdomhighideal,
                    R.string.wisdomlowideal,
                    R.string.wisdomsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("prudence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.prudencehighideal,
                    R.string.prudencelowideal,
                    R.string.prudencesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("self-control"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.selfcontrolhighideal,
                    R.string.selfcontrollowideal,
                    R.string.selfcontrolsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("responsibility"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.responsibilityhighideal,
                    R.string.responsibilitylowideal,
                    R.string.responsibilitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("fairness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.fairnesshighideal,
                    R.string.fairnesslowideal,
                    R.string.fairnesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("social intelligence"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.socialintelligencehighideal,
                    R.string.socialintelligencelowideal,
                    R.string.socialintelligencesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("emotional empathy"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.emotionalempathyhighideal,
                    R.string.emotionalempathylowideal,
                    R.string.emotionalempathysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("social astuteness"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.socialastutenesshighideal,
                    R.string.socialastutenesslowideal,
                    R.string.socialastutenesssameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("adjustment"))) {
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.adjustmenthighideal,
                    R.string.adjustmentlowideal,
                    R.string.adjustmentsameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("emotional stability"))) {
            // Distinct from "stability" earlier in the chain. Both must stay spelled as they are
            // for their own strings to load.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.emotionalstabilityhighideal,
                    R.string.emotionalstabilitylowideal,
                    R.string.emotionalstabilitysameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("openness to change"))) {
            // "openness to change" needs both spaces. Every word is part of the key.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.opennesstochangehighideal,
                    R.string.opennesstochangelowideal,
                    R.string.opennesstochangesameideal,
                    isKeyed);
        } else if ((currentScaleName.equalsIgnoreCase("distrust"))) {
            // Last key in the chain, so a name reaching here has already been compared against
            // every earlier key. A new scale added after this branch behaves the same as the
            // others but pays that full cost.
            resultsString = idealOrFriendString(
                    score, scoreCompare, scoreScale, 
                    R.string.distrusthighideal,
                    R.string.distrustlowideal,
                    R.string.distrustsameideal,
                    isKeyed);
        }  
        // Returns whatever the single matching branch set, or 0 from the initial value when none
        // matched.
        return resultsString;
    }

//This activity displays results for chosen scales generated by answers to questions from user

	public String scoreDescription(int score, String newScaleName) {
		String label = null;
		int numberOfQuestions = getNumberQuestions(newScaleName);
		// Each band is a third of the question count wide, and the lowest possible score (one per
		// question) maps to zero. With 12 questions the band is 4.0, so a score of 30 converts to
		// 18 and falls in [16, 20), "Very Low Average".
		scoreScale = numberOfQuestions * 4.0F / 12.0F;
		convertedScore = score - numberOfQuestions;
		// A converted score below zero or at least 13 bands returns null.
		if (convertedScore == 0) {
			label = "Extremely Low";
		} else if (convertedScore > 0 && convertedScore < (scoreScale * 2)) {
			label = "Very Low";
		} else if (convertedScore >= (scoreScale * 2)
				&& convertedScore < (scoreScale * 3)) {
			label = "Low";
		} else if (convertedScore >= (scoreScale * 3)
				&& convertedScore < (scoreScale * 4)) {
			label = "Below Average";
		} else if (convertedScore >= (scoreScale * 4)
				&& convertedScore < (scoreScale * 5)) {
			label = "Very Low Average";
		} else if (convertedScore >= (scoreScale * 5)
				&& convertedScore < (scoreScale * 6)) {
			label = "Low Average";
		} else if (convertedScore >= (scoreScale * 6)
				&& convertedScore < (scoreScale * 7)) {
			label = "Average";
		} else if (convertedScore >= (scoreScale * 7)
				&& convertedScore < (scoreScale * 8)) {
			label = "High Average";
		} else if (convertedScore >= (scoreScale * 8)
				&& convertedScore < (scoreScale * 9)) {
			label = "Very High Average";
		} else if (convertedScore >= (scoreScale * 9)
				&& convertedScore < (scoreScale * 10)) {
			label = "Above Average";
		} else if (convertedScore >= (scoreScale * 10)
				&& convertedScore < (scoreScale * 11)) {
			label = "High";
		} else if (convertedScore >= (scoreScale * 11)
				&& convertedScore < (scoreScale * 12)) {
			label = "Very High";
		} else if (convertedScore >= (scoreScale * 12)
				&& convertedScore < (scoreScale * 13)) {
			label = "Extremely High";
		}
		return (label);
	}

	public String buildScoreText(String[] characteristics, String name,
			String nameCompare) {
		String scoreText = "";
		int iterations = characteristics.length;
		String characteristic = null;

		// A null name falls back to the current spinner selection.
		if (name == null)
			name = fromSpinnerName.getSelectedItem().toString();

		// The compare name is only read from its spinner in two-person mode; otherwise it stays
		// null and no compare score is computed.
		if (nameCompare == null && compare == 2) {
			nameCompare = fromSpinnerNameCompare.getSelectedItem()
					.toString();
		}
		for (int i = 0; i < iterations; i++) {
			characteristic = characteristics[i];
			// getEmailLinks reads this field rather than taking a parameter, so it must be set for
			// each item before the links are built.
			newScaleName = characteristic;
			score = getMainScore(name);

			int scoreCompare = 0;
			String labelCompare = "";
			if (nameCompare != null) {
				scoreCompare = getCompareScore(nameCompare);
				labelCompare = scoreDescription(scoreCompare, newScaleName);
			}
			// This call also stores scoreScale for this scale, which the friend and ideal lookups
			// below receive, so it must run before them.
			String label = scoreDescription(score, newScaleName);
			resultsLink = "";
			webLaunch = "";
			CharSequence resultsDefinition = getString(getResultsDefinition(newScaleName));

			String compareDescription = "";
			String resultsDescription = "";
			String compatibility = "";
			String results = "";
			if (descriptions) {

				resultsDescription = getString(getResultsStringRes(score,
						newScaleName)) + "\n\n";
				if (nameCompare != null && showCompat == 1) {
					compareDescription = getString(getResultsStringRes(scoreCompare,
							newScaleName)) + "\n\n";
					compatibility = compareDescription + "\n\n" + name + " AND "
							+ nameCompare + "'S " + "COMPATIBILITY "
							+ "RESULTS FOR " + newScaleName.toUpperCase()
							+ ":\n\n"
							+ getResources().getString(getResultsStringCompat(newScaleName, score, scoreCompare));
				} else {
					results = "\n\n" + name + " AND " + nameCompare
							+ "'S " + "COMPARISION " + "ISSUES: "
							+ newScaleName.toUpperCase() + "\n\n";
					compareDescription = getString(getResultsStringRes(scoreCompare,
							newScaleName)) + "\n\n";

					// Either friend flag selects the friend texts instead of the ideal-partner
					// texts.
					if (friendCompare == true || friend == true) {
						results += getResources().getString(getResultsStringFriend(newScaleName, score, scoreCompare, scoreScale, keyed));
					} else {
						results += getResources().getString(getResultsStringIdeal(newScaleName, score, scoreCompare, scoreScale, keyed));
					}
					compatibility = compareDescription + results;
				}
			}
			// Two-person mode shows both scores and the comparison text; otherwise one score is
			// shown, followed by the link texts when descriptions are chosen.
			if (compare == 2) {
				scoreText = scoreText + "\n\n**************" + "\n\n"
						+ resultsDefinition + "\n\n" + name
						+ "'S SCORES FOR SCALE: " + newScaleName
						+ "\n\nScore is " + score + " = " + label + "\n\n"
						+ resultsDescription + nameCompare
						+ "'S SCORES FOR SCALE: " + newScaleName
						+ "\n\nScore is " + scoreCompare + " = " + labelCompare
						+ "\n\n" + compatibility;
			} else {
				scoreText = scoreText + "\n\n**************" + "\n\n"
						+ resultsDefinition + "\n\n" + name
						+ "'S SCORES FOR SCALE: " + newScaleName
						+ "\n\nScore is " + score + " = " + label + "\n\n"
						+ resultsDescription + (descriptions ? "\n\n" + getEmailLinks() : "");
			}
		}
		return (scoreText);
	}

	// builds the link texts for the current scale from the stored score
	private String getEmailLinks() {
		// Uses the field score, which buildScoreText sets for each item.
		String scoreIs = getDescrip(score, newScaleName);
		// A resource id of 0 means no link for this result, giving an empty piece; each present
		// piece except the last ends with a blank line.
		resultsLink = (getResultsLink(scoreIs, newScaleName) == 0) ? ""
				: ((getResultsLink(scoreIs, newScaleName) != 0) ? getString(getResultsLink(
						scoreIs, newScaleName)) + "\n\n"
						: resultsLink);
		webLaunch = (getWebLaunch(newScaleName, scoreIs) == null) ? ""
				: ((getWebLaunch(newScaleName, scoreIs) != null) ? getWebLaunch(
						newScaleName, scoreIs) + "\n\n"
						: webLaunch);
		appLink = (getLinkApp(newScaleName, scoreIs) == 0) ? ""
				: ((getLinkApp(newScaleName, scoreIs) != 0) ? getString(getLinkApp(
						newScaleName, scoreIs)) + "\n\n"
						: appLink);
		appLaunch = (getAppLaunch(newScaleName, scoreIs) == null) ? ""
				: ((getAppLaunch(newScaleName, scoreIs) != null) ? getAppLaunch(
						newScaleName, scoreIs)
						: appLaunch);
		return resultsLink + webLaunch + appLink + appLaunch;
	}

	protected abstract int setContent();

	protected abstract int setImage();
}
