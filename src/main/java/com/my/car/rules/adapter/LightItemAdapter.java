/*
 * Lists Des entries as text rows, each showing a title, a labelled answer line and an explanation.
 * Rows use the activity_light_item layout and are recycled through a ViewHolder stored as the
 * view's tag; no clicks are handled here.
 */
package com.my.car.rules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.my.car.rules.entity.Des;
import com.my.car.rules.ui.R;

import java.util.List;

public class LightItemAdapter extends BaseAdapter{

	private List<Des> list;
	private LayoutInflater inflater;
	private Context context;
	
	public LightItemAdapter(Context context, List<Des> list) {
		this.inflater = LayoutInflater.from(context);
		this.context=context;
		this.list = list;
	}
	

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		// A position past the end returns null, but getView itself indexes the list directly.
		if(position < list.size()) {
			return list.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder mHolder = null;
		if(convertView == null) {
			mHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.activity_light_item, null);
			mHolder.light_title=convertView.findViewById(R.id.light_title);
			mHolder.light_act = convertView.findViewById(R.id.light_act);
			mHolder.light_detail = convertView.findViewById(R.id.light_detail);
			convertView.setTag(mHolder);
		}else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		// All three fields are set on every bind, so a recycled row shows only the current entry's
		// text.
		Des des = list.get(position);
		mHolder.light_title.setText(des.getTitle());
		// The answer text from getAnswer is shown after a fixed label prefix.
		mHolder.light_act.setText("详解："+des.getAnswer());
		mHolder.light_detail.setText(des.getExplain());

		return convertView;
	}

	class ViewHolder {
		TextView light_title,light_act,light_detail;
	}

}
