package com.lanmenix.librarytests;

/**
 * Interface fields are implicitly public static final, so lines written without those modifiers
 * are constants too. Implementing classes can use the names unqualified.
 */
public interface Constants {

	
	// THIS IS THE ONLY PLACE YOU SHOULD NEED TO CHANGE CODE WHEN ADAPTING LIBRARY TO ADD NEW TOOL
	// this is the list of resources for the given 'tool'
	// plus list of different library requirements
	// For each tool, create your own version of this file and put it in your own project.
	// keep the int's with the same name and position.
	
	public static final String DATANAME = "data.db"; //database file name
	public static final String COMPARE_RESULTS_FORM = "CompareResultsForm"; //compare results form name
	public static final String FRIEND_FORM = "FriendForm"; // save friend form
	public static final String IDEAL_FORM = "IdealForm"; //ideal form name
	public static final String IDEAL_SELF = "____IDEAL__SELF____"; //keyword for saving ideal self for comparison
	public static final String QUESTION = "question"; // keyword for question text
	public static final String QUESTION_ANSWER = "questionAnswer"; //keyword for answer
	/**
	 * These strings are preference keys. Changing a value leaves already saved entries under the
	 * old key unread.
	 */
	public static final String USER_NAME_PREFS = "userNamePrefs"; //prefs name for recently used username
	public static final String USER_NAME_EDIT_TEXT_PREFS = "userNameEditTextPrefs"; //for splash screen username prefs
	public static final String NAV_SEND = "Send Results"; // all the following are for navigation drawer
	public static final String NAV_RESULTS = "View Results"; // all the following are for navigation drawer

	public static final String NAV_COMPARE = "Compare Results"; // all the following are for navigation drawer
	public static final String NAV_TEST = "Take Tests"; // all the following are for navigation drawer
	public static final String NAV_ARTICLES = "Articles"; // all the following are for navigation drawer

	public static final String FRIENDABOUTME = "Friend Is Describing Me"; // for left drawer and friendform
	public static final String MYSELF = "I'm Describing Myself"; // for left drawer and friendform
	public static final String IDEALSELF = "I'm Describing My Ideal Self"; // for left drawer and idealform

	public static final String SHOW_EXCEL_REMINDER_PREF = "show_excel_reminder";
	public static final String NAVIGATION_REMINDER_PREF = "navigation_reminder";
	public static final String REMOVEADS_REMINDER_PREF = "removeads";
	public static final String FACEBOOKPOST_REMINDER = "facebookPostReminder";

	// preference keys
	public static final String AGREE_PREF = "pagree";
	/**
	 * Preference keys, as above; renaming a value loses saved counts.
	 */
	public static final String COUNT_PREF = "count";
	public static final String COUNT2_PREF = "count2";
	public static final String KNOW_YOURSELF_PREF = "knowyourselfpref";

	String NAV_HOME = "Home";
	String NAV_SHARE = "Share Results"; // all the following are for navigation drawer

	String NAV_LOG_OUT = "Log Out"; // all the following are for navigation drawer

	String NAV_DELETE = "Delete Results"; // all the following are for navigation drawer

	String BYFRIEND = "byfriend";

	String TEST_TITLE_PREF = "testtitlepref"; //remembers last test choice

	
	/**
	 * GOOGLE and MARKET share the value 0, so a comparison against one also matches the other.
	 */
	public static final int MARKET = 0; // for EXCEL market if advertising other versions
	public static final int GOOGLE = 0; // for google
	public static final int AMAZON = 1; // for amazon

	/**
	 * A compile-time false constant, so javac drops code inside if (LOGGING) blocks.
	 */
	public static final boolean LOGGING = false; //set to 'true' for debugging
	public static final boolean ADSPACE = true; //set to 'true' if you put ad's at top of layout (e.g. mobCore,etc)

	// tests use these constants for Settings for color of listViews etc
	public static final String OPT_VISUALLY_IMPAIRED = "visuallyimpaired";
	public static final String OPT_SIZE = "size";

