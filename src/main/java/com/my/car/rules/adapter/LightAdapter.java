/*
 * Fills a grid of square tiles from one of three lists, chosen by the type given at construction:
 * 1 uses the Light list, 2 the Newlight list and 3 the Voice list. Count, item lookup and binding
 * all switch on that same type, so only the matching list is read, and any other type gives an
 * empty adapter. Each tile shows a title and an icon that reflects the entry's isplay() state. A
 * tap hands the entry's data, the tile's ImageView and its position to the supplied
 * ItemOnClickListener, which decides what happens next.
 */
package com.my.car.rules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.my.car.rules.entity.Light;
import com.my.car.rules.entity.Newlight;
import com.my.car.rules.entity.Voice;
import com.my.car.rules.ui.R;
import com.my.car.rules.utils.ItemOnClickListener;

import java.util.List;

public class LightAdapter extends BaseAdapter{

	private List<Light> list;
	private List<Newlight> newlightList;
	private List<Voice> voiceList;
	private ItemOnClickListener itemOnClickListener;
	private LayoutInflater inflater;
	Context context;
	int width;
	/**
	 * type picks the backing list (1, 2 or 3); mWidth is the side of each square tile in pixels.
	 */
	int mWidth,type;
	
	public LightAdapter(Context context, List<Light> list,List<Newlight> newlightList,List<Voice> voiceList,ItemOnClickListener itemOnClickListener,int type) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
		this.voiceList = voiceList;
		this.newlightList = newlightList;
		width = context.getResources().getDisplayMetrics().widthPixels;
        // On a 1080 px screen, (1080-6)/4.0 = 268.5, which truncates to 268 pixels.
        mWidth = (int)((width -6)/4.0);
        this.itemOnClickListener=itemOnClickListener;
        this.type=type;
        this.context=context;
	}
	

	@Override
	public int getCount() {
		// An unknown type leaves size at 0, so the grid shows no items.
		int size = 0;
		switch (type) {
		case 1:
			size = this.list.size();
			break;
		case 2:
			size=this.newlightList.size();
			break;
		case 3:
			size=this.voiceList.size();
			break;
		default:
			break;
		}
		
		return size;
	}

	@Override
	public Object getItem(int position) {
		// Each case falls through to the final return null when the position is past the end of
		// its list.
		switch (type) {
		
		case 1:
			if(position < list.size()) {
				return list.get(position);
			}
			break;
		case 2:
			if(position < newlightList.size()) {
				return newlightList.get(position);
			}
			break;
		case 3:
			if(position < voiceList.size()) {
				return voiceList.get(position);
			}
			break;
		default:
			return null;
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	

	@Override
	public View getView(final int position, View convertView,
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
		
		// Applied on every bind so that recycled tiles keep the square size.
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(mWidth, mWidth);
		mHolder.item_layout.setLayoutParams(para);
		// Captured as final so the click listener can pass this tile's ImageView to the callback.
		final ImageView imageView = mHolder.image_view;
		switch (type) {
		case 1:
			final Light l = list.get(position);
			if(l != null) {
				mHolder.text_view.setText(l.getTitle());
				// Playing entries show ic_voice_d and the others show ic_light_d. One of the two
				// branches always runs, so a recycled tile never keeps the previous icon.
				if(l.isplay())mHolder.image_view.setImageResource(R.mipmap.ic_voice_d);
				else
				mHolder.image_view.setImageResource(R.mipmap.ic_light_d);
				  // Rebound on every call, so the callback gets this entry's description and
				  // music, the ic_light_d id, an empty image name, this tile's ImageView and its
				  // position.
				  mHolder.item_layout.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							if (itemOnClickListener!=null) {
								itemOnClickListener.onClickListener(l.getDes(), l.getMusic(), R.mipmap.ic_light_d, "", imageView, position);
							}
						}});
				}
			break;
		case 2:
			final Newlight nl = newlightList.get(position);
			if(nl != null) {
				mHolder.text_view.setText(nl.getTitle());
				if(nl.isplay())mHolder.image_view.setImageResource(R.mipmap.ic_voice_d);
				else
				mHolder.image_view.setImageResource(R.mipmap.ic_light_d);
				  mHolder.item_layout.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							if (itemOnClickListener!=null) {
								itemOnClickListener.onClickListener(nl.getDes(), nl.getMusic(), R.mipmap.ic_light_d, "", imageView, position);
							}
						}});
				}
			break;
		case 3:
			final Voice voice = voiceList.get(position);
			if(voice != null) {
				mHolder.text_view.setText(voice.getTitle());
				if(voice.isplay())mHolder.image_view.setImageResource(R.mipmap.ic_v);else{
					// Looks up a mipmap whose name is the Voice's img string; getIdentifier
					// returns 0 when no resource of that name exists.
					int	resId=context.getResources().getIdentifier(voice.getImg(), "mipmap", context.getPackageName());
					mHolder.image_view.setImageResource(resId);
				}
				  mHolder.item_layout.setOnClickListener(new View.OnClickListener(){
						@Override
						public void onClick(View v) {
							if (itemOnClickListener!=null) {
								// Voice entries pass a null description and 0 for the resource id,
								// and send the image name in its place.
								itemOnClickListener.onClickListener(null, voice.getMusic(),0,voice.getImg(),imageView,position);
							}
						}});
				}
			break;

		default:
			break;
		}
	
		return convertView;
	}

	class ViewHolder {
		LinearLayout item_layout;
		ImageView image_view;
		TextView text_view;
	}

}
