/*
 * Abstract list screen that reads three parallel string-array resources chosen by a subclass,
 * turns each index into one row map, and shows the rows in a ListView through a SimpleAdapter.
 * onCreate adds an empty fragment on first creation and then runs init, which sets the header text
 * and builds the list, while onResume reruns the shared base setup. A tap on a row passes its
 * position straight to the subclass's launchArticleActivity, so row positions must match the
 * subclass's ordering of its arrays. The last visible row is saved across recreation and reapplied
 * as the selection.
 */
package com.lanmenix.librarytests;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

//gets information from list of articles and tests (articles array list & definitions array list) and converts to hashmap
public abstract class BaseList extends BaseActivity implements View.OnClickListener{

	/**
	 * Keys shared by each row map and the adapter's from-array; each key binds to the view id at
	 * the same index, e.g. DEFINITION to middleLine and ARTICLE to bottomLine.
	 */
	private static final String TITLE = "title";
	private static final String DEFINITION = "definition";
	private static final String READ = "read";
	private static final String ARTICLE = "article";
	/**
	 * Row index applied by setSelection when the list is built or restored; it stays 0 until a
	 * saved state supplies a value.
	 */
	private int currentPosition;
	private ListView list;

	// the following functions persist the current list position when changing
	// Orientation or going to a different activity
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
		savedInstanceState.putInt("currentPosition", list.getLastVisiblePosition());
	}
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore UI state from the savedInstanceState.
        // This bundle has also been passed to onCreate.
        currentPosition = savedInstanceState.getInt("currentPosition");
        // list is assigned by listView during onCreate, which runs before onRestoreInstanceState,
        // so it is set by the time this runs.
        list.setSelection(currentPosition);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		initAll(); // see BaseActivity Class

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // A recreated activity gets its fragment back from the fragment manager, so the replace
	    // runs only on first creation.
	    if (savedInstanceState == null) {
	        getSupportFragmentManager().beginTransaction()
	                .replace(R.id.content_frame, new Fragment()).commit();
	    }	
		
		// init calls initAll itself before looking up views, and onResume calls initAll again on
		// every resume.
		init(); // create the custom UI
	}
	@Override 
	protected NavDrawerActivityConfiguration getNavDrawerConfiguration() {
		NavDrawerActivityConfiguration config = super.getNavDrawerConfiguration();
		// Supplies the layout that holds R.id.list and R.id.listTitle, which init and listView
		// look up; the rest of the base configuration is kept.
		config.setMainLayout(R.layout.articlelistview);
		return config;
	}

	

	private void init() {
		initAll(); //see base class
		String listTitle = getListTitle();
		TextView headerTitleTv = (TextView) findViewById(R.id.listTitle);
		headerTitleTv.setText(listTitle);
		listView();

	}

	private void listView() {

		list = (ListView) findViewById(R.id.list);

		// Rows are built once here from getArticlesMap; the overridden getView only delegates to
		// super, so the default text binding applies.
		SimpleAdapter adapter = new SimpleAdapter(this, getArticlesMap(),
				R.layout.listlinelayout, new String[] { TITLE, DEFINITION, READ, ARTICLE },
				new int[] { R.id.topLine, R.id.middleLine ,R.id.middleLine2, R.id.bottomLine }) {

			@Override
			public View getView(int position, View convertView,
					ViewGroup parent) {

				View view = super.getView(position, convertView, parent);

				return view;
			}
		};
		
		list.setAdapter(adapter);
		list.setScrollingCacheEnabled(false);
		list.setDividerHeight(20);
		// On a fresh create currentPosition is still 0, so the list starts at the first row.
		list.setSelection(currentPosition);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// position is the row index, which equals the index into the title, definition and
				// article arrays.
				launchArticleActivity(position); //call launchArticleActivity from relevant subclass
			}
		});

	}

	/**
	 * The row count comes from the article array's length, so the title and definition arrays must
	 * be at least that long or an ArrayIndexOutOfBoundsException is thrown. Every row gets the
	 * same READ text from getRead. Example: three articles give three maps, each holding the keys
	 * title, definition, read and article.
	 */
	public ArrayList<HashMap<String, String>> getArticlesMap() {

		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		String[] titleArray = getResources().getStringArray(
				getTitleArrayResId());
		String[] definitionArray = getResources().getStringArray(
				getDefinitionArrayResId());
		String[] articleArray = getResources().getStringArray(
				getArticleArrayResId());

		for (int i = 0; i < articleArray.length; i++) {
			HashMap<String, String> row = new HashMap<String, String>();
			row.put(TITLE, titleArray[i]);
			row.put(DEFINITION, definitionArray[i]);
			row.put(READ, getRead());
			row.put(ARTICLE, articleArray[i]);
			rows.add(row);

		}
		return rows;

	}

	// methods below are defined in different subclasses for different purposes
	
	protected abstract void launchArticleActivity(int position);

	protected abstract int getTitleArrayResId();

	protected abstract String getListTitle();

	protected abstract String getRead();

	protected abstract int getDefinitionArrayResId();
	
	protected abstract int getArticleArrayResId();

}
