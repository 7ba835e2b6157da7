package com.evvalia.resumebuilder.Utility;

public class Const {

    // app user types, as SharedPrefs keeps them
    public static final int NewUser = 0;
    public static final int FreeUser = 1;
    public static final int PaidUser = 2;

    // the in-app product that removes ads
    public static final String Item_SKU_Product = "remove_ads";
}
