/*
 * Fixed int ids that stand for binding variables and bindable properties.
 */
package com.wellavel.lpg;

/** Ids of the binding variables, as the bindings pass them to notifyPropertyChanged. */
public class BR {
    /**
     * In the data binding library id 0 stands for all properties, so listeners treat a change
     * reported with it as a change to every property.
     */
    public static final int _all = 0;
    public static final int category = 4;
    public static final int passDetails = 7;
    public static final int phoneNumber = 8;
    public static final int listing = 13;
    public static final int thumbnailUrl = 16;
    public static final int viewModel = 18;
    public static final int offersSection = 19;
    public static final int title = 20;
    public static final int introScreen = 7;
    public static final int hint = 25;
    public static final int passExtra = 26;
    public static final int passTicket = 21;
    public static final int statusText = 22;
    public static final int data = 23;
    public static final int image = 24;
}
