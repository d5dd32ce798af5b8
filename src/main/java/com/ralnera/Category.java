/*
 * Builds two lists for one category: the shop's filter options, and the products whose menu field
 * equals the id extra. Each adapter also gets this activity.
 */
package com.ralnera;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralnera.adapter.ProductAdapter;
import com.ralnera.adapter.ProductFilterAdapter;
import com.ralnera.model.ShopData;

/**
 * The filter options and the products of the category whose menu id comes in the "id" extra.
 */
public class Category extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category);
        RecyclerView filters = (RecyclerView) findViewById(R.id.filters);
        filters.setLayoutManager(new LinearLayoutManager(this));
        // Filters arrive as ProductModels that carry only a name, one for each string in the data.
        filters.setAdapter(new ProductFilterAdapter(this, ShopData.filters(this), this));
        RecyclerView products = (RecyclerView) findViewById(R.id.products);
        products.setLayoutManager(new LinearLayoutManager(this));
        // Matching is done on strings, so the extra "1" selects the products whose menu value
        // reads as 1.
        products.setAdapter(new ProductAdapter(this,
                ShopData.products(this, "menu", getIntent().getStringExtra("id")), this));
    }
}