	/**
	 * PASSWORD and PASSWORD_PREF below hold the same key string.
	 */
	public static final String PASSWORD = "password"; //password for log in (if present)


	// REWARDS_KEY IS THE KEY FOR MELRATIA
	public static final int REWARDS_KEY = R.string.melratia;

	// PACKAGE IS FOR GOOGLE PLAY LINK
	public static final int PACKAGE =R.string.packagename;

	// AMAZONAD KEY IS FOR AMAZON ADVERTISEMENTS
	public static final int AMAZONAD_KEY = R.string.amazonad_id;

	// GOOGLESTR is the google play string, AMAZONSTR is the amazon string used for different advertisement groupings
	public static final int GOOGLESTR = R.string.app_title_google;
	public static final int AMAZONSTR = R.string.app_title_amazon;

	// APPTITLE / FLURRY LINK / STORE LINKS: set these in 'strings' xml

	public static final int APP_NAME = R.string.app_name;
	/**
	 * These hold resource ids, not text. Read them with getString, and set the actual values in
	 * the strings xml.
	 */
	public static final int FLURRY = R.string.flurry;
	public static final int GOOGLELINK = R.string.googlelink;
	public static final int AMAZONLINK = R.string.amazonlink;
	public static final int GOOGLEEXCELLINK = R.string.googleexcellink;

	// IF USING ADS, SET THESE
	public static final int MOPUB_ID = R.string.mopub_id; 


	// USE THE FOLLOWING FOR SETTINGS AND BACKUP
	public static final int DBPATH = R.string.dbpath;
	/**
	 * Resource ids naming the prefs and data files copied for backup.
	 */
	public static final int PREFSNAME = R.string.prefs_name; //both prefs and data file in xml, for backup
	public static final int PREFSFILE = R.string.prefs_file;
	public static final int DATAFILE = R.string.data_file;
	public static final int BACKUPPREFS = R.string.prefs;




	/**
	 * This is a color resource id, not an ARGB value; resolve it through resources before drawing.
	 */
	public static final int BACKGROUND = R.color.background_dark; //background color for lists and scales

	public static final String PASSWORD_PREF = "password";  //backup name to restore if needed
	// ENSURE XML ARRAY CORRESPONDS
	public static final int[] ARTICLETITLES_STRINGS = {R.string.negativity, R.string.readminds, R.string.catastrophy, R.string.shoulds, R.string.generalizing, 
	R.string.control, R.string.personalizing, R.string.emotion, R.string.cbt, R.string.diary, R.string.panictitle,
	R.string.relaxationtitle, R.string.effectivenesstitle, R.string.cbterrorstitle, R.string.cbterrorstitle,
	R.string.depressiontitle, R.string.depressionsadnesstitle, R.string.rewardstitle, R.string.testtitle, R.string.irrationaljealousytitle, 
	R.string.yourjealousytitle, R.string.rejectiontitle,R.string.damagetitle, R.string.secretofhappinesstitle, R.string.happinessattitudetitle,
	R.string.sadnessstateofhappinesstitle, R.string.selfesteemarticletitle, R.string.exercisetitle, R.string.perfectionismtitle,
	R.string.worrytitle, R.string.stresstitle, R.string.one_title, R.string.two_title, R.string.three_title,
	R.string.four_title, R.string.five_title, R.string.six_title, R.string.seven_title, R.string.eight_title,
	R.string.nine_title, R.string.ten_title, R.string.eleven_title, R.string.twelve_title, R.string.thirteen_title};

