package com.alletro.main;

/**
 * DataBinder mapper class to pick up the layout variable names from the
 * layout xml files into the containing library module.
 */
public class BR {
    
    /**
     * Id 0 stands for all properties at once, as in notifyPropertyChanged(BR._all).
     */
    public static final int _all = 0;

    /**
     * Ids follow the alphabetical order of the variable names. Adding a name shifts the later
     * values, so they should not be stored.
     */
    public static final int billBean = 1;

    public static final int clickListener = 2;

    public static final int expertType = 3;

    public static final int info = 4;

    public static final int mainViewModel = 5;

    public static final int orderBean = 6;

    public static final int orderInfo = 7;

    public static final int person = 8;

    public static final int pointGood = 9;

    public static final int pointGoodBean = 10;

    public static final int serviceInfo = 11;

    public static final int userAddress = 12;

    public static final int userInfo = 13;

    public static final int viewModel = 14;
}
