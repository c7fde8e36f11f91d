/*
 * Shows a numbered grid of Subject entries, one circular label per entry, whose style depends on
 * comparing the entry's Xz value with its Da value. Views are recycled through a ViewHolder stored
 * as the view's tag.
 */
package com.my.car.rules.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.my.car.rules.entity.Subject;
import com.my.car.rules.ui.R;

import java.util.List;

public class GridItemAdapter extends BaseAdapter{

	private List<Subject> list;
	private LayoutInflater inflater;
	
	public GridItemAdapter(Context context, List<Subject> list) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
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
			convertView = inflater.inflate(R.layout.text_item, null);
			mHolder.item_text=convertView.findViewById(R.id.item_text);
			convertView.setTag(mHolder);
		}else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		
		// Labels count from 1, so position 0 shows "1"; appending the empty string turns the int
		// into a String.
		mHolder.item_text.setText((position+1)+"");
		Subject s = (Subject) getItem(position);
		// There are three styles: a null or empty Xz gives circular_textview3 with black text, an
		// Xz equal to Da gives circular_textview, and any other Xz gives circular_textview2, both
		// with white text.
		if(s.getXz()!=null && !"".equals(s.getXz())){
			if(s.getDa().equals(s.getXz())){
				mHolder.item_text.setBackgroundResource(R.drawable.circular_textview);
				mHolder.item_text.setTextColor(Color.WHITE);
			}else{				
				mHolder.item_text.setBackgroundResource(R.drawable.circular_textview2);
				mHolder.item_text.setTextColor(Color.WHITE);
			}
		}else{
			mHolder.item_text.setBackgroundResource(R.drawable.circular_textview3);
			mHolder.item_text.setTextColor(Color.BLACK);
		}

		return convertView;
	}

	class ViewHolder {
		TextView item_text;

		
	}

}
