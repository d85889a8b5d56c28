/*
 * Drawer entry of item type 1 whose icon is chosen from its title rather than from the stored icon
 * field. Title and icon come from the two-argument constructor or from the setters. The id and
 * label are set separately and returned as they are through the NavDrawerItem methods. Every item
 * reports itself as enabled and expanded.
 */
package com.lanmenix.librarytests;

public class NavMenuItem implements NavDrawerItem {
    public static final int ITEM_TYPE = 1;
    public static final int NAV_ICON = R.drawable.navicon;
    public static final int ARTICLES_ICON = R.drawable.holoread;
    public static final int EDIT_ICON = R.drawable.holoedit;
    public static final int BACK_ICON = R.drawable.holoback;
    public static final int SEND_ICON = R.drawable.holosend;
    public static final int SHARE_ICON = R.drawable.holoshare;
    public static final int GET_ICON = R.drawable.holoimport;
    public static final int DELETE_ICON = R.drawable.holotrash;
    private long id;
    private String label;
    private String title = null;
    private int icon = -1;

    public NavMenuItem() {
        super();
    }

    public NavMenuItem(String title, int icon) {
        super();
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the fixed ITEM_TYPE constant, 1, for every instance.
     */
    @Override
    public int getType() {
        return ITEM_TYPE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    //title is also label.
    @Override
    public int getIcon() {
        // Passes the title, not the label field. The title must be non-null here, because the
        // lookup calls equalsIgnoreCase on it, and the no-argument constructor leaves it null.
        return getIcon(getTitle());
    }

    /**
     * Matches the label against fixed menu names, ignoring case. For example, "take tests" gives
     * Constants.TEST_ICON, while a name outside the list leaves icon at its starting value and
     * returns 0.
     */
    private int getIcon(String label) {

        int icon = 0;
        if (label.equalsIgnoreCase("Home"))
            icon = Constants.NAV_ICON;
        else if (label.equalsIgnoreCase("Send Results"))
            icon = Constants.SEND_ICON;
        else if (label.equalsIgnoreCase("Articles"))
            icon = Constants.ARTICLES_ICON;
        else if (label.equalsIgnoreCase("Take Tests"))
            icon = Constants.TEST_ICON;
        else if (label.equalsIgnoreCase("Delete Results"))
            icon = Constants.DELETE_ICON;
        else if (label.equalsIgnoreCase("Share Results"))
            icon = Constants.SHARE_ICON;
        else if (label.equalsIgnoreCase("Log Out"))
            icon = Constants.BACK_ICON;
        else if (label.equalsIgnoreCase("View Results"))
            icon = Constants.RESULTS_ICON;
        else if (label.equalsIgnoreCase("Compare Results"))
            icon = Constants.COMPARE_ICON;
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
