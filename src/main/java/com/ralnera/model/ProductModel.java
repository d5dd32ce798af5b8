package com.ralnera.model;

/**
 * A product, a cart item (with its cart id) or a filter option (a name only). Checked is the
 * state of its checkbox.
 */
public class ProductModel {

    /**
     * ShopData sets these fields directly. cartId stays 0 except on items built by ShopData.cart.
     */
    int productId;
    int cartId;
    String productName;
    String productPrice;
    String productImage;
    String stock;
    int inCatalog;
    /**
     * New models start unchecked. Only setChecked changes this flag.
     */
    private boolean checked;

    public int getProductId() {
        return productId;
    }

    public int getCartId() {
        return cartId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getStock() {
        return stock;
    }

    public int getInCatalog() {
        return inCatalog;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
