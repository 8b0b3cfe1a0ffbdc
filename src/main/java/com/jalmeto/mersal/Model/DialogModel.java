package com.jalmeto.mersal.Model;

/**
 * One row of the user-action menu: its label and icon.
 */
public class DialogModel {
    String data;
    int icon;

    /**
     * data is the row's label, icon the int given for its image.
     */
    public DialogModel(String data, int icon) {
        this.data = data;
        this.icon = icon;
    }

    public String getData() {
        return data;
    }

    public int getIcon() {
        return icon;
    }
}
