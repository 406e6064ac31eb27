/*
 * Holds one drawer entry: an icon resource id and its title.
 */
package com.lannorio.mobilelegendsguide;

public class NavItem {

    public int id;
    public String title;

    public NavItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
