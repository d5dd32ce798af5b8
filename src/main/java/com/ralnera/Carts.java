/*
 * Shows the cart as a list whose rows can remove themselves. onCreate gets the list from
 * ShopData.cart, which is the cached list itself, and hands it to the adapter. removeItem edits
 * that same list, so the adapter, this screen and any later cart screen all see the removal.
 */
package com.ralnera;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnera.adapter.CartAdapter;
import com.ralnera.model.ProductModel;
import com.ralnera.model.ShopData;

import java.util.ArrayList;

/**
 * The cart. CartAdapter's remove button calls removeItem with the item's cart id.
 */
public class Carts extends Activity {

    private ArrayList<ProductModel> items;
    private CartAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        items = ShopData.cart(this);
        adapter = new CartAdapter(this, items, this);
        list.setAdapter(adapter);
        setContentView(list);
    }

    /**
     * Removes only the first item whose cart id matches and redraws the rows; an id with no match
     * changes nothing.
     */
    public void removeItem(int cartId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCartId() == cartId) {
                items.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
