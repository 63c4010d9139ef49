/*
 * Feeds a list of NavDrawerItem to a ListView, one row per item, with each position used directly
 * as its id. A row is inflated from drawer_list_item only when the list offers no recycled view,
 * and is then given that item's icon resource and title.
 */
package info.androidhive.slidingmenu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.ralderix.R;

import info.androidhive.slidingmenu.model.NavDrawerItem;

import java.util.ArrayList;

// The sliding menu's rows: an icon and a title each.
public class NavDrawerListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The caller's list is kept by reference, so getCount and getView read whatever it holds at
	 * the time.
	 */
	private ArrayList<NavDrawerItem> navDrawerItems;

	public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, and only its icon and title are set again.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(navDrawerItems.get(position).getIcon());
		((TextView) convertView.findViewById(R.id.title)).setText(navDrawerItems.get(position).getTitle());
		return convertView;
	}
}
