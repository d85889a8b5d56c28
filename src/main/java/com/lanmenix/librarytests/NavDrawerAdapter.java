/*
 * Supplies the groups and rows of an expandable navigation drawer. setupMenu builds up to three
 * groups from the caller's lists and notifies the list, which then reads groups and children by
 * position. Group headers take their labels from the menu_title_arrays resource by index. Child
 * rows render either as full navigation rows with an icon or as title-only rows, depending on the
 * group's Type. Holders stored in view tags decide whether a recycled child view can be rebound.
 */
package com.lanmenix.librarytests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class NavDrawerAdapter extends BaseExpandableListAdapter {
	private Context context = null;
	/**
	 * Filled only by setupMenu; its indices are the group positions the list view passes in.
	 */
	ArrayList<Group> groups = new ArrayList<>();
	private NavMenuItem navDrawerItem;

	/**
	 * These child view types must each lie below getChildTypeCount(), which is four here.
	 */
	private static final int NAVIGATION = 0;
	private static final int SETTINGS = 1;
	private static final int INFO = 2;

	/**
	 * groups stays empty until setupMenu is called, so the drawer shows nothing before then.
	 */
	public NavDrawerAdapter(Context context, int textViewResourceId, NavDrawerItem[] modules) {
		this.context = context;
	}

	@Override
	public int getChildType(int groupPosition, int childPosition) {
		// The type follows the position, not the group's Type: with all three lists given,
		// position 0 gives NAVIGATION, 1 gives SETTINGS and 2 gives INFO, and with a single group
		// every row is NAVIGATION.
		if (groups.size() > 1 && groupPosition == 1) {
			return SETTINGS;
		}
		if (groups.size() > 1 && groupPosition == 2) {
			return INFO;
		}

		return NAVIGATION;
	}

	@Override
	public int getChildTypeCount() {
		// One per Group.Type constant, which covers the three values getChildType returns.
		return Group.Type.values().length;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).items.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent)  {
		// The row layout follows the group's Type, so NAVIGATION groups get icon rows while INFO
		// and SETTINGS groups get title-only rows.
		final Group.Type childType = groups.get(groupPosition).type;
		if (childType == Group.Type.NAVIGATION) {
			final NavMenuItemHolder itemHolder;

			// A recycled view is reused only if its tag holds this holder type, so a title-only
			// row is never rebound as a navigation row.
			if (view == null || !(view.getTag() instanceof NavMenuItemHolder)) {
				LayoutInflater inflater = LayoutInflater.from(context);
				view = inflater.inflate(R.layout.navdrawer_item, parent, false);
				itemHolder = new NavMenuItemHolder();
				itemHolder.title = (TextView) view.findViewById(R.id.navmenuitem_label);
				itemHolder.iconView = (ImageView) view.findViewById(R.id.navmenuitem_icon);
				itemHolder.image = (ImageView) view.findViewById(R.id.expandableIcon);
				itemHolder.layout = (RelativeLayout) view.findViewById(R.id.navmenu_layout);
				view.setTag(itemHolder);
			} else {
				itemHolder = (NavMenuItemHolder) view.getTag();
			}

			NavMenuItem item = (NavMenuItem)getChild(groupPosition, childPosition);
			itemHolder.title.setText(item.getTitle());
			itemHolder.iconView.setImageResource(item.getIcon());

			String title = item.getTitle();
			// The expand arrow appears only for these two titles, matched ignoring case, so "take
			// tests" also shows it.
			if (title.equalsIgnoreCase("Share Results") || title.equalsIgnoreCase("Take Tests")) {
				itemHolder.image.setVisibility(View.VISIBLE);
			} else {
				itemHolder.image.setVisibility(View.GONE);
			}

		} else {
			// if customize view
			final CustomizeViewHolder itemHolder;
			if (view == null || !(view.getTag() instanceof CustomizeViewHolder)) {
				LayoutInflater inflater = LayoutInflater.from(context);
				// This branch uses the same layout but sets only the title, so the icon and arrow
				// stay as the layout defines them.
				view = inflater.inflate(R.layout.navdrawer_item, parent, false);
				itemHolder = new CustomizeViewHolder();
				itemHolder.title = (TextView) view.findViewById(R.id.navmenuitem_label);
				itemHolder.layout = (RelativeLayout) view.findViewById(R.id.navmenu_layout);
				view.setTag(itemHolder);
			} else {
				itemHolder = (CustomizeViewHolder) view.getTag();
			}

			NavMenuItem item = (NavMenuItem)getChild(groupPosition, childPosition);
			itemHolder.title.setText(item.getTitle());

		}
		view.invalidate();
		return view;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        context.getResources();

		// special case for drawer
        final NavMenuItemHolder itemHolder;
		if (view == null || !(view.getTag() instanceof NavMenuItemHolder)) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.navdrawer_section, parent, false);
		}

		ImageView iconview = (ImageView) view.findViewById(R.id.navmenuitem_icon);
        itemHolder = new NavMenuItemHolder();
        itemHolder.iconView = iconview;

        TextView labelView = (TextView) view.findViewById(R.id.navmenusection_label);
		ImageView image = (ImageView) view.findViewById(R.id.expandableIcon);
		RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.navLayout);

		String label = null;
		// The loop leaves label at menuTitleArray[groupPosition]. The array order must therefore
		// match the order setupMenu builds: modules, utilities, then customizes. A null list
		// shifts every later label down by one.
		String[] menuTitleArray = context.getResources().getStringArray(R.array.menu_title_arrays);
		int length = menuTitleArray.length;
		for (int i = 0; i <= length; i++) {
			if (groupPosition == i)	{
				label = menuTitleArray[i];
			}
		}
		labelView.setText(label.toString());

		// The first group shows no arrow; INVISIBLE keeps its space in the layout, unlike GONE.
		if (groupPosition != 0) {
			image.setImageResource(isExpanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
			image.setVisibility(View.VISIBLE);
		} else {
			image.setVisibility(View.INVISIBLE);
		}

		return view;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public void setupMenu(ArrayList<NavMenuItem> modules, ArrayList<NavMenuItem> utilities, ArrayList<NavMenuItem> customizes) {
		// Rebuilds everything on each call, and each list is copied, so later edits to the
		// caller's lists show only after another setupMenu call.
		groups.clear();
		if (modules != null) {
			//add groups & items
			Group group = new Group();
			group.type = Group.Type.NAVIGATION;
			group.items.clear();
			group.items = new ArrayList<NavMenuItem>((modules));
			groups.add(group);
		}

		if (utilities != null) {
			//add groups & items
			Group group = new Group();
			group.type = Group.Type.INFO;
			group.items.clear();
			group.items = new ArrayList<NavMenuItem>((utilities));
			groups.add(group);
		}

		if (customizes != null) {
			//add groups & items
			Group group = new Group();
			group.type = Group.Type.SETTINGS;
			group.items.clear();
			group.items = new ArrayList<NavMenuItem>((customizes));
			groups.add(group);
		}
		// Makes the list view re-query the counts and rebind its rows.
		notifyDataSetChanged();
	}

	/**
	 * One drawer section: its Type picks the child layout in getChildView, and its items are the
	 * rows in display order.
	 */
	public static class Group{
		public enum Type {
			NAVIGATION,INFO, SETTINGS, CUSTOMIZE
		}

		ArrayList<NavMenuItem> items = new ArrayList<>();
		public Type type;
	}

	/**
	 * Kept in a view's tag so a recycled row skips the findViewById lookups.
	 */
	class NavMenuItemHolder {
		private ImageView iconView;
		TextView title;
		RelativeLayout layout;
		ImageView image;
	}

    class CustomizeViewHolder {
        TextView title;
        public RelativeLayout layout;
    }

}
