/*
 * Builds square grid tiles from a list of maps, each map giving an image resource, a caption and a
 * file name. Tapping a tile opens WebActivity with the caption as "title" and the file name as
 * "fileName". The tile size is worked out once from the screen width in the constructor and
 * applied on every getView call. Rows are recycled through a ViewHolder stored as the view's tag,
 * so getView relies on every inflated row having been tagged.
 */
package com.my.car.rules.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.car.rules.ui.R;
import com.my.car.rules.ui.WebActivity;

import java.util.List;
import java.util.Map;

public class GestureAdapter extends BaseAdapter{

	private List<Map<String, Object>> list;
	private LayoutInflater inflater;
	private Context context;
	int width;
	int mWidth;
	
	public GestureAdapter(Context context, List<Map<String, Object>> list) {
		this.inflater = LayoutInflater.from(context);
		this.context=context;
		this.list = list;
		width = context.getResources().getDisplayMetrics().widthPixels;
        // Half the screen width less 2 pixels, truncated to an int; on a 1080 px screen this is
        // (1080-2)/2.0 = 539.
        mWidth = (int)((width -2)/2.0);
	}
	

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end yields null; a negative position still reaches list.get.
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
			convertView = inflater.inflate(R.layout.activity_type_item, null);
			mHolder.image_view=convertView.findViewById(R.id.image_view);
			mHolder.text_view = convertView.findViewById(R.id.text_view);
			mHolder.item_layout = convertView.findViewById(R.id.item_layout);
			convertView.setTag(mHolder);
		}else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		Map<String, Object> map = list.get(position);
		if(map != null) {
		  // Each map must carry "url", "text" and "img" keys, since a missing key fails on
		  // toString, and "img" must hold an Integer resource id or the cast throws.
		  final	String url = map.get("url").toString();
		  final String name = map.get("text").toString();
		  int image = (Integer) map.get("img");
		  
		  mHolder.image_view.setImageResource(image);
		  mHolder.text_view.setText(name);
		  // The listener is set again on every bind, or a recycled row would still open the
		  // previous item's page.
		  mHolder.item_layout.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(context, WebActivity.class);
					intent.putExtra("title", name);
					intent.putExtra("fileName", url);
					context.startActivity(intent);
					
				}});
		}
		
		// Makes the tile mWidth by mWidth, so it is square. This runs outside the null check, so
		// every row gets the size, recycled or not.
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(mWidth, mWidth);
		mHolder.item_layout.setLayoutParams(para);
		
		return convertView;
	}

	class ViewHolder {
		LinearLayout item_layout;
		ImageView image_view;
		TextView text_view;

	}

}
