/*
 * Looks up one product by the id extra and fills the detail layout with its name, its price after
 * a "Price " prefix, its stock text and its image.
 */
package com.ralnera;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnera.model.ProductModel;
import com.ralnera.model.ShopData;
import com.bumptech.glide.Glide;

/**
 * The product whose id comes in the "id" extra: its name, price, stock and image.
 */
public class CatalogInfo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_info);
        // The lookup compares the extra as a string with each product's id. get(0) needs at least
        // one match, and a missing extra is null, which matches nothing.
        ProductModel product = ShopData.products(this, "id", getIntent().getStringExtra("id")).get(0);
        ((TextView) findViewById(R.id.title)).setText(product.getProductName());
        ((TextView) findViewById(R.id.price)).setText("Price " + product.getProductPrice());
        ((TextView) findViewById(R.id.stock)).setText(product.getStock());
        // Glide loads the image in the background and sets it later, so the view starts empty.
        Glide.with(this).load(product.getProductImage()).into((ImageView) findViewById(R.id.img));
    }
}
