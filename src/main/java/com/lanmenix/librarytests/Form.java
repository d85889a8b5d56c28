/*
 * Lets a user choose a personality test to take and then opens the question screen for it. The
 * user enters or picks a name, may choose a form (self, a friend describing them, or their ideal
 * self), and three spinners list tests by length. setupSubscaleSpinner rebuilds those spinners.
 * Once a name is confirmed, it loads that user's uncompleted tests on a background task; otherwise
 * it lists every test. The fields testForm, userFound and friendFound are shared by lifecycle
 * methods, click handlers and dropdown listeners, and they decide which branch runs. start()
 * checks the choice through saveAndValidate, creates any unknown users, then launches
 * QuestionActivity with extras and finishes.
 */
package com.lanmenix.librarytests;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Registers itself as the click listener for the form's buttons, and onClick dispatches on the
 * view id.
 */
public class Form extends BaseActivity implements View.OnClickListener {

    /**
     * These labels are shown in the form spinner, compared case-insensitively to pick the form,
     * and sent as the "testForm" extra.
     */
    static final String FRIENDABOUTME = "Friend Is Describing Me";
    static final String IDEALSELF = "I'm Describing My Ideal Self";
    /**
     * Intent extra key that tells the question screen whether a friend is answering: true for the
     * friend form, false for the ideal form.
     */
    public static final String BYFRIEND = "byfriend";
    /**
     * Assigned only when the friend form is shown, so it stays null until then; saveAndValidate,
     * putExtras and the friend branch of setupSubscaleSpinner read it.
     */
    private EditText friendEditTxt;
    /**
     * Stays null unless setupTestFormSpinner ran; putExtras uses a non-null value to re-derive
     * friend and ideal from the current selection.
     */
    private Spinner fromSpinnerTestForm = null;
    /**
     * userFound and friendFound mark a confirmed user or friend name and select per-user test
     * loading; friend and ideal are one-shot flags read from preferences in onCreate.
     */
    private boolean friendFound=false, userFound=false, friend = false, ideal = false;
    /**
     * Header items placed at position 0 of each test spinner; a selected header means no test was
     * picked in that spinner.
     */
    private static final String SHORT_TESTS = "SHORT TESTS";
    private static final String MEDIUM_TESTS = "MEDIUM TESTS";
    private static final String LONG_TESTS = "LONG TESTS";

    /**
     * Current form label, null until setupTestFormSpinner or setupFriendOrIdealForm sets it; while
     * it is null, setupSubscaleSpinner takes its first branch.
     */
    private String testForm;

