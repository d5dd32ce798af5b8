/*
 * Fills a RecyclerView with cart rows built from the ProductModel list passed in. Each row is one
 * cart_item_layout showing the product's name, its price and an image loaded with Glide. Tapping a
 * row opens ImagePreview for catalog items (inCatalog 1) and CatalogInfo for all others, passing
 * the product id as the string extra "id". The remove button hands the row's cart id to the
 * hosting Carts screen. The list is kept by reference, so the caller changes rows by editing that
 * list and notifying the adapter.
 */
package com.ralnera.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnera.Carts;
import com.ralnera.CatalogInfo;
import com.ralnera.ImagePreview;
import com.ralnera.R;
import com.ralnera.model.ProductModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CustomViewHolder> {

    /**
     * Held by reference, not copied; a null list is reported by getItemCount as zero rows.
     */
    private List<ProductModel> productItemList;
    private Context mContext;
    String TAG="CartAdapter";
    /**
     * Starts the detail screens, while mContext inflates layouts, loads images and receives
     * removal calls.
     */
    private Activity act;

    public CartAdapter(Context context, ArrayList<ProductModel> productItemList,Activity act) {
        this.productItemList = productItemList;
        this.mContext = context;
        this.act=act;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.cart_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder customViewHolder, int i) {
        // Both click listeners capture this item, so each tap acts on the product bound at this
        // moment.
        final ProductModel productItem = productItemList.get(i);
        //Setting text view title
        customViewHolder.title.setText(productItem.getProductName());
        // The description view shows the price value, and the price view below repeats it with a
        // prefix, e.g. a price of 250 reads "Price 250".
        customViewHolder.description.setText(productItem.getProductPrice());


            Glide.with(mContext).load(productItem.getProductImage()).into(customViewHolder.img);
            customViewHolder.price.setText("Price "+ productItem.getProductPrice());


        customViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Visibility is only ever set to GONE here; because getItemViewType gives each position
        // its own view type, a hidden price stays with that position's holder.
        if(productItem.getInCatalog()==1){

            customViewHolder.price.setVisibility(View.GONE);

        }


        // mContext must be a Carts instance or the cast throws ClassCastException on click;
        // removal is keyed by cart id rather than list position.
        customViewHolder.removeCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("clicked","clikhjj");
                ((Carts)mContext).removeItem(productItem.getCartId());
            }
        });


    }


    @Override
    public int getItemCount() {
        return (null != productItemList ? productItemList.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a separate view type, so RecyclerView creates a
        // holder per position and rebinds a holder only to the position it was made for.
        return position;
    }



    /**
     * Looks up the row's child views once at creation, so binding avoids repeated findViewById
     * calls.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected TextView title, description,price;
        protected ImageView img;
        protected RelativeLayout linearLayout;
        protected Button removeCart;
        public CustomViewHolder(View view) {
            super(view);
            //Initializing Views
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            img = (ImageView) view.findViewById(R.id.img);
            linearLayout = (RelativeLayout) view.findViewById(R.id.linearLayout);
            price = (TextView) view.findViewById(R.id.price);
            removeCart = (Button)view.findViewById(R.id.removeCart);
        }
    }
}
