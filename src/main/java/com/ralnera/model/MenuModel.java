package com.ralnera.model;

/**
 * A menu entry: a category of the shop.
 */
public class MenuModel {

    /**
     * Set by ShopData.menu, where a missing id reads as 0.
     */
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