    @Override
    public void onPause(){
        super.onPause();
        EditText userNameEditText = (EditText) findViewById(R.id.userName);
        if (userNameEditText!=null) {
            Utilities.commitPrefs("userNameEditTextPrefs", userNameEditText.getText().toString().toUpperCase(), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When knowyourself() is false, shows an extra image, the "or" label and the friend-scores
        // button.
        if (!knowyourself()) {
            ImageView image = (ImageView) findViewById(R.id.image);
            image.setBackgroundResource(R.drawable.penguincliff);
            TextView or = (TextView)findViewById(R.id.txtOr);
            or.setVisibility(View.VISIBLE);
            TextView btnFriendScores = (TextView) findViewById(R.id.btnFriendScores);
            btnFriendScores.setVisibility(View.VISIBLE);
        }
        //onrotation, xml's change, so need to re-populate scale etc
        if (getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE && !knowyourself()) {
            TextView scroll = (TextView) findViewById(R.id.scroll);
            scroll.setVisibility(View.VISIBLE);
            TextView scroll2 = (TextView) findViewById(R.id.scroll2);
            scroll2.setText("");
        }

        EditText userNameEditText = (EditText) findViewById(R.id.userName);
        // getPrefs gives null when no name was ever saved, and "" when the field was left empty.
        // In those cases the name is not treated as found, and the field keeps the autocomplete list.
        final String userNameString = Utilities.getPrefs("userNameEditTextPrefs", this);
        if (userNameString!=null && !userNameString.equals("") && userNameEditText!=null) {
            userFound = true;
            userNameEditText.setText(userNameString);
        }

        // Runs after the initForm call in onCreate too, so on first launch the spinners are built
        // twice; each build creates fresh adapters, so the items do not pile up.
        initForm();
    }

    /**
     * Builds the screen: the one-shot friend and ideal flags decide whether the form spinner is
     * shown and which form layout applies.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds an empty fragment only on first creation; after a configuration change the fragment
        // manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, new Fragment())
                    .commit();
        }

        // Both preferences are reset to false right after being read, so a later creation of this
        // activity shows the normal form unless they are set again.
        if (knowyourself()) {
            friend = Utilities.getBooleanPrefs("FriendForm", this);
            ideal = Utilities.getBooleanPrefs("IdealForm", this);

            // The form spinner is offered only when neither one-shot flag is set; otherwise the
            // layout is fixed to the flagged form.
            if (!ideal && !friend) {
                setupTestFormSpinner();
            }
            setupFriendOrIdealForm();
            Utilities.commitPrefs("FriendForm", false, this);
            Utilities.commitPrefs("IdealForm", false, this);
        }
        initForm();
    }

    /**
     * Supplies R.layout.form as the main layout inside the navigation drawer configuration built
     * by the base class.
     */
    protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
        NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
        navDrawerActivityConfiguration.setMainLayout(R.layout.form);
        return navDrawerActivityConfiguration;
    }

    /**
     * Attaches this activity as the click handler for each button that onClick handles, then sets
     * up the name dropdown.
     */
    private void setOnClickListeners() {
        nullCheckAndSetButton(R.id.btnDone, this);
        nullCheckAndSetButton(R.id.btnDoneFriend, this);
        nullCheckAndSetButton(R.id.btnStart, this);
        nullCheckAndSetButton(R.id.btnStartTab, this);
        nullCheckAndSetButton(R.id.btnFAQ, this);
        nullCheckAndSetButton(R.id.btnHelp, this);
        nullCheckAndSetButton(R.id.btnFriendScores, this);
        // The dropdown is attached only while no name is known; after onResume restores a saved
        // name, userFound is true and no list is loaded.
        if (!userFound){
            DataInterface dataBase = DataBase.getDataBase();
            final AutoCompleteTextView userNameEditText = (AutoCompleteTextView) findViewById(R.id.userName);
            Cursor userNameCursor;
            //more than one thread accessing database instance at the same time? --> syncrhonized
            synchronized (dataBase) {
                userNameCursor = dataBase.fetchAllNames();
            }
            if (userNameCursor!=null) {
                startManagingCursor(userNameCursor);
                // The array is sized to the row count and filled by cursor position, reading the
                // second column as the name; for example, three rows fill indexes 0 to 2.
                String[] userNameList = new String[userNameCursor.getCount()];
                while (userNameCursor.moveToNext()) {
                    userNameList[userNameCursor.getPosition()] = userNameCursor.getString(1);
                }
                ArrayAdapter<String> userNameAdapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_dropdown_item_1line, userNameList);
                userNameEditText.setAdapter(userNameAdapter);
                // Picking a known name hides the keyboard, marks the user as found and rebuilds
                // the spinners with that user's uncompleted tests.
                userNameEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(userNameEditText.getWindowToken(), 0);
                        userFound = true;
                        setupSubscaleSpinner();
                    }
                });
            }
        }
    }

    /**
     * initAll runs first, then the landscape tweaks, listeners and spinners; setupSubscaleSpinner
     * relies on userFound, which onResume sets before it calls this.
     */
    private void initForm() {
        initAll();
        //onrotation, xml's change, so need to re-populate scale etc
        if (getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE && !knowyourself()) {
            TextView testScroll = (TextView) findViewById(R.id.scroll);
            testScroll.setVisibility(View.VISIBLE);
            TextView scroll2 = (TextView) findViewById(R.id.scroll2);
            scroll2.setText("");
        }

        setOnClickListeners();
        setupSubscaleSpinner();
    }

    /**
     * Shows the friend name field and its done button. Until a friend is confirmed, it fills the
     * dropdown with known names, and picking one sets friendFound and reloads the spinners. The
     * caller stores the returned view in the friendEditTxt field.
     */
    private EditText showFriendNameField() {
        final AutoCompleteTextView friendEditTxt = (AutoCompleteTextView) findViewById(R.id.friendName);
        friendEditTxt.setVisibility(View.VISIBLE);

        Button doneButton = (Button) findViewById(R.id.btnDoneFriend);
        doneButton.setVisibility(View.VISIBLE);

        if (!friendFound) {
            //getting known friends to populate as drop down
            Cursor userFriendCursor = fetchNames();
            startManagingCursor(userFriendCursor);
            String[] userFriendList = new String[userFriendCursor.getCount()];
            while (userFriendCursor.moveToNext()) {
                // Same fill as the user-name list: each name from the second column goes at its
                // cursor position.
                userFriendList[userFriendCursor.getPosition()] = userFriendCursor.getString(1);
            }

            ArrayAdapter<String> userFriendAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_dropdown_item_1line, userFriendList);
            friendEditTxt.setAdapter(userFriendAdapter);
            friendEditTxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                    friendFound = true;
                    setupSubscaleSpinner();
                }
            });
        return friendEditTxt;
        }else return friendEditTxt;
    }

    /**
     * Shows the form spinner with three labels. testForm starts as the self form before the
     * listener is attached, and each later selection stores the label and re-runs
     * setupFriendOrIdealForm to switch the visible fields.
     */
    private void setupTestFormSpinner() {

        fromSpinnerTestForm = (Spinner) findViewById(R.id.testForm);
        fromSpinnerTestForm.setVisibility(View.VISIBLE);

        TextView txtTestForm = (TextView) findViewById(R.id.txtTestForm);
        txtTestForm.setVisibility(View.VISIBLE);

        final ArrayAdapter<CharSequence> adapterTestForm = new ArrayAdapter<CharSequence>(this, R.layout.spinner_text, R.id.spinnertext);
        adapterTestForm.setDropDownViewResource(R.layout.spinner_text_dropdown);
        fromSpinnerTestForm.setAdapter(adapterTestForm);
        adapterTestForm.add("I'm Describing Myself");
        adapterTestForm.add(FRIENDABOUTME);
        adapterTestForm.add(IDEALSELF);

        if (fromSpinnerTestForm!=null) {
            testForm = "I'm Describing Myself";
        }

        fromSpinnerTestForm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View arg1, int arg2,long arg3) {
                testForm = fromSpinnerTestForm.getSelectedItem().toString();
                setupFriendOrIdealForm();
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * When testForm is still null, derives it from the one-shot flags, with friend taking
     * precedence over ideal. It then shows the friend name field for the friend form, hides it and
     * shows btnDone for the ideal form, and otherwise hides a friend field that was shown before.
     * Example: switching from the friend label back to the self label hides the field, because
     * friendEditTxt is already set.
     */
    private void setupFriendOrIdealForm() {

        if (testForm == null) {
            if (friend) {
                testForm = FRIENDABOUTME;
            } else if (ideal) {
                testForm = IDEALSELF;
            }
            else { testForm = "I\'m Describing Myself";
            }
        }

        // The friend flag wins over the label, so a launch flagged as a friend form always takes
        // this branch.
        if (testForm!=null && (friend || testForm.equalsIgnoreCase(FRIENDABOUTME))) {
            // Only a flagged launch replaces the spinner with a fixed title and sets directions;
            // choosing the label from the spinner leaves the spinner visible.
            if (friend) {
                Spinner testFormSpinner = (Spinner) findViewById(R.id.testForm);
                testFormSpinner.setVisibility(View.GONE);
                TextView txtTestForm = (TextView) findViewById(R.id.txtTestForm);
                txtTestForm.setVisibility(View.VISIBLE);
                txtTestForm.setText("Have Friend Describe You");
                TextView directions = (TextView) findViewById(R.id.directions);
                directions.setText("HONEST ABOUT YOURSELF?");
            }
            Button doneButton = (Button) findViewById(R.id.btnDone);
            doneButton.setVisibility(View.INVISIBLE);
            friendEditTxt = showFriendNameField();
        }else if (testForm!=null && (ideal || testForm.equalsIgnoreCase(IDEALSELF))) {
            if (ideal) {
                Spinner testFormSpinner = (Spinner) findViewById(R.id.testForm);
                testFormSpinner.setVisibility(View.GONE);
                TextView txtTestForm = (TextView) findViewById(R.id.txtTestForm);
                txtTestForm.setVisibility(View.VISIBLE);
                txtTestForm.setText("Compare for Self-Help");
                TextView directions = (TextView) findViewById(R.id.directions);
                directions.setText("WHAT IS YOUR IDEAL SELF?");
            }
            EditText friendEditTxt = (EditText) findViewById(R.id.friendName);
            friendEditTxt.setVisibility(View.GONE);
            Button doneButton = (Button) findViewById(R.id.btnDoneFriend);
            doneButton.setVisibility(View.GONE);
            Button btnDone = (Button) findViewById(R.id.btnDone);
            btnDone.setVisibility(View.VISIBLE);
            // The ideal form needs no further confirmation, so the user counts as found at once
            // and the spinners reload with that user's tests.
            final EditText userNameEditText = (EditText) findViewById(R.id.userName);
            if (userNameEditText!=null) {
                userFound = true;
                setupSubscaleSpinner();
            }
        }else {
            if (friendEditTxt != null) {
                friendEditTxt.setVisibility(View.GONE);
                Button doneButton = (Button) findViewById(R.id.btnDoneFriend);
                doneButton.setVisibility(View.GONE);
            }
            Button done = (Button) findViewById(R.id.btnDone);
            done.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds all three test spinners with new adapters, so earlier items are dropped. A
     * confirmed name adds the headers and loads that user's uncompleted tests asynchronously;
     * otherwise loadTestAdapters lists every test. It then attaches listeners that keep at most
     * one spinner on a real test.
     */
    private void setupSubscaleSpinner() {

        final Spinner testSpinnerShort = (Spinner) findViewById(R.id.subscale);
        final Spinner testSpinnerMed = (Spinner) findViewById(R.id.subscalemed);
        final Spinner testSpinnerLong = (Spinner) findViewById(R.id.subscalelong);
        final ArrayAdapter<CharSequence> testAdapterShort = spinnerShort(testSpinnerShort);
        final ArrayAdapter<CharSequence> testAdapterMed = spinnerMed(testSpinnerMed);
        final ArrayAdapter<CharSequence> testAdapterLong = spinnerLong(testSpinnerLong);
        final EditText userNameEditText = (EditText) findViewById(R.id.userName);

        // With no form set, a typed name is enough to load per-user tests even if it was never
        // confirmed. With no name at all, every test is listed and the test title saved in
        // preferences is reselected.
        if (testForm==null || testForm.equalsIgnoreCase("")){
            String userNameString = userNameEditText.getText().toString().toUpperCase();
            if (userFound) {
                addHeadersToSpinners(testAdapterShort, testAdapterMed, testAdapterLong);
                showProgressWhileLoadingTests(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong, testForm, userNameString, null);
            } else if (!userFound) {
                if(userNameString!=null && !userNameString.equalsIgnoreCase("")){
                    addHeadersToSpinners(testAdapterShort, testAdapterMed, testAdapterLong);
                    showProgressWhileLoadingTests(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong, testForm, userNameString, null);
                } else {
                    //load all tests
                    loadTestAdapters(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong);
                    populateSpinnerFromPref(testSpinnerShort, testAdapterShort, 1);
                    populateSpinnerFromPref(testSpinnerMed, testAdapterMed, 2);
                    populateSpinnerFromPref(testSpinnerLong, testAdapterLong, 3);
                }
            }
        }else if (testForm.equalsIgnoreCase("I'm Describing Myself")) {
            if (userFound) {
                addHeadersToSpinners(testAdapterShort, testAdapterMed, testAdapterLong);
                String userNameString = userNameEditText.getText().toString().toUpperCase();
                showProgressWhileLoadingTests(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong, testForm, userNameString, null);
            } else if (!userFound) loadTestAdapters(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong);
        }else if (testForm.equalsIgnoreCase(FRIENDABOUTME)) {
        // The friend form needs a confirmed friend and passes both names, so the query is tied to
        // that pair.
        if (friendFound) {
                addHeadersToSpinners(testAdapterShort, testAdapterMed, testAdapterLong);
                final String userNameString = userNameEditText.getText().toString().toUpperCase();
                final String friendNameString = friendEditTxt.getText().toString().toUpperCase();
                showProgressWhileLoadingTests(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong, testForm, userNameString, friendNameString);
            } else if (!friendFound) loadTestAdapters(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong);
        }
        else if (testForm.equalsIgnoreCase(IDEALSELF)) {
            if (userFound) {
                addHeadersToSpinners(testAdapterShort, testAdapterMed, testAdapterLong);
                String userNameString = userNameEditText.getText().toString().toUpperCase();
                showProgressWhileLoadingTests(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong, testForm, userNameString, null);
            } else if (!userFound) loadTestAdapters(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong);
        }

        testSpinnerShort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(userNameEditText.getWindowToken(), 0);

                // Choosing a real test resets the other two spinners to position 0, which holds
                // the header or "TESTS COMPLETE", then reselects its own position.
                if (!testSpinnerShort.getSelectedItem().equals("SHORT TESTS") && !testSpinnerShort.getSelectedItem().equals("TESTS COMPLETE")) {
                    int selectedPosition = testSpinnerShort.getSelectedItemPosition();
                    testSpinnerMed.setSelection(0);
                    testSpinnerLong.setSelection(0);
                    testSpinnerShort.setSelection(selectedPosition);
                }

                // After the resets, reselects the title saved in preferences if this spinner lists
                // it.
                populateSpinnerFromPref(testSpinnerShort, testAdapterShort,1);
            }
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
        testSpinnerMed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(userNameEditText.getWindowToken(), 0);

                if (!testSpinnerMed.getSelectedItem().equals("MEDIUM TESTS") && !testSpinnerMed.getSelectedItem().equals("TESTS COMPLETE")) {
                    int selectedPosition = testSpinnerMed.getSelectedItemPosition();
                    testSpinnerShort.setSelection(0);
                    testSpinnerLong.setSelection(0);
                    testSpinnerMed.setSelection(selectedPosition);
                }
                populateSpinnerFromPref(testSpinnerMed, testAdapterMed, 2);
            }
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
        testSpinnerLong.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(userNameEditText.getWindowToken(), 0);

                if (!testSpinnerLong.getSelectedItem().equals("LONG TESTS") && !testSpinnerLong.getSelectedItem().equals("TESTS COMPLETE")) {
                    int selectedPosition = testSpinnerLong.getSelectedItemPosition();
                    testSpinnerShort.setSelection(0);
                    testSpinnerMed.setSelection(0);
                    testSpinnerLong.setSelection(selectedPosition);
                }

                populateSpinnerFromPref(testSpinnerLong,testAdapterLong, 3);
                // Only the long list's listener clears the saved title after applying it; the
                // short and medium listeners leave it in place.
                Utilities.commitPrefs("testtitlepref", null, Form.this);
            }
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
    }

    /**
     * Shows a progress dialog, queries the uncompleted tests off the main thread, and posts the
     * list to the main thread, where addSubscales fills the adapters. The Handler binds to the
     * thread that calls this method; the callers are lifecycle methods and UI listeners.
     */
    private void showProgressWhileLoadingTests(final ArrayAdapter<CharSequence> testAdapterShort, final ArrayAdapter<CharSequence> testAdapterMed, final ArrayAdapter<CharSequence> testAdapterLong, final Spinner testSpinnerShort, final Spinner testSpinnerMed, final Spinner testSpinnerLong, final String testForm, final String userNameString, final String friendNameString) {
        DataInterface dataBase = DataBase.getDataBase();

        //more than one thread accessing database instance at the same time? --> syncrhonized
        synchronized (dataBase) {
            final Handler handler = new Handler();
            AsyncTask<Void, Void, Void> thread = new AsyncTask<Void, Void, Void>(){
                private final ProgressDialog pd = new ProgressDialog(Form.this);

                @Override
                protected void onPostExecute(Void result) {
                    pd.dismiss();
                    super.onPostExecute(result);
                }

                @Override
                protected void onPreExecute() {
                    pd.setMessage("Loading User Tests Not Completed Yet...");
                    pd.show();
                    super.onPreExecute();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    int userID = dataBase.getUserID(userNameString);
                    int friendID = 0;
                    // With no friend name, friendID stays 0 and is passed as is to the form-aware
                    // query.
                    if (friendNameString!=null){
                        friendID = dataBase.getUserID(friendNameString);
                    }
                    final ArrayList<String> testNameList;

                    // When knowyourself() is true, the query also takes the form label and the
                    // friend id; otherwise it uses only the user id.
                    if (knowyourself()) {
                        testNameList = dataBase.fetchUncompletedTests(testForm, userID, friendID, Form.this);
                    } else {
                        testNameList = dataBase.fetchUncompletedTests(userID, Form.this);
                    }
                    ArrayList<String> testNameListFinal = listCPT(testNameList);

                    handler.post(new Runnable(){
                                     @Override
                                     public void run() {
                                         addSubscales(testAdapterShort, testAdapterMed, testAdapterLong, testSpinnerShort, testSpinnerMed, testSpinnerLong, testNameListFinal);
                                     }
                    });
                    // Clears userFound after queuing the update, so later rebuilds in the self and
                    // ideal forms list all tests until a name is confirmed again.
                    userFound = false;
                    return null;
                }

                private ArrayList<String> listCPT(ArrayList<String> testNameList) {
                    //offer the Comprehensive Personality Test while any of its parts is not completed
                    if (testNameList.contains("Are You A Leader?")||
                            testNameList.contains("Are You Conscientious?")||
                            testNameList.contains("Are You Likeable?")||
                            testNameList.contains("Are You Socially Skilled?")||
                            testNameList.contains("Do You Cope Well?")||
                            testNameList.contains("How Creative Are You?")||
                            testNameList.contains("How Happy Are You?")||
                            testNameList.contains("How Insightful Are You?")||
                            testNameList.contains("How Rational Are You?")||
                            testNameList.contains("How Social Are You?")||
                            testNameList.contains("Intellectual Style")||
                            testNameList.contains("Perfectionist or Efficient?")||
                            testNameList.contains("What Is Your Emotional IQ?")){
                        // The entry is added only once and the list is re-sorted, so it sits in
                        // name order; the list is changed in place and returned. Example: ["How
                        // Happy Are You?"] becomes ["Comprehensive Personality Test", "How Happy
                        // Are You?"].
                        if (!testNameList.contains("Comprehensive Personality Test")){
                            testNameList.add("Comprehensive Personality Test");
                            Collections.sort(testNameList);
                        }
                    }
                    return testNameList;
                }
            };

            thread.execute();

        }
    }

    /**
     * Must run before any test is added, so each header is at position 0, which the listeners and
     * the header checks rely on.
     */
    private void addHeadersToSpinners(ArrayAdapter<CharSequence> testAdapterShort, ArrayAdapter<CharSequence> testAdapterMed, ArrayAdapter<CharSequence> testAdapterLong) {
        testAdapterShort.add(SHORT_TESTS);
        testAdapterMed.add(MEDIUM_TESTS);
        testAdapterLong.add(LONG_TESTS);
    }

    /**
     * Lists every test, whatever the user, after adding the headers. Tests are sorted by question
     * count: 25 or fewer go to short, 26 to 75 to medium, and over 75 to long. Example: 25
     * questions goes to short, 40 to medium, 76 to long; the ranges are disjoint, so each test
     * lands in exactly one list.
     */
    private void loadTestAdapters(ArrayAdapter<CharSequence> testAdapterShort, ArrayAdapter<CharSequence> testAdapterMed, ArrayAdapter<CharSequence> testAdapterLong, Spinner testSpinnerShort, Spinner testSpinnerMed, Spinner testSpinnerLong) {
            DataInterface dataBase = DataBase.getDataBase();
            ArrayList<String> tests;
            //more than one thread accessing database instance at the same time? --> syncrhonized
            synchronized (dataBase) {
                tests = dataBase.fetchAllTests();
            }
            addHeadersToSpinners(testAdapterShort, testAdapterMed, testAdapterLong);
            for (String s : tests) {
                if (TestFactory.getNumberQuestions(s)<=25) {
                    testAdapterShort.add(s);
                }
                if (TestFactory.getNumberQuestions(s)>25 && TestFactory.getNumberQuestions(s)<=75) {
                    testAdapterMed.add(s);
                }
                if (TestFactory.getNumberQuestions(s)>75) {
                    testAdapterLong.add(s);
                }
            }
    }

    /**
     * Creates an empty adapter with the spinner_text2 item layout and attaches it; items added
     * later through the returned adapter appear in the spinner.
     */
    private ArrayAdapter<CharSequence> spinnerLong(Spinner testSpinnerLong) {
        ArrayAdapter<CharSequence> testAdapterLong = new ArrayAdapter<CharSequence>(this, R.layout.spinner_text2, R.id.spinnertext);
        testAdapterLong.setDropDownViewResource(R.layout.spinner_text_dropdown);
        testSpinnerLong.setAdapter(testAdapterLong);
        return testAdapterLong;
    }

    /**
     * Same setup as spinnerLong, for the medium list.
     */
    private ArrayAdapter<CharSequence> spinnerMed(Spinner testSpinnerMed) {
        ArrayAdapter<CharSequence> testAdapterMed = new ArrayAdapter<CharSequence>(this, R.layout.spinner_text2, R.id.spinnertext);
        testAdapterMed.setDropDownViewResource(R.layout.spinner_text_dropdown);
        testSpinnerMed.setAdapter(testAdapterMed);
        return testAdapterMed;
    }

    /**
     * Same setup as spinnerLong, for the short list.
     */
    private ArrayAdapter<CharSequence> spinnerShort(Spinner testSpinnerShort) {
        ArrayAdapter<CharSequence> testAdapterShort = new ArrayAdapter<CharSequence>(this, R.layout.spinner_text2, R.id.spinnertext);
        testAdapterShort.setDropDownViewResource(R.layout.spinner_text_dropdown);
        testSpinnerShort.setAdapter(testAdapterShort);
        return testAdapterShort;
    }

    /**
     * Uses the same 25 and 75 question bounds as loadTestAdapters for the user's uncompleted
     * tests. A spinner whose only item is its still-selected header then has the header swapped
     * for "TESTS COMPLETE". Example: if every short test is done, the short adapter holds only
     * "SHORT TESTS", so the count is 1 and it becomes a single "TESTS COMPLETE".
     */
    private void addSubscales(ArrayAdapter<CharSequence> testAdapterShort, ArrayAdapter<CharSequence> testAdapterMed, ArrayAdapter<CharSequence> testAdapterLong, Spinner testSpinnerShort, Spinner testSpinnerMed, Spinner testSpinnerLong, ArrayList<String> testNameList) {
        if (testNameList.size()>0) for (String s : testNameList) {
            if (TestFactory.getNumberQuestions(s)<=25) {
                testAdapterShort.add(s);
            }
            if (TestFactory.getNumberQuestions(s)>25 && TestFactory.getNumberQuestions(s)<=75) {
                testAdapterMed.add(s);
            }
            if (TestFactory.getNumberQuestions(s)>75) {
                testAdapterLong.add(s);
            }
        }

        if (shortTestsHeaderSelected(testSpinnerShort) && testAdapterShort.getCount() == 1) {
            testAdapterShort.add("TESTS COMPLETE");
            testAdapterShort.remove(SHORT_TESTS);
        }
        if (mediumTestsHeaderSelected(testSpinnerMed) && testAdapterMed.getCount() == 1) {
            testAdapterMed.add("TESTS COMPLETE");
            testAdapterMed.remove(MEDIUM_TESTS);
        }
        if (longTestsHeaderSelected(testSpinnerLong) && testAdapterLong.getCount() == 1) {
            testAdapterLong.add("TESTS COMPLETE");
            testAdapterLong.remove(LONG_TESTS);
        }

    }

    /**
     * Returns false for a null spinner or an empty selection; otherwise, true only when the long
     * header is the selected item.
     */
    private boolean longTestsHeaderSelected(Spinner testSpinnerLong) {
        if (testSpinnerLong != null && testSpinnerLong.getSelectedItem() != null) {
            return testSpinnerLong.getSelectedItem().toString().equals(LONG_TESTS);
        } else {
            return false;
        }
    }

    /**
     * Same rule as longTestsHeaderSelected, for the medium header.
     */
    private boolean mediumTestsHeaderSelected(Spinner testSpinnerMed) {
        if (testSpinnerMed != null && testSpinnerMed.getSelectedItem() != null) {
            return testSpinnerMed.getSelectedItem().toString().equals(MEDIUM_TESTS);
        } else {
            return false;
        }
    }

    /**
     * Compares the selected object without toString; items are added as String values, so the
     * header still matches.
     */
    private boolean shortTestsHeaderSelected(Spinner testSpinnerShort) {
        if (testSpinnerShort != null && testSpinnerShort.getSelectedItem() != null) {
            return testSpinnerShort.getSelectedItem().equals(SHORT_TESTS);
        } else {
            return false;
        }
    }

    /**
     * getPosition gives -1 when the saved title is absent, and then the selection is left
     * unchanged. Subscale values 1 to 3 make the same call, and any other value selects nothing.
     */
    private void populateSpinnerFromPref(Spinner testSpinner, ArrayAdapter<CharSequence> adapterSubscale, int subscale){
        //select the test saved in the preferences if this spinner lists it
        final String subscalePref = Utilities.getPrefs("testtitlepref", Form.this);
        if ( subscalePref!=null) {
            int spinnerPosition = adapterSubscale.getPosition(subscalePref);
            if (spinnerPosition !=-1) {
                if (subscale == 1) testSpinner.setSelection(spinnerPosition);
                if (subscale == 2) testSpinner.setSelection(spinnerPosition);
                if (subscale == 3) testSpinner.setSelection(spinnerPosition);
            }
        }
    }

    /**
     * Clears the saved test title on every click, so it is not reapplied after the user acts.
     */
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        Utilities.commitPrefs("testtitlepref", null, this);
        final EditText userNameEditText = (EditText) findViewById(R.id.userName);

        // Confirms the typed name, rebuilds the spinners with that user's tests, and hides the
        // keyboard.
        if (viewId == R.id.btnDone) {
            userFound = true;
            setupSubscaleSpinner();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(userNameEditText.getWindowToken(), 0);
        }else if (viewId == R.id.btnDoneFriend) {
            friendFound = true;
            setupSubscaleSpinner();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(userNameEditText.getWindowToken(), 0);
        }else if (viewId == R.id.btnHelp) {
            // The help text depends on the form flags, with ideal checked before friend.
            if (ideal) openDialog("TAKING TESTS/GETTING SCORES", R.string.idealtesthelp, null);
            else if (friend) openDialog("TAKING TESTS/GETTING SCORES", R.string.friendtesthelp, null);
            else openDialog("TAKING TESTS/GETTING SCORES", R.string.testhelp, null);
        }else if (viewId == R.id.btnStartTab) {
            start();
        }else if (viewId == R.id.btnStart) {
            start();
        }else if (viewId == R.id.btnFAQ) {
            Intent aboutIntent = new Intent(Form.this, AboutList.class);
            startActivity(aboutIntent);
        }else if (viewId == R.id.btnFriendScores) {
            Intent getScoresIntent = new Intent(Form.this, GetScores.class);
            startActivity(getScoresIntent);
        }
    }

    /**
     * Launches only after saveAndValidate passes. A comprehensive test in the long list first
     * opens a confirmation dialog. Otherwise, the subscale extra comes from the first spinner
     * holding a real test, checked short, medium, then long. The activity finishes after launch.
     */
    private void start() {
        Spinner testSpinnerShort = (Spinner) findViewById(R.id.subscale);
        Spinner testSpinnerMed = (Spinner) findViewById(R.id.subscalemed);
        Spinner testSpinnerLong = (Spinner) findViewById(R.id.subscalelong);
        final EditText userNameEditText = (EditText) findViewById(R.id.userName);

        if (saveAndValidate()) {
            if (testSpinnerLong.getSelectedItem().toString().equalsIgnoreCase("Comprehensive Personality Test")){
                openDialog(R.string.comprehensiveinfo, getResources().getString(R.string.takecomprehensive), null, this);
            } else {
                new InsertDataTask().execute();
                Intent intent = new Intent(Form.this, QuestionActivity.class);

                // The spinner listeners normally leave only one spinner on a real test, so this
                // order matters only if more than one does.
                if (!testSpinnerShort.getSelectedItem().equals("SHORT TESTS") && !testSpinnerShort.getSelectedItem().equals("TESTS COMPLETE")) {
                    intent.putExtra("subscale", testSpinnerShort.getSelectedItem().toString());
                } else if (!testSpinnerMed.getSelectedItem().equals(MEDIUM_TESTS) && !testSpinnerMed.getSelectedItem().equals("TESTS COMPLETE")) {
                    intent.putExtra("subscale", testSpinnerMed.getSelectedItem().toString());
                } else if (!testSpinnerLong.getSelectedItem().equals(LONG_TESTS) && !testSpinnerLong.getSelectedItem().equals("TESTS COMPLETE")) {
                    intent.putExtra("subscale", testSpinnerLong.getSelectedItem().toString());
                }
                intent.putExtra("username", userNameEditText.getText().toString().toUpperCase());
                putExtras(intent);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * When the form spinner exists, its current label overrides the friend and ideal flags. The
     * friend form adds the form label, the uppercased friend name and BYFRIEND true. The ideal
     * form adds BYFRIEND false and ideal true, and the self form adds nothing. The friend case
     * reads friendEditTxt, so the friend field must have been shown first.
     */
    private void putExtras(Intent intent) {
        if (fromSpinnerTestForm != null) {
            friend = fromSpinnerTestForm.getSelectedItem().toString().equalsIgnoreCase(FRIENDABOUTME);
            ideal = fromSpinnerTestForm.getSelectedItem().toString().equalsIgnoreCase(IDEALSELF);
        }

        if (friend){
            intent.putExtra("testForm", FRIENDABOUTME);
            intent.putExtra("friendName", friendEditTxt.getText().toString().toUpperCase());
            intent.putExtra(BYFRIEND, true);
        }
        else if (ideal){
            intent.putExtra("testForm", IDEALSELF);
            intent.putExtra(BYFRIEND, false);
            intent.putExtra("ideal", true);
        }
    }

    /**
     * Shows the confirmation dialog for a long-list test using the dialog_reminder layout. "Take
     * Test" launches QuestionActivity, taking the subscale from the long spinner, much as start()
     * does. "Return" starts a new Form activity.
     */
    protected void openDialog(int txtString, String title, String prefs, final Activity activity) {
        final Spinner testSpinnerLong = (Spinner) findViewById(R.id.subscalelong);
        final EditText userNameEditText = (EditText) findViewById(R.id.userName);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.dialog_reminder, null);
        TextView text = (TextView) layout.findViewById(R.id.terms);
        text.setText(getString(txtString));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(layout);
        builder.setTitle(title);

        builder.setPositiveButton("Take Test",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        new InsertDataTask().execute();
                        Intent intent = new Intent(activity, QuestionActivity.class);
                        intent.putExtra("subscale", testSpinnerLong.getSelectedItem().toString());
                        intent.putExtra("username", userNameEditText.getText().toString().toUpperCase());
                        putExtras(intent);
                        startActivity(intent);
                        finish();
                    }
                });
        builder.setNegativeButton("Return", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(activity, Form.class);
                activity.startActivity(intent);
            }
        }).show();

    }

    /**
     * Shown when every list reads "TESTS COMPLETE". Item 1 opens a store page through an
     * ACTION_VIEW intent; choice is fixed, so its first case runs. Item 2 opens the results form,
     * and item 0 does nothing here. Cancelling starts a new Form activity.
     */
    private void openDialogComplete(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("ALL TESTS COMPLETE")
                .setItems(R.array.testscomplete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which==1) {
                            int choice = Constants.GOOGLE;  //hardcoding google play only

                            switch (choice){
                                case Constants.GOOGLE:
                                    Intent intentWebLaunch = new Intent(android.content.Intent.ACTION_VIEW, Uri
                                            .parse("market://details?id=com.lanmenix.relationships"));
                                    startActivity(intentWebLaunch);
                                    break;

                                case Constants.AMAZON:
                                    Intent intentWebLaunch2 = new Intent(android.content.Intent.ACTION_VIEW, Uri
                                            .parse("http://www.amazon.com/gp/mas/dl/android?p=<com.lanmenix.relationships>"));
                                    startActivity(intentWebLaunch2);
                                    break;
                            }
                        }
                        if (which==2) {
                            Intent intent = new Intent(activity, ResultsForm.class);
                            activity.startActivity(intent);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        Intent intent = new Intent(activity, Form.class);
                        activity.startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * Checks run in order: all three headers selected, then all three lists complete, then at
     * least one real test with valid names. Any other mix, such as "TESTS COMPLETE" in one list
     * and headers in the rest, falls through to the final toast. On success it creates any names
     * not yet stored and returns true.
     */
    private boolean saveAndValidate() {

        final Spinner testSpinnerShort = (Spinner) findViewById(R.id.subscale);
        final Spinner testSpinnerMed = (Spinner) findViewById(R.id.subscalemed);
        final Spinner testSpinnerLong = (Spinner) findViewById(R.id.subscalelong);
        final EditText userNameEditText = (EditText) findViewById(R.id.userName);


        if (shortTestsHeaderSelected(testSpinnerShort) && mediumTestsHeaderSelected(testSpinnerMed) && longTestsHeaderSelected(testSpinnerLong)){
            Utilities.showToastText(this, "PLEASE SELECT A TEST IN\nONE OF THE ABOVE CATEGORIES");
            return false;
        } else if (testSpinnerShort.getSelectedItem().toString().equalsIgnoreCase("TESTS COMPLETE") &&
                testSpinnerMed.getSelectedItem().toString().equalsIgnoreCase("TESTS COMPLETE") &&
                testSpinnerLong.getSelectedItem().toString().equalsIgnoreCase("TESTS COMPLETE")){
            openDialogComplete(this);
            return false;
        } else if ((!testSpinnerShort.getSelectedItem().equals("SHORT TESTS") && !testSpinnerShort.getSelectedItem().equals("TESTS COMPLETE"))||
                (!testSpinnerMed.getSelectedItem().equals("MEDIUM TESTS") && !testSpinnerMed.getSelectedItem().equals("TESTS COMPLETE"))||
                (!testSpinnerLong.getSelectedItem().equals("LONG TESTS") && !testSpinnerLong.getSelectedItem().equals("TESTS COMPLETE"))){
            // The user name must be non-empty; a visible friend field must also be filled, and the
            // two names must differ ignoring case, so "ANN" and "ann" are rejected.
            if (userNameEditText.getText().toString().length()<1){
                Utilities.showToastText(this, "PLEASE PROVIDE YOUR NAME");
                return false;
            } else if (friendEditTxt!=null && friendEditTxt.isShown() && friendEditTxt.getText().toString().length()<1){
                Utilities.showToastText(this, "PLEASE PROVIDE FRIEND'S NAME");
                return false;
            }else if (userNameEditText!=null && friendEditTxt!=null && userNameEditText.getText().toString().equalsIgnoreCase(friendEditTxt.getText().toString())){
                Utilities.showToastText(this, "COMPARING SAME NAME\n PLEASE SELECT A DIFFERENT NAME TO COMPARE ");
                return false;
            }else{

                // This local flag, not the field of the same name, records whether the typed name
                // is stored; the scan reads every row and matches ignoring case.
                boolean userFound = false;
                Cursor nameCursor= fetchNames();
                startManagingCursor(nameCursor);
                while(nameCursor.moveToNext())
                    if (nameCursor.getString(1).equalsIgnoreCase(
                            userNameEditText.getText().toString())){
                        userFound = true;
                    }

                // An unknown name is stored uppercased, matching the form used for the intent
                // extras.
                if (!userFound){
                    DataInterface dataBase = DataBase.getDataBase();
                    //more than one thread accessing database instance at the same time? --> syncrhonized
                    synchronized (dataBase) {
                        dataBase.createUser(userNameEditText.getText().toString().toUpperCase());
                    }
                }

                // A friend is looked up and created only when the friend field is visible and
                // filled; the method returns true on every path past this point.
                if (friendEditTxt!=null && friendEditTxt.isShown() && friendEditTxt.getText().toString().length()>=1){
                    boolean friendFound = false;
                    Cursor friendNameCursor= fetchNames();
                    startManagingCursor(friendNameCursor);
                    while(friendNameCursor.moveToNext())
                        if (friendNameCursor.getString(1).equalsIgnoreCase(
                                friendEditTxt.getText().toString())){
                            friendFound = true;
                        }
                    if (!friendFound){
                        DataInterface dataBase = DataBase.getDataBase();
                        //more than one thread accessing database instance at the same time? --> syncrhonized
                        synchronized (dataBase) {
                            dataBase.createUser(friendEditTxt.getText().toString().toUpperCase());
                            return true;
                        }
                    }else return true;
                }else return true;
            }
        } else {
            Utilities.showToastText(this, "PLEASE SELECT A TEST IN\nONE OF THE ABOVE CATEGORIES");
            return false;
        }
    }

    /**
     * Returns a fixed web address string.
     */
    String getWebAddress(){
        return "http://www.articles-site.example/articles_all.htm";
    }


    }
