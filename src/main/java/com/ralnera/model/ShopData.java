/*
 * Parses the bundled shop JSON once into a static object and turns its arrays into model lists on
 * request. menu, products and filters build new objects on every call, so a change to one of them,
 * such as a checked flag, is not seen by later calls. The cart is built once from products lookups
 * and then returned as the same list each time, so edits to it last as long as the class stays
 * loaded.
 */
package com.ralnera.model;

import android.content.Context;

import com.ralnera.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * Builds the models from res/raw/shop.json, read once. The cart is kept, so a removed item stays
 * removed while the app runs.
 */
public class ShopData {

    /**
     * Null until the first read; every later call reuses the parsed object.
     */
    private static JSONObject data;
    private static ArrayList<ProductModel> cart;

    private static JSONArray read(Context context, String name) {
        if (data == null) {
            // The \A delimiter matches only at the start of the input, so next returns the whole
            // resource as one token.
            Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.shop), "UTF-8");
            try {
                data = new JSONObject(scanner.useDelimiter("\\A").next());
            } catch (JSONException e) {
                // A malformed file stops the caller with an unchecked exception rather than giving
                // partial data.
                throw new IllegalStateException(e);
            }
        }
        // optJSONArray gives null when the key is missing or does not hold an array.
        return data.optJSONArray(name);
    }

    public static ArrayList<MenuModel> menu(Context context) {
        JSONArray array = read(context, "menu");
        ArrayList<MenuModel> menu = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            MenuModel item = new MenuModel();
            // optInt and optString fall back to 0 and to an empty string when a field is missing.
            item.id = array.optJSONObject(i).optInt("id");
            item.name = array.optJSONObject(i).optString("name");
            menu.add(item);
        }
        return menu;
    }

    /** The products whose field key ("id", or "menu" for the category) holds value. */
    public static ArrayList<ProductModel> products(Context context, String key, String value) {
        JSONArray array = read(context, "products");
        ArrayList<ProductModel> products = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Every value is compared as a string. A numeric id of 13 reads as "13", a missing key
            // reads as an empty string, and a null value matches nothing.
            if (o.optString(key).equals(value)) {
                ProductModel product = new ProductModel();
                product.productId = o.optInt("id");
                product.productName = o.optString("name");
                product.productPrice = o.optString("price");
                product.productImage = o.optString("image");
                product.stock = o.optString("stock");
                product.inCatalog = o.optInt("catalog");
                products.add(product);
            }
        }
        return products;
    }

    public static ArrayList<ProductModel> filters(Context context) {
        JSONArray array = read(context, "filters");
        ArrayList<ProductModel> filters = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ProductModel filter = new ProductModel();
            // Filters are plain strings in the data, so only the name is set.
            filter.productName = array.optString(i);
            filters.add(filter);
        }
        return filters;
    }

    /** Each cart entry is a cart id and the id of its product. */
    public static ArrayList<ProductModel> cart(Context context) {
        if (cart == null) {
            JSONArray array = read(context, "cart");
            cart = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                // Takes the first product with this id. Two entries that name the same product
                // still get separate objects, each with its own cart id.
                ProductModel item = products(context, "id", o.optString("id")).get(0);
                item.cartId = o.optInt("cartId");
                cart.add(item);
            }
        }
        return cart;
    }
}