	// ENSURE XML ARRAY CORRESPONDS
	public static final int NEGATIVITY_ARTICLE = 0;
	/**
	 * Each constant is a shared index into ARTICLETITLES_STRINGS, ARTICLE_STRINGS and
	 * ARTICLE_LINKS. For example, PANIC_ARTICLE 10 gives panictitle, panicarticle and the panic
	 * page link. Inserting an entry shifts every later constant, including the FAQ positions.
	 */
	public static final int READMINDS_ARTICLE = 1;
	public static final int CATASTROPHE_ARTICLE = 2;
	public static final int SHOULDS_ARTICLE = 3;
	public static final int GENERALIZING_ARTICLE = 4;
	public static final int CONTROL_ARTICLE = 5;
	public static final int PERSONALIZING_ARTICLE = 6;
	public static final int EMOTION_ARTICLE = 7;
	public static final int CBT_ARTICLE = 8;
	public static final int DIARY_ARTICLE = 9;
	public static final int PANIC_ARTICLE = 10;
	public static final int RELAXATION_ARTICLE = 11;
	public static final int EFFECTIVENESS_ARTICLE = 12;
	public static final int NOARTICLE = 13;
	public static final int CBTERRORS = 14;
	public static final int DEPRESSION = 15;
	public static final int DEPRESSIONSADNESS = 16;
	public static final int REWARDS_ARTICLE = 17;
	public static final int TEST_INFO = 18;
	public static final int IRRATIONAL_JEALOUSY_ARTICLE = 19;
	public static final int YOUR_JEALOUSY_ARTICLE = 20;
	public static final int REJECTION_SENSITIVITY_ARTICLE = 21;
	public static final int JEALOUSY_DAMAGE_ARTICLE = 22;
	public static final int HAPPINESS_ARTICLE = 23;
	public static final int HAPPINESS_IS_AN_ATTITUDE_ARTICLE = 24;
	public static final int SADNESS_IS_A_STATE_OF_HAPPINESS_ARTICLE = 25;
	public static final int PILLARS_OF_SELF_CONCEPT = 26;
	public static final int SELF_ESTEEM_AND_EXERCISE = 27;
	public static final int MAKING_MISTAKES_TO_ENHANCE_SELF_ESTEEM = 28;
	public static final int WORRY_BOX_TECHNIQUE = 29;
	public static final int TOO_STRESSED_TO_RELAX = 30;
	public static final int CHANGE_ARTICLE = 31;

	
	// faq positions, following the articles in the arrays
	public static final int FAQ_ONE = 31;
	/**
	 * FAQ positions continue after the last article row at 30. ARTICLE_STRINGS holds R.string.one
	 * through thirteen at 31 to 43, so FAQ_STRINGS[k] equals ARTICLE_STRINGS[FAQ_ONE + k]. For
	 * example, FAQ_FIVE 35 gives R.string.five, which is FAQ_STRINGS[4].
	 */
	public static final int FAQ_TWO = 32;
	public static final int FAQ_THREE = 33;
	public static final int FAQ_FOUR = 34;
	public static final int FAQ_FIVE = 35;
	public static final int FAQ_SIX = 36;
	public static final int FAQ_SEVEN = 37;
	public static final int FAQ_EIGHT = 38;
    public static final int FAQ_NINE = 39;
    public static final int FAQ_TEN = 40;
    public static final int FAQ_ELEVEN = 41;
    public static final int FAQ_TWELVE = 42;    
    public static final int FAQ_THIRTEEN = 43;
   

