/*
 * Base for screens with a left navigation drawer. onCreate asks the subclass for its
 * configuration, sets the layout, finds the drawer views by the ids it names, and fills the
 * configuration's adapter from its three label arrays. Subclasses must return a configuration with
 * layout, ids, labels and adapter all set, because onCreate uses each of them at once.
 */
package com.lanmenix.librarytests;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

/**
 * Sets the screen's layout from its NavDrawerActivityConfiguration and fills the drawer list with
 * the nav, info and settings groups. A child click goes to onNavItemSelected and closes the drawer.
 */
public abstract class NavAbstractDrawerActivity extends FragmentActivity {

	protected DrawerLayout mDrawerLayout;
	protected ExpandableListView mDrawerList;
	protected NavDrawerActivityConfiguration navConf;

	protected abstract NavDrawerActivityConfiguration getNavDrawerConfiguration();

	/**
	 * Gets the clicked row's id with its group and child positions; the drawer is closed after
	 * this returns.
	 */
	protected abstract void onNavItemSelected(long id, int group, int child);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navConf = getNavDrawerConfiguration();
		setContentView(navConf.getMainLayout());
		mDrawerLayout = (DrawerLayout) findViewById(navConf.getDrawerLayoutId());
		mDrawerList = (ExpandableListView) findViewById(navConf.getLeftDrawerId());

		NavDrawerAdapter adapter = navConf.getExpandableBaseAdapter();
		adapter.setupMenu(toItems(navConf.getNavChildLabel()), toItems(navConf.getInfoChildLabel()),
				toItems(navConf.getSettingsChildLabel()));
		mDrawerList.setAdapter(adapter);
		mDrawerList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
					int childPosition, long id) {
				onNavItemSelected(id, groupPosition, childPosition);
				mDrawerLayout.closeDrawer(mDrawerList);
				// Returning true marks the click as handled by this listener.
				return true;
			}
		});
	}

	/**
	 * Wraps each label in a NavMenuItem with 0 as its second argument, in array order; a null
	 * array throws NullPointerException.
	 */
	private ArrayList<NavMenuItem> toItems(String[] labels) {
		ArrayList<NavMenuItem> items = new ArrayList<NavMenuItem>();
		for (String label : labels)
			items.add(new NavMenuItem(label, 0));
		return items;
	}
}
