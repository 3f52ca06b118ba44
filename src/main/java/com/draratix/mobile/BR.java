package com.draratix.mobile;

/**
 * The data-binding property ids (the build's generated BR, written by hand): the ids that the
 * screen models notify (ObservableModel.notifyFieldChanged) and the bindings listen for. Most of
 * the code passes them as raw numbers; the names here are those the code gives them.
 */
public final class BR {
    /** Every property at once (ObservableModel.notifyPropertyChanged()). */
    public static final int _all = 0;
    public static final int apiError = 78;
    public static final int aptNoData = 86;
    public static final int compressedAddress = 170;
    public static final int saving = 232;
    public static final int busy = 480;
    public static final int isLoadingDates = 490;
    public static final int selectedStartDate = 758;
    public static final int usePremiseTypeIndex = 986;
    public static final int validZip = 994;
    public static final int workdays = 1018;
    // Properties that the code names but never passes by number.
    public static final int apartmentNumber = 1025;
    public static final int streetAddress = 1026;
    public static final int zipCode = 1027;
    public static final int ssnNumber = 1030;
    public static final int phoneNumber = 1031;
    public static final int ssnError = 1032;
    public static final int phoneError = 1033;
    public static final int hasApiError = 1034;

    private BR() {
    }
}
