/*
 * Lets someone type in another person's scale scores by hand and store them in the database. The
 * name field autocompletes from stored names. Once a name is picked or confirmed, a background
 * task fills the test spinner with that user's uncompleted tests; without a name, the spinner
 * lists every test. Choosing a test maps its scale keys to display titles and shows one row per
 * scale, each with a score spinner. Saving checks the name and that no score is zero, creates the
 * user if absent, then writes each scale's score and marks it complete. The typed name and the
 * spinner position are kept in preferences across pause and resume.
 */
package com.lanmenix.librarytests;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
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
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class GetScores extends BaseResults implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Preference key for the test spinner's selected position. onItemSelected writes it, onResume
     * and addSubscales read it back, and picking a name from the autocomplete list resets it to 0.
     */
    private static final String SPINNER_NAME_OF_TEST = "spinnerNameOfTest";
	/**
	 * Label view IDs of the 45 scale rows. Index i here pairs with index i of scaleSpinnerIDList,
	 * so both arrays must keep the same length and order: getScales and nextScale walk them with
	 * one shared index, and nextScale builds rows only up to this length.
	 */
	private static int[] scaleNameIDList = new int[] {
        R.id.scalename1, R.id.scalename2, R.id.scalename3,
        R.id.scalename4, R.id.scalename5, R.id.scalename6,
        R.id.scalename7, R.id.scalename8, R.id.scalename9,
        R.id.scalename10, R.id.scalename11, R.id.scalename12,
        R.id.scalename13, R.id.scalename14, R.id.scalename15,
        R.id.scalename16, R.id.scalename17, R.id.scalename18,
        R.id.scalename19, R.id.scalename20, R.id.scalename21,
        R.id.scalename22, R.id.scalename23, R.id.scalename24,
        R.id.scalename25, R.id.scalename26, R.id.scalename27,
        R.id.scalename28, R.id.scalename29, R.id.scalename30,
        R.id.scalename31, R.id.scalename32, R.id.scalename33,
        R.id.scalename34, R.id.scalename35, R.id.scalename36,
        R.id.scalename37, R.id.scalename38, R.id.scalename39,   
        R.id.scalename40, R.id.scalename41, R.id.scalename42,   
        R.id.scalename43, R.id.scalename44, R.id.scalename45 };
        
	/**
	 * Score spinner view IDs, matching scaleNameIDList row for row.
	 */
	private static int[] scaleSpinnerIDList = new int[] {
        R.id.scalescore1, R.id.scalescore2, R.id.scalescore3,
        R.id.scalescore4, R.id.scalescore5, R.id.scalescore6,
        R.id.scalescore7, R.id.scalescore8, R.id.scalescore9,
        R.id.scalescore10, R.id.scalescore11, R.id.scalescore12,
        R.id.scalescore13, R.id.scalescore14, R.id.scalescore15,
        R.id.scalescore16, R.id.scalescore17, R.id.scalescore18,
        R.id.scalescore19, R.id.scalescore20, R.id.scalescore21,
        R.id.scalescore22, R.id.scalescore23, R.id.scalescore24,
        R.id.scalescore25, R.id.scalescore26, R.id.scalescore27,
        R.id.scalescore28, R.id.scalescore29, R.id.scalescore30,
        R.id.scalescore31, R.id.scalescore32, R.id.scalescore33,
        R.id.scalescore34, R.id.scalescore35, R.id.scalescore36,
        R.id.scalescore37, R.id.scalescore38, R.id.scalescore39,
        R.id.scalescore40, R.id.scalescore41, R.id.scalescore42,
        R.id.scalescore43, R.id.scalescore44, R.id.scalescore45 };


	/**
	 * Question count of the most recent scale that nextScale looked up.
	 */
	private int numberQuestions;
	/**
	 * Set when a user name is in hand, and read by setupTestSpinner to choose between that user's
	 * uncompleted tests and all tests. saveAndValidate reuses it to mean the typed name already
	 * exists in the database.
	 */
	private boolean userFound;
	private EditText userName;
	private String testName;
	private String name;
	private String testsCompleted;
	/**
	 * Display titles of the current test's scales, in row order. saveAndValidate and saveScore
	 * walk it with a counter into scoreSpinners, so the two lists must line up index for index.
	 */
	private ArrayList<String> scalesToSave;
	private ArrayList<String> testNameListAll;
	private ArrayList<Spinner> scoreSpinners;
	/**
	 * The same titles as an Object array, read by position in setupSpinner.
	 */
	private Object[] scaleTitleArray;
    private final Handler handler = new Handler();
	private Spinner testSpinner;

	@Override
	public void onPause() {
		// Stores the upper-cased name so onResume can put it back into the field.
		super.onPause();
		Utilities.commitPrefs("userNameEditTextPrefs", userName.getText().toString().toUpperCase(), GetScores.this);
	}

    @Override
    public void onResume() {
        super.onResume();
		// The stored position is read before setupTestSpinner replaces the adapter, which would
		// otherwise lose the spinner's selection.
		int testSelected = Utilities.getIntPrefs(SPINNER_NAME_OF_TEST, GetScores.this);
		String userNameString=Utilities.getPrefs("userNameEditTextPrefs", GetScores.this);
        // setUserName assigns the userName field, so it must run before the setText below and
        // before setupTestSpinner reads the field. userFound is only ever set to true here, never
        // cleared.
        this.setUserName();
        userName.setText(userNameString);
		if (!((userNameString == null) || (userNameString.equalsIgnoreCase(""))) ) {
			userFound = true;
		}
    	this.setupTestSpinner();
		// For the all-tests list, the adapter is filled synchronously, so the stored position
		// applies at once. For a found user, the items arrive later from the background task, and
		// addSubscales applies the position again.
		if (testSelected != -1) {
	        testSpinner.setSelection(testSelected, true);
		}

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a fresh start is an empty fragment put in the content frame; after recreation,
		// the fragment manager restores the existing one.
		if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, new Fragment())
                    .commit();
        }
		// In landscape, when knowyourself() is false, the first scroll view is shown and the
		// second is cleared.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			if (!(knowyourself())) {
				TextView scroll = (TextView)findViewById(R.id.scroll);
				scroll.setVisibility(View.VISIBLE);
				TextView scroll2 = (TextView)findViewById(R.id.scroll2);
				scroll2.setText("");
			}
		}
		this.setOnClickListeners();
    }

	@Override
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		// Keeps the base drawer configuration but swaps in this screen's form layout.
		NavDrawerActivityConfiguration navDrawerActivityConfiguration = super.getNavDrawerConfiguration();
		navDrawerActivityConfiguration.setMainLayout(R.layout.formget);
		return navDrawerActivityConfiguration;
	}
	
	/**
	 * The same view ID is looked up twice, once as an EditText and once as an
	 * AutoCompleteTextView, which is why lint's CutPasteId check is suppressed.
	 */
	@SuppressLint("CutPasteId")
	
	private void setUserName() {
		userName = (EditText)findViewById(R.id.userName);
		AutoCompleteTextView userNameText = (AutoCompleteTextView)findViewById(R.id.userName);
	    DataInterface dataBase = DataBase.getDataBase();
	    Cursor userNameCursor;
	    synchronized(dataBase) {
    		userNameCursor = dataBase.fetchAllNames();
	    }
		// Ties the cursor to the activity lifecycle, so the activity manages it rather than this
		// method closing it.
		startManagingCursor(userNameCursor);
        // The array is sized by the row count, and each row's column 1 goes to its own position.
        // For example, three stored names fill slots 0, 1 and 2.
        String[] userNameList = new String [userNameCursor.getCount()];
        while (userNameCursor.moveToNext()) {
            userNameList[userNameCursor.getPosition()] = userNameCursor.getString(1); 
        }

        ArrayAdapter<String> userNameAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, userNameList);
        userNameText.setAdapter(userNameAdapter);
        // Picking a suggestion hides the keyboard, marks the user as found, reloads the spinner
        // with that user's uncompleted tests, and resets the stored test position to 0.
        userNameText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	@Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        	    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        		imm.hideSoftInputFromWindow(userName.getWindowToken(), 0);
                userFound = true;
                setupTestSpinner();  
        		Utilities.commitPrefs(SPINNER_NAME_OF_TEST, 0, GetScores.this);
                TextView selectScores = (TextView) findViewById(R.id.selectScores);
                selectScores.setVisibility(View.VISIBLE);
        	}
        });
	}
	
	public void QuestionDisplay(Test getCurrentScale) {
	}
	
    /**
     * Each call installs a fresh empty adapter, so items from an earlier call are dropped before
     * the new ones are added.
     */
    private void setupTestSpinner() {
    	testSpinner = (Spinner) findViewById(R.id.subscale);
    	if (userFound) {

            //initialize adapter for spinner, then fill it with the user's uncompleted tests
            ArrayAdapter<CharSequence> testAdapter = 
            new ArrayAdapter<CharSequence>(this, R.layout.spinner_text2, R.id.spinnertext);
            testAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
            testSpinner.setAdapter(testAdapter);
    		// The name is read and upper-cased on the UI thread before the task starts, matching
    		// the upper-case form that saveAndValidate passes to createUser.
    		String userNameString = userName.getText().toString().toUpperCase();
        	    DataInterface dataBase = DataBase.getDataBase();
        	    
            final Handler handler = new Handler();
        	// This subclass ignores the argument to setProgressStyle and always applies the
        	// horizontal style.
        	final ProgressDialog pd = new ProgressDialog(this) {
        		@Override
        		public void setProgressStyle(int x) {
        			super.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        		}
        	};
              AsyncTask<Void, Void, Void> t = new AsyncTask<Void, Void, Void>() {

                  // doInBackground queues addSubscales on the UI thread before this callback
                  // fires, so the list is filled before the dismiss runs.
                  @Override
                  protected void onPostExecute(Void result) {
                      handler.post(new Runnable() {
                          public void run() {
                              pd.dismiss();
                          }
                      });
                      super.onPostExecute(result);
                  }

                  @Override
                  protected void onPreExecute() {
                      handler.post(new Runnable() {
                          public void run() {
                              pd.setMessage("Loading User Tests Not Completed Yet...");
                              pd.show();
                          }
                      });
                      super.onPreExecute();
                  }

                  @Override
                  protected Void doInBackground(Void... params) {
                	  ArrayList<String> testNameList;
                	  synchronized (dataBase) {
            		    int userID = dataBase.getUserID(userNameString);
            	        testNameList = dataBase.fetchUncompletedTests(userID, GetScores.this);
                	  }
            	      testNameList = listCPT(testNameList);
            	    // testNameList is reassigned above, so the Runnable needs this separate final
            	    // copy to capture it.
            	    final ArrayList<String> testNameListFinal = testNameList;
                      handler.post(new Runnable() {
                          public void run() {
                              addSubscales(testAdapter, testNameListFinal);
                          }
                      });
                	  return null;
                  }

				// If the list holds any of the thirteen named tests and does not yet hold
				// "Comprehensive Personality Test", that entry is added and the list is sorted
				// again. For example, ["How Happy Are You?"] becomes ["Comprehensive Personality
				// Test", "How Happy Are You?"]. The list is changed in place and returned.
				private ArrayList<String> listCPT(
					ArrayList<String> testNameList) {
					if (testNameList.contains("Are You A Leader?") || 
							testNameList.contains("Are You Conscientious?") || 
							testNameList.contains("Are You Likeable?") || 
							testNameList.contains("Are You Socially Skilled?") ||
							testNameList.contains("Do You Cope Well?") ||
							testNameList.contains("How Creative Are You?") ||
							testNameList.contains("How Happy Are You?") ||
							testNameList.contains("How Insightful Are You?") ||
							testNameList.contains("How Rational Are You?") ||
							testNameList.contains("How Social Are You?") ||
							testNameList.contains("Intellectual Style") ||
							testNameList.contains("Perfectionist or Efficient?") ||
							testNameList.contains("What Is Your Emotional IQ?")) {
					  if (!testNameList.contains("Comprehensive Personality Test")) {
						testNameList.add("Comprehensive Personality Test");
						Collections.sort(testNameList);
					  }
					}
					return testNameList;
				}

              };
              t.execute();
		} else if (!userFound) {
            //initialize adapter for spinner, then fill it with all tests
            ArrayAdapter<CharSequence> testAdapter = 
            new ArrayAdapter<CharSequence>(this, R.layout.spinner_text2, R.id.spinnertext);
            testAdapter.setDropDownViewResource(R.layout.spinner_text_dropdown);
            testSpinner.setAdapter(testAdapter);
	    	// With no user, every test from TestFactory goes straight into the adapter, with no
	    	// background work.
	    	TestFactory.addTestsToAdapter(testAdapter);
		}
    }

	/**
	 * Runs on the UI thread after the background load and appends each test name. The stored
	 * position is reapplied only when names were added. An empty list instead leaves the single
	 * item "All Tests Completed".
	 */
	private void addSubscales(ArrayAdapter<CharSequence> subscaleAdapter, ArrayList<String> testNameList) {
		int testSelected = Utilities.getIntPrefs(SPINNER_NAME_OF_TEST, GetScores.this);
    	if (!(testNameList.size()<=0)) {
	    	for (String s : testNameList) {
	           	subscaleAdapter.add(s);
	    	}
    		if (testSelected != -1) {
    	        testSpinner.setSelection(testSelected, true);
    		}

	    } else  {
	    	testsCompleted = "All Tests Completed";
	    	subscaleAdapter.add(testsCompleted);
    	} 
	}

	@Override
	public void onClick (View v) {
		super.onClick(v);
		int viewId = v.getId();
	      // userFound is set from whether the field holds text, and setupTestSpinner reads it
	      // synchronously to choose its branch. The flag is then cleared, but that branch has
	      // already been chosen.
	      if (viewId == R.id.btnDone) {
	    	  if (!((userName.getText().toString()==null) || (userName.getText().toString().equalsIgnoreCase("")))) {
	    		  userFound = true;
	    	  } else {
	    		  userFound = false;
	    	  }
	    	  this.setupTestSpinner();
	    	  getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			  InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			  imm.hideSoftInputFromWindow(userName.getWindowToken(), 0);
			  userFound = false;
	      } else if (viewId == R.id.subscale) {
	          this.getScales();
	      } else if (viewId == R.id.btnSaveToDatabase) {
	        // Validation and saving happen in the task's onPostExecute override. saveAndValidate
	        // must run first because it sets the name field that saveScore receives, and it
	        // creates a missing user so that getUserID finds them.
	        InsertDataTask dataTask = new InsertDataTask() {
	            @Override
	            protected void onPostExecute(Void result) {
	            	if (saveAndValidate()) {
	            		saveScore(GetScores.this.name, GetScores.this);
	                    openDialog(R.string.scoressaved, "SCORES SAVED!", null, GetScores.this);
	            	}
	                super.onPostExecute(result);
	            }
	          };
	          dataTask.execute();
	      } else if (viewId == R.id.btnFAQ) {
	    	   // Opens the list screen behind the FAQ button.
	    	   Intent intent = new Intent(this, AboutList.class);
	    	   startActivity(intent);
	      } else if (viewId == R.id.btnHelp) {
	    	  openDialog("GETTING FRIEND'S SCORES", R.string.getscores,null);
	      }	      
	}

	private boolean saveAndValidate() {
	    // Returns true only when the upper-cased name is non-empty and every score spinner holds a
	    // non-zero value. Names are compared case-insensitively against all stored names, so
	    // typing "Ann" matches a stored "ANN".
	    name = userName.getText().toString().toUpperCase();
	    if (name.length()>=1) {
	      userFound = false;
          DataInterface dataBase = DataBase.getDataBase();
          Cursor nameCursor;
          synchronized (dataBase) {
             nameCursor = dataBase.fetchAllNames();
           }
          startManagingCursor(nameCursor);
          while (nameCursor.moveToNext()) {
            String userNameString = nameCursor.getString(1);
            if (userNameString.equalsIgnoreCase(name)) {
                userFound = true;
              }
          }

          // The user row is created before the scores are checked, so it exists even when a zero
          // score then makes this method return false.
          if (!userFound) {
            synchronized (dataBase) {
              dataBase.createUser(userName.getText().toString().toUpperCase());
            }
          }
          int count = 0;
    	  int myScore;
          for (String scaleTitle: scalesToSave) {
        	  // Zero is the placeholder first item that getArray adds, so zero means no score was
        	  // chosen. The cast works because the adapter holds Integers.
        	  myScore = ((Integer) scoreSpinners.get(count).getSelectedItem()).intValue();
        	  if (myScore == 0) {
           		Utilities.showToastText(GetScores.this, "Complete score for: " + scaleTitle);
           		return false;
        	  }
        	  count++;
          }
          return true;
        } else {
        	Utilities.showToastText(GetScores.this, "PLEASE COMPLETE NAME");
        	return false;
        }
	}

	/**
	 * A non-null scale array shows the score rows and the save button. Null shows a toast and
	 * hides the heading, the save button and all 45 rows.
	 */
	public void getScales() {
		testName = testSpinner.getSelectedItem().toString();
    	String[] scales = TestFactory.getScaleArray(testName, this);
    	if (scales!=null) {
    		this.nextScale(scales);
      	    Button submit = (Button)findViewById(R.id.btnSaveToDatabase); 
          	submit.setVisibility(View.VISIBLE);
    	} else {
    		Utilities.showToastText(GetScores.this, "ALL TESTS COMPLETED");
    		TextView selectScores = (TextView) findViewById(R.id.selectScores);
            selectScores.setVisibility(View.GONE);
          	Button submit = (Button)findViewById(R.id.btnSaveToDatabase); 
          	submit.setVisibility(View.GONE);
            TextView scaleNameView;
            Spinner scoreSpinner;
            for (int i = 0; i < scaleNameIDList.length; i++) {
            	scaleNameView = (TextView)findViewById(scaleNameIDList[i]);
                scaleNameView.setVisibility(View.GONE);
            	scoreSpinner = (Spinner)findViewById(scaleSpinnerIDList[i]);
                scoreSpinner.setVisibility(View.GONE);
            }
    	}
	}
        
    /**
     * Each scale key from TestFactory is turned into its display title through getScaleName. The
     * titles feed both the row labels and the list used when saving.
     */
    public void nextScale(String[] scales) {
      final ArrayList<String> scaleTitles = new ArrayList<>();
      scalesToSave = new ArrayList<>();
      int stop = scales.length;
      String scaleName;
      for (int next = 0; next < stop; next++) {
         scaleName = scales[next];
         String scale = getScaleName(scaleName);
         scaleTitles.add(scale);
         scalesToSave.add(scale);
       }
      scaleTitleArray = scaleTitles.toArray();
      TextView selectScores = (TextView) findViewById(R.id.selectScores);
      selectScores.setVisibility(View.VISIBLE);
      scoreSpinners = new ArrayList<>();

      // Every row is hidden first so rows left over from a previously chosen test with more scales
      // do not stay visible; only the first scaleTitleArray.length rows get a spinner.
      for (int i = 0; i < scaleNameIDList.length; i++) {
    	TextView scaleNameView = (TextView)findViewById(scaleNameIDList[i]);
        scaleNameView.setVisibility(View.GONE);
    	Spinner scoreSpinner = (Spinner)findViewById(scaleSpinnerIDList[i]);
        scoreSpinner.setVisibility(View.GONE);
        DataInterface dataBase = DataBase.getDataBase();
	  	synchronized (dataBase) {
	  		if(i<scaleTitleArray.length) {
	          String scaleTitleAtIndex = (String) scaleTitleArray[i]; 
	          // reverseScaleName turns the title back into its key, because the database calls
	          // here and in saveScore take the key.
	          String rTitle = reverseScaleName(scaleTitleAtIndex);
	          numberQuestions = dataBase.getNumberOfQuestions(rTitle);
	          scoreSpinners.add(scoreSpinner);
	          setupSpinner(i, scaleNameIDList[i], scaleSpinnerIDList[i], scoreSpinner, rTitle);
	  		}
	  	}
      }
    }
    
    /**
     * Shows the row label with the title at this position and gives the row's spinner a new
     * Integer adapter. The adapter is filled from getArray using the count that getNumberQuestions
     * returns for the key.
     */
    private void setupSpinner(int position, int scaleTextID, int spinnerID, Spinner scoreSpinner, String title){
    	TextView scaleNameView;
        scaleNameView = (TextView)findViewById(scaleTextID);
        scaleNameView.setVisibility(View.VISIBLE);
        scaleNameView.setText((CharSequence) scaleTitleArray[position]);

        scoreSpinner = (Spinner)findViewById(spinnerID);
        scoreSpinner.setVisibility(View.VISIBLE);
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(GetScores.this, 
         		R.layout.spinner_text, R.id.spinnertext); 
        adapter.setDropDownViewResource(R.layout.spinner_text_dropdown_score);
        scoreSpinner.setAdapter(adapter);
        ArrayList<Integer> scoreList;
        scoreList = getArray(getNumberQuestions(title));
        int num = scoreList.size();
        for (int i = 0; i<num; i++) {
          adapter.add(scoreList.get(i));
        }
    }

    /**
     * Builds the list 0, n, n+1 … 5n. For n = 3 that is 0, 3, 4 … 15, fourteen items in all. For n
     * = 0 it is 0, 0. The leading 0 is the "not chosen" value that saveAndValidate rejects.
     */
    private ArrayList<Integer> getArray(int numberQuestions) {
	      ArrayList<Integer> scoreList = new ArrayList<>();
    	  scoreList.add(0);
	      for (int i=numberQuestions; i<=numberQuestions*5; i++) {
	          scoreList.add(i);
	      }
	  	  return scoreList; 
    }
    
    /**
     * The two string-array resources are parallel: a key's index in allsubscales picks its title
     * from allsubscalestitles. An unknown key gives index -1, which ArrayList.get rejects with an
     * IndexOutOfBoundsException.
     */
    public String getScaleName(String newScaleName){
    	String[] subscaleList = getResources().getStringArray(R.array.allsubscales);
    	ArrayList<String> arraylistSubscales = Utilities.createArrayFromStringList(subscaleList);
    	String[] titleList = getResources().getStringArray(R.array.allsubscalestitles);
    	ArrayList<String> arraylistTitles= Utilities.createArrayFromStringList(titleList);
    	int index = arraylistSubscales.indexOf(newScaleName);
        return arraylistTitles.get(index);
    }

    /**
     * The inverse of getScaleName: it finds the title's index and returns the key at the same
     * index. Both arrays are reloaded on every call.
     */
    public String reverseScaleName(String scaleName){
    	String[] subscaleList = getResources().getStringArray(R.array.allsubscales);
    	ArrayList<String> arraylistSubscales = Utilities.createArrayFromStringList(subscaleList);
    	String[] titleList = getResources().getStringArray(R.array.allsubscalestitles);
    	ArrayList<String> arraylistTitles= Utilities.createArrayFromStringList(titleList);
    	int index = arraylistTitles.indexOf(scaleName);
        return arraylistSubscales.get(index);
    }

    /**
     * Handles each scale in row order. It takes the key, a question id and a scale id, and reads
     * the score from the spinner at the same index. It calls deleteScale for this name and scale,
     * then saveScore, then markScaleComplete. knowyourself() chooses between the three-argument
     * saveScore and the four-argument one, which receives the user id twice.
     */
    public void saveScore(String name, Context context) {
    	int score;
    	DataInterface dataBase = DataBase.getDataBase();
	    int userId;
	    synchronized (dataBase) {
	      userId = dataBase.getUserID(name);
	    }
		int count = 0;
        for (String scaleTitle: scalesToSave) {
          String rTitle = reverseScaleName(scaleTitle);
      	  int questionId;
      	  questionId = dataBase.getAnyQuestionID(rTitle);
	      score = (Integer) scoreSpinners.get(count).getSelectedItem();
	      int scaleId = dataBase.getScaleID(rTitle);
	      dataBase.deleteScale(name, scaleId);
	      if (!knowyourself()) {
		      dataBase.saveScore(questionId, score, userId);
	      } else {
		      dataBase.saveScore(questionId, score, userId, userId);
	      }
    	  dataBase.markScaleComplete(rTitle, name, context);  
      	  count++;
        }
    }
    
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		this.getScales();
		Utilities.commitPrefs(SPINNER_NAME_OF_TEST, testSpinner.getSelectedItemPosition(), GetScores.this);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	
	@Override
	protected int setContent() {
		return R.layout.formget;
	}
	
    /**
     * When txtString is 0, the text view keeps its inflated text. "INPUT MORE" starts a fresh
     * instance of this screen. "GO TO RESULTS" stores the name as typed, not upper-cased, under
     * "userNamePrefs", a different key from the one onPause uses, and then opens ResultsForm.
     */
    protected void openDialog(int txtString, String title, String prefs, Activity activity){
		  LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		  View layout = inflater.inflate(R.layout.dialog_reminder, null); 
		  TextView text = (TextView) layout.findViewById(R.id.terms);
		  if (txtString != 0) {
			  text.setText(getString(txtString));
		  }
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setView(layout);
	        builder.setTitle(title);
	        builder
	        .setPositiveButton("INPUT MORE", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                    	Intent intent = new Intent(GetScores.this, GetScores.class);
	                    	startActivity(intent);
	                      }
	              })
	         .setNegativeButton("GO TO RESULTS", new DialogInterface.OnClickListener() {
	                 public void onClick(DialogInterface dialog, int id) {
	               	  	    Utilities.commitPrefs("userNamePrefs", userName.getText().toString(), GetScores.this);
	                      	Intent intent = new Intent(GetScores.this, ResultsForm.class);
	                      	startActivity(intent);
	                      }
	              })
	                    .show();
	  }
	    
		@Override
		protected int setImage() {
		   return R.drawable.penguinlove;
		}

		@Override
		String getWebAddress() {
			return "http://www.selfhelp-articles.example/articles_all.htm";
		}
}
