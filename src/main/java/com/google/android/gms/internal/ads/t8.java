package com.google.android.gms.internal.ads;

import android.os.LocaleList;

import java.util.Locale;

public final class t8 {
    /**
     * The first, most preferred locale of the list.
     */
    public static Locale i(LocaleList locales) {
        return locales.get(0);
    }
}
