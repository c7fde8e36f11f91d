/*
 * A RecyclerView holder that reports taps through an AdapterView.OnItemClickListener and offers
 * chainable setters for text, text colour and images on child views found by id. Its constructor
 * registers the holder as the item's click listener and gives the item a pressed-state background
 * when it has none. The position passed on a click comes from the adapter when the holder is
 * bound, otherwise from the value last given to setPosition.
 */
package com.my.car.rules.adapter;

import android.content.res.Resources;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private final AdapterView.OnItemClickListener mListener;
    /**
     * -1 means no fallback position has been set, and onClick then reports nothing unless the
     * adapter position is valid.
     */
    private int mPosition =-1;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener ls) {
        super(itemView);
        this.mListener = ls;
        itemView.setOnClickListener(this);
        // Only views with no background get the theme's selectableItemBackground. The padding is
        // read first and reapplied afterwards, because setting a background resource can replace
        // the view's padding with the drawable's own.
        if(itemView.getBackground()==null){
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            int top = itemView.getPaddingTop(),bottom= itemView.getPaddingBottom(),left= itemView.getPaddingLeft(),right= itemView.getPaddingRight();
            // If the theme does not resolve the attribute, the background stays null.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(left,top,right,bottom);
        }
    }

    public void setPosition(int position){
        mPosition=position;
    }

    @Override
    public void onClick(View v) {
        if(mListener!=null){
            // getAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or an update
            // is pending, so the stored mPosition serves as a fallback. The AdapterView argument
            // passed to the listener is always null.
            int position = getAdapterPosition();
            if(position>=0){
                mListener.onItemClick(null,v, position, getItemId());
            }else if(mPosition>-1){
                mListener.onItemClick(null,v, mPosition, getItemId());
            }
        }
    }

    public View findViewById(int viewId){
        // Id 0 returns the item view itself, which lets the setters target the root view.
        return viewId==0?itemView:itemView.findViewById(viewId);
    }

    public SmartViewHolder text(int viewId, CharSequence msg) {
        View view = findViewById(viewId);
        // Each setter silently skips a view that is missing or of the wrong type, and returns this
        // for chaining, as in holder.text(id, "a").image(id2, res).
        if (view instanceof TextView) {
            ((TextView) view).setText(msg);
        }
        return this;
    }

    public SmartViewHolder text(int viewId, @StringRes int msg) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(msg);
        }
        return this;
    }

    public SmartViewHolder textColorId(int viewId, int colorId) {
        View view = findViewById(viewId);
        // colorId is a colour resource id, resolved through ContextCompat against the view's
        // context, not a raw ARGB value.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(),colorId));
        }
        return this;
    }

    public SmartViewHolder image(int viewId, int res) {
        View view = findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(res);
        }
        return this;
    }

}
