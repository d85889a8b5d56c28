package com.lanmenix.librarytests;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Base for result screens. It fills the name, compare-name and subscale spinners, turns selected
 * names into scores, and maps scores to bar drawables. Parsing the names updates shared fields, so
 * the order of calls matters.
 */
public abstract class BaseResults extends BaseActivity implements
        AdapterView.OnItemSelectedListener {
	protected Spinner fromSpinnerName;
    protected Spinner fromSpinnerNameCompare;
    protected Spinner fromSpinnerSubscale;
    protected ArrayAdapter<String> nameAdapter;
	private String aboutUserName;
	private String aboutCompareName;
	private String compareNameBy;
	protected String compareName;
	protected String newScaleName;
	protected String scaleName;
	protected String userName;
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
	protected int compareFriendID = 0;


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
				dataBase.getUserID(userNameSplit[0].toString());
				// The friend's ID comes from the part after " by ".
				friendID = dataBase.getUserID(userNameSplit[1].toString());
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
			if (knowyourself()){

				if (name.contains(" by ")){
					// setFriendTrue parses name, but the user name is then taken from the
					// compareName field via setCompareName, not from name.
					friendID = setFriendTrue(name);
					userName = setCompareName();
					aboutUserName = "By Friend";
				} else if (name.contains("Ideal Self")){
					aboutUserName = "Ideal Self";
					userName = setIdealSelfTrue(name);
				} else {
					// This branch and the non-knowyourself branch leave userName unchanged, so
					// Answers uses whatever userName the field already holds.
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
      * setCompareName below still reads and rewrites the compareName field, not this parameter.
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
					compareName = setCompareName();
					aboutUserName = "By Friend";
				} else if (compareName.contains("Ideal Self")){
					aboutUserName = "Ideal Self";
					compareName = setIdealSelfTrue(compareName);
					// Ideal-self compare results are fetched with friend ID 0.
					compareFriendID = 0;
				} else {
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
    	int score = Integer.parseInt(getResultsString(name)) ;
    	return score;
	}

    public int getCompareScore(String name) {
    	int scoreCompare = Integer.parseInt(getResultsStringCompare(name)) ;
    	return scoreCompare;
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
		String scoreList = nextChar(characteristics, userName, compareName);
		return scoreList;
	}


    //number of questions in each scale
    public int getNumberQuestions(String newScaleName){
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
	
	
	
	private float scoreScale;
	private int convertedScore; 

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
	
}