	/**
	 * This needs one link per position, 44 in all, matching the title and text arrays. Positions
	 * 31 to 43 all point to the same terms page. The trailing comma is legal in Java and adds no
	 * element.
	 */
	public static final String[] ARTICLE_LINKS ={"http://www.lanmenix.com/articles/negativity.htm",
		"http://www.lanmenix.com/articles/readminds.htm", "http://www.lanmenix.com/articles/catastrophe.htm",
		"http://www.lanmenix.com/articles/shoulds.htm", "http://www.lanmenix.com/articles/generalizing.htm",
		"http://www.lanmenix.com/articles/locusofcontrol.htm","http://www.lanmenix.com/articles/meanpeople.htm",
		"http://www.lanmenix.com/articles/emotionalreasoning.htm", "http://www.lanmenix.com/articles/cbt.htm",
		"http://www.lanmenix.com/articles/cognitive_diary.htm","http://www.lanmenix.com/articles/panic.htm",
		"http://www.lanmenix.com/articles/relaxation.htm", "http://www.lanmenix.com/articles/effectiveness_cbt.htm",
		"http://www.lanmenix.com/articles/cbterrors.htm", "http://www.lanmenix.com/articles/cbterrors.htm",
		"http://www.lanmenix.com/articles/whatisdepression.htm","http://www.lanmenix.com/articles/depression1.htm",
		"http://www.lanmenix.com/articles/intrinsic_motivation.htm", "http://www.lanmenix.com", "http://www.lanmenix.com/articles/irrationaljealousy.htm",
		"http://www.lanmenix.com/articles/your_jealousy2.htm", "http://www.lanmenix.com/articles/fear_of_rejection.htm",
		"http://www.lanmenix.com/articles/jealousy_damage.htm","http://www.lanmenix.com/articles/secret_of_happiness.htm",
		"http://www.lanmenix.com/articles/happiness1.htm", "http://www.lanmenix.com/articles/sadness_happiness.htm",
		"http://www.lanmenix.com/articles/selfesteem.htm","http://www.lanmenix.com/articles/selfesteemexercise.htm",
		"http://www.lanmenix.com/articles/mistakes.htm","http://www.lanmenix.com/articles/worry.htm",
		"http://www.lanmenix.com/articles/stress.htm","http://www.lanmenix.com/termsofuse.htm",
		
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",
		"http://www.lanmenix.com/termsofuse.htm",

	};


	/**
	 * This is article body text in the same order as ARTICLETITLES_STRINGS, 44 entries. The FAQ
	 * ids repeat at the end so FAQ positions index into it.
	 */
	public static final int[] ARTICLE_STRINGS = {R.string.negativityarticle, R.string.readmindsarticle, R.string.catastrophyarticle, R.string.shouldsarticle, R.string.generalizingarticle, 
		R.string.controlarticle, R.string.personalizingarticle, R.string.emotionsarticle, R.string.cbtarticle, R.string.diaryarticle,
		R.string.panicarticle, R.string.relaxationarticle, R.string.effectivenessarticle, R.string.cbterrorsarticle,R.string.cbterrorsarticle,
		R.string.depressionarticle, R.string.depressionsadnessarticle, R.string.rewardsarticle, R.string.testinfo, R.string.irrationaljealousyarticle, 
		R.string.yourjealousyarticle, R.string.rejectionarticle,R.string.damagearticle, R.string.secretofhappinessarticle, R.string.happinessattitude,
		R.string.sadnessstateofhappiness, R.string.selfesteemarticle, R.string.exercisearticle, R.string.perfectionismarticle,
		R.string.worryarticle, R.string.stressarticle, R.string.one, R.string.two, R.string.three,
		R.string.four, R.string.five, R.string.six, R.string.seven, R.string.eight,
		R.string.nine, R.string.ten, R.string.eleven, R.string.twelve, R.string.thirteen};

	// faq 'string' resource ids
	public static final int[] FAQ_STRINGS = {R.string.one, R.string.two, R.string.three, R.string.four,
		R.string.five, R.string.six, R.string.seven, R.string.eight, R.string.nine, R.string.ten,
		R.string.eleven, R.string.twelve, R.string.thirteen};

	// navigation drawer resource are below
	// these are the various icons used in the navigation drawer
	public static final int NAV_ICON = R.drawable.navicon;

	public static final int ARTICLES_ICON = R.drawable.holoread;

	public static final int RESULTS_ICON = R.drawable.holoresults;

	public static final int BACK_ICON = R.drawable.holoback;

	public static final int SEND_ICON = R.drawable.holosend;

	public static final int SHARE_ICON = R.drawable.holoshare;

	public static final int GET_ICON = R.drawable.holoimport;

	public static final int DELETE_ICON = R.drawable.holotrash;

	public static final int TEST_ICON = R.drawable.holotest;

	/**
	 * Uses the same drawable as GET_ICON.
	 */
	public static final int COMPARE_ICON = R.drawable.holoimport;
	


	

}
