/*
 * ListView adapter that shows received orders, one row per ReciveOrderData, with addresses,
 * estimated distance and amount, and a tip/reward text. Rows are recycled through a ViewHolder
 * kept in each row view's tag, so view lookups run only when a new row is inflated. Taps on a
 * row's rush button go to the OnItemClickListener given to setListener, with the row position. The
 * list is kept by reference, so its current contents and size drive getCount and getView.
 */
package com.example.shuai.anantexi.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.shuai.anantexi.R;
import com.example.shuai.anantexi.entity.bean.ReciveOrderData;

import java.util.List;

public class  MainOrderAdapter extends BaseAdapter {
    private List<ReciveOrderData> list;
    private Context mContext;
    /**
     * Optional; while null, rush-button taps do nothing.
     */
    private AdapterView.OnItemClickListener listener;

    public void setListener(AdapterView.OnItemClickListener l){
        this.listener = l;
    }

    public MainOrderAdapter(Context context, List<ReciveOrderData> listitem) {
        this.mContext = context;
        this.list = listitem;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so ids shift whenever the list contents change.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated and its views cached in a holder stored in the tag; the else
            // branch reads that holder back for recycled rows.
            convertView = View.inflate(mContext, R.layout.item_main_work_list_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_start_address.setText(list.get(position).getOriginAddr());
        viewHolder.tv_dest_address.setText(list.get(position).getDestAddr());
        viewHolder.tv_estimate_distance.setText(list.get(position).getEstimateDistance());
        viewHolder.tv_estimate_amount.setText(list.get(position).getEstimateAmount());
        // Tip then reward are appended, each only when non-empty and not the literal "0.00". For
        // example, only a tip of "5.00" gives "5.00", and if neither qualifies the text stays
        // empty.
        String amount = "";
        if (!TextUtils.isEmpty(list.get(position).getTipAmount())&&!list.get(position).getTipAmount().equals("0.00"))
            amount +=list.get(position).getTipAmount();
        if (!TextUtils.isEmpty(list.get(position).getRewardAmount())&&!list.get(position).getRewardAmount().equals("0.00"))
            amount += list.get(position).getRewardAmount();
        viewHolder.tv_tip_amount.setText(amount);
        // A fresh listener is set on every bind, so a recycled row reports the position it is
        // showing now, not the one it was created for.
        viewHolder.tv_rush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener !=null){
                    // The parent view is passed as null and the id as 0, so the receiver can rely
                    // only on the clicked view and the position.
                    listener.onItemClick(null,v,position,0);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's child views so recycled rows skip the lookups.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_start_address;
        public TextView tv_dest_address;
        public TextView tv_rush;
        public TextView tv_estimate_distance;
        public TextView tv_estimate_amount;
        public TextView tv_tip_amount;
        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_start_address = rootView.findViewById(R.id.tv_start_address);
            this.tv_dest_address = rootView.findViewById(R.id.tv_dest_address);
            this.tv_rush = rootView.findViewById(R.id.tv_rush);
            this.tv_estimate_distance = rootView.findViewById(R.id.tv_estimate_distance);
            this.tv_estimate_amount = rootView.findViewById(R.id.tv_estimate_amount);
            this.tv_tip_amount = rootView.findViewById(R.id.tv_tip_amount);
        }

    }
}
