/*
 * Adapts a list of app entries to list rows. Each new row is inflated, and its icon and two text
 * views are cached in a holder stored as the view's tag. Rows are filled from each entry's icon,
 * name and description. Recycled rows reuse their holder instead of looking up the views again.
 */
package com.lorralin.bluelightfilter.commonlib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorralin.bluelightfilter.commonlib.IdResources;
import com.lorralin.bluelightfilter.commonlib.LayoutResources;

import java.util.List;

public class AppWallAdapter extends BaseAdapter {
	private AppWallCallback callback = null;
	private LayoutInflater inflater = null;
	private Context context = null;
	private List<AppWallItem> items = null;
	

	public AppWallAdapter(AppWallCallback callback, Context context, List<AppWallItem> apps) {
		super();
		this.callback = callback;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		items = apps;
	}

	/**
	 * After release, getCount and getView would dereference null fields, so call it only once no
	 * list view uses this adapter.
	 */
	public void release() {
		items = null;
		inflater = null;
		context = null;
		callback = null;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay stable only while the list order does not
		// change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppWallViewHolder holder;

		if (convertView == null) {
			convertView = inflater
					.inflate(LayoutResources.common_app_wall_list_item, null);

			holder = new AppWallViewHolder(this);
			holder.icon = convertView
					.findViewById(IdResources.app_icon);
			holder.name = convertView
					.findViewById(IdResources.app_name_text);
			holder.description = convertView
					.findViewById(IdResources.app_description);

			convertView.setTag(holder);
		} else {
			holder = (AppWallViewHolder) convertView.getTag();
		}

		if (position < items.size()) {		
			holder.icon.setImageResource(items.get(position).getIcon());			
			holder.name.setText(items.get(position).getName());
			holder.description.setText(items.get(position).getDescription());
		}
		return convertView;
	}
}
