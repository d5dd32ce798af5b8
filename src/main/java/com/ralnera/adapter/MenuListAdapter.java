/*
 * Backs an AdapterView with one menu_item row per MenuModel, showing its name. Tapping a row opens
 * the Category screen with the model's id as the string extra "id". Rows are inflated fresh on
 * every getView call, so convertView is never reused.
 */
package com.ralnera.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnera.Category;
import com.ralnera.R;
import com.ralnera.model.MenuModel;

import java.util.ArrayList;

public class MenuListAdapter extends BaseAdapter {

    Context mContext;
    String  parentId;
    ArrayList<MenuModel> arrayList;

    private ViewHolder holder;

    /**
     * The list is stored by reference and must not be null, since getCount and getItem call it
     * directly.
     */
    public MenuListAdapter(Context ctx,ArrayList<MenuModel> arrayList) {
        this.arrayList = arrayList;
        this.mContext = ctx;

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf finds the first element equal to this one, so for distinct items this equals the
        // position and duplicates share the first index.
        return arrayList.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MenuModel rowItem = (MenuModel) getItem(position);
        LayoutInflater mInflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated each time regardless of convertView, so the holder field below
        // only ever refers to the most recently built row.
        convertView = mInflater.inflate(R.layout.menu_item, parent,false);




        holder = new ViewHolder();
        holder.txtTitle = (TextView) convertView
                .findViewById(R.id.name);

        holder.linearLayout = (LinearLayout)convertView.findViewById(R.id.menuItem);




        // rowItem is captured per row, so each click sends the id of the item that row was built
        // for.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Category.class);
                intent.putExtra("id", String.valueOf(rowItem.getId()));
                mContext.startActivity(intent);
            }
        });

        holder.txtTitle.setText(rowItem.getName());


        return convertView;
    }

    private class ViewHolder {
        TextView txtTitle;
        LinearLayout linearLayout;

    }

}
