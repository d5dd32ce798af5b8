/*
 * Shows products in a RecyclerView using product_item_layout, each row with name, price, stock and
 * a Glide-loaded image. The inCatalog value picks the row's mode: 1 hides stock, price and share
 * and shows a checkbox that writes its state back to the model's checked flag; 2 hides only the
 * share button; other values keep everything shown. Row taps open ImagePreview for mode 1 and
 * CatalogInfo otherwise, with the product id as the string extra "id". Checked flags live on the
 * ProductModel objects of the caller's list, so the caller can read selections from that list
 * after the user ticks boxes.
 */
package com.ralnera.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnera.CatalogInfo;
import com.ralnera.ImagePreview;
import com.ralnera.R;
import com.ralnera.model.ProductModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.CustomViewHolder> {

    /**
     * Kept by reference; null means zero rows.
     */
    private List<ProductModel> productItemList;
    private Context mContext;
    String TAG="ProductAdapter";
    /**
     * Starts the detail and share activities; mContext is used for inflation, Glide and string
     * lookup.
     */
    private Activity act;

    public ProductAdapter(Context context, ArrayList<ProductModel> productItemList,Activity act) {
        this.productItemList = productItemList;
        this.mContext = context;
        this.act=act;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.product_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, int i) {

        // The listeners below close over this item, so taps and checkbox changes act on the
        // product bound here.
        final ProductModel productItem = productItemList.get(i);
        //Setting text view title
        customViewHolder.title.setText(productItem.getProductName());
        // The description view receives the price value too; the price view repeats it with a
        // "Price " prefix.
        customViewHolder.description.setText(productItem.getProductPrice());

        Glide.with(mContext).load(productItem.getProductImage()).into(customViewHolder.img);
        customViewHolder.stock.setText(productItem.getStock());
        customViewHolder.price.setText("Price "+ productItem.getProductPrice());


        customViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 opens the image preview; every other value, 2 included, opens the catalog
                // details screen.
                if (productItem.getInCatalog()==1) {
                    Intent intent = new Intent(mContext, ImagePreview.class);
                    intent.putExtra("id", String.valueOf(productItem.getProductId()));
                    act.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, CatalogInfo.class);
                    intent.putExtra("id", String.valueOf(productItem.getProductId()));
                    act.startActivity(intent);
                }
            }
        });

        // The share button sends the product's name and image as text, through a chooser.
        customViewHolder.share_catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Name and image reference are joined by one space, e.g. name "Vase" and image
                // "v.jpg" give "Vase v.jpg".
                intent.putExtra(Intent.EXTRA_TEXT, productItem.getProductName() + " " + productItem.getProductImage());
                // createChooser shows an app picker titled with the share string instead of
                // sending straight to a default target.
                act.startActivity(Intent.createChooser(intent, mContext.getString(R.string.share)));
            }
        });

        // Only mode 2 hides sharing alone; mode 1 hides it again below along with the other
        // fields.
        if(productItem.getInCatalog()==2){

            customViewHolder.share_catalog.setVisibility(View.GONE);

        }

        // Views are switched one way only here; getItemViewType gives each position its own
        // holder, so these changes stay with the row's position instead of reaching other
        // products.
        if(productItem.getInCatalog()==1){
            customViewHolder.stock.setVisibility(View.GONE);
            customViewHolder.price.setVisibility(View.GONE);
            customViewHolder.share_catalog.setVisibility(View.GONE);
            customViewHolder.selectImage.setVisibility(View.VISIBLE);
            // The box is restored from the model before the new listener is set, so this call
            // reaches at most a listener attached in an earlier bind of the same row.
            customViewHolder.selectImage.setChecked(productItem.isChecked());
            customViewHolder.selectImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Mirrors the box into the model; the caller finds the selected products by
                    // reading the checked flag on its list.
                    if(isChecked){

                        productItem.setChecked(true);
                    }else{

                        productItem.setChecked(false);
                    }
                }
            });

        }


    }


    @Override
    public int getItemCount() {
        return (null != productItemList ? productItemList.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids move when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is rebound only to the row it was created for.
        return position;
    }



    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView title, description,stock,price;
        protected ImageView img;
        protected RelativeLayout linearLayout;
        protected Button addSingle;
        protected CheckBox selectImage;
        protected ImageButton share_catalog;
        public CustomViewHolder(View view) {
            super(view);
            //Initializing Views
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            stock = (TextView) view.findViewById(R.id.stock);
            img = (ImageView) view.findViewById(R.id.img);
            linearLayout = (RelativeLayout) view.findViewById(R.id.linearLayout);
            price = (TextView) view.findViewById(R.id.price);
            addSingle = (Button)view.findViewById(R.id.addSingle);
            share_catalog = (ImageButton) view.findViewById(R.id.share_catalog);
            selectImage = (CheckBox) view.findViewById(R.id.selectImage);
        }
    }
}
