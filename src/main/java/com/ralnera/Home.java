/*
 * Entry screen. It lists the menu categories from ShopData, and its cart button opens the cart
 * screen. Home sets no click listener on the menu rows.
 */
package com.ralnera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ralnera.adapter.MenuListAdapter;
import com.ralnera.model.ShopData;

/**
 * The launcher: the shop's menu, and a button that opens the cart.
 */
public class Home extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        ListView menu = (ListView) findViewById(R.id.menu);
        menu.setAdapter(new MenuListAdapter(this, ShopData.menu(this)));
        findViewById(R.id.cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Carts gets no extras because it reads the cart from ShopData itself.
                startActivity(new Intent(Home.this, Carts.class));
            }
        });
    }
}
