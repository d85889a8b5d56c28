/*
 * Mutable holder of the values a drawer screen passes to NavAbstractDrawerActivity: layout and
 * view resource ids, the label arrays of the three drawer groups, and the adapter to fill. Callers
 * set fields through the setters before returning the object from getNavDrawerConfiguration. Unset
 * ints stay 0 and unset references stay null. Arrays and the adapter are stored and returned by
 * reference, so later changes to them are seen by the activity.
 */
package com.lanmenix.librarytests;

/**
 * Settings a screen hands to NavAbstractDrawerActivity: its layout, the drawer ids and the labels
 * of the three drawer groups.
 */
public class NavDrawerActivityConfiguration {

	/**
	 * Layout passed to setContentView; drawerLayoutId and leftDrawerId must name a DrawerLayout
	 * and an ExpandableListView inside it, or the activity's casts fail.
	 */
	private int mainLayout;
	private int drawerLayoutId;
	private int leftDrawerId;
	/**
	 * Each label array becomes one drawer group with one child row per label, in array order.
	 */
	private String[] navChildLabel;
	private String[] infoChildLabel;
	private String[] settingsChildLabel;
	private NavDrawerItem[] navItems;
	private int drawerOpenDesc;
	private int drawerCloseDesc;
	/**
	 * The same adapter object gets setupMenu and is then set on the drawer list.
	 */
	private NavDrawerAdapter expandableBaseAdapter;

	public int getMainLayout() {
		return mainLayout;
	}

	public void setMainLayout(int mainLayout) {
		this.mainLayout = mainLayout;
	}

	public int getDrawerLayoutId() {
		return drawerLayoutId;
	}

	public void setDrawerLayoutId(int drawerLayoutId) {
		this.drawerLayoutId = drawerLayoutId;
	}

	public int getLeftDrawerId() {
		return leftDrawerId;
	}

	public void setLeftDrawerId(int leftDrawerId) {
		this.leftDrawerId = leftDrawerId;
	}

	public String[] getNavChildLabel() {
		return navChildLabel;
	}

	public void setNavChildLabel(String[] navChildLabel) {
		this.navChildLabel = navChildLabel;
	}

	public String[] getInfoChildLabel() {
		return infoChildLabel;
	}

	public void setInfoChildLabel(String[] infoChildLabel) {
		this.infoChildLabel = infoChildLabel;
	}

	public String[] getSettingsChildLabel() {
		return settingsChildLabel;
	}

	public void setSettingsChildLabel(String[] settingsChildLabel) {
		this.settingsChildLabel = settingsChildLabel;
	}

	public void setNavItems(NavDrawerItem[] navItems) {
		this.navItems = navItems;
	}

	public void setDrawerOpenDesc(int drawerOpenDesc) {
		this.drawerOpenDesc = drawerOpenDesc;
	}

	public void setDrawerCloseDesc(int drawerCloseDesc) {
		this.drawerCloseDesc = drawerCloseDesc;
	}

	public NavDrawerAdapter getExpandableBaseAdapter() {
		return expandableBaseAdapter;
	}

	public void setExpandableBaseAdapter(NavDrawerAdapter expandableBaseAdapter) {
		this.expandableBaseAdapter = expandableBaseAdapter;
	}
}
