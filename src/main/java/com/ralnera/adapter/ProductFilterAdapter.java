/*
 * Lists products by name in filter_view rows, each with a checkbox whose changes are written
 * straight into the product's checked flag. The adapter holds the caller's list by reference, so
 * after the user ticks boxes the caller reads the selection by scanning that same list for checked
 * products. No click navigation is wired here; only the checkbox changes model state.
 */
package com.ralnera.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralnera.R;
import com.ralnera.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterAdapter extends RecyclerView.Adapter<ProductFilterAdapter.CustomViewHolder> {

    private List<ProductModel> productItemList;
    private Context mContext;

    private Activity act;

    /**
     * Stores the list reference; a null list yields zero rows.
     */
    public ProductFilterAdapter(Context context, ArrayList<ProductModel> productItemList, Activity act) {
        this.productItemList = productItemList;
        this.mContext = context;
        this.act=act;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.filter_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, int i) {

        // Captured by the listener, so each checkbox updates the product at this position.
        final ProductModel productItem = productItemList.get(i);

        //Setting text view title
        customViewHolder.title.setText(productItem.getProductName());
        customViewHolder.filterChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // True sets the flag and false clears it, so the flag follows the box's latest
                // toggle.
                if(isChecked){

                    productItem.setChecked(true);
                }
                else {
                    productItem.setChecked(false);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return (null != productItemList ? productItemList.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never rebinds one row's holder to
        // another product.
        return position;
    }



    /**
     * Holds the title and the isCheck checkbox, found once at creation.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected CheckBox filterChecked;
        public CustomViewHolder(View view) {
            super(view);
            //Initializing Views
            title = (TextView) view.findViewById(R.id.title);
            filterChecked = (CheckBox)view.findViewById(R.id.isCheck);

        }
    }
}
