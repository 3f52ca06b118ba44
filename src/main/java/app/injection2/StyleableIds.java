/*
 * Groups int constants into named public arrays. final fixes only each array reference, so element
 * values can still be written, and every reader shares the same array object. iconAttrs and
 * pickerAttrs begin with the same value.
 */
package app.injection2;

public final class StyleableIds {

    public static final int[] themeAttrs = {16843033, 2130968649, 2130969358, 2130969612};


    public static final int[] shapeAttrs = {2130968687, 2130969143};


    public static final int[] layoutAttrs = {2130969024, 2130969050, 2130969435};


    public static final int[] buttonAttrs = {2130969876, 2130969887};


    public static final int[] pickerAttrs = {16842766, 16843088, 16843379, 2130969042, 2130969046, 2130969048, 2130969165};


    public static final int[] cardAttrs = {2130968637, 2130968973, 2130968975, 2130969635, 2130969675, 2130969676};


    public static final int[] iconAttrs = {16842766};


    public static final int[] badgeAttrs = {16843014};


    public static final int[] chipAttrs = {2130969582};
}
