package com.google.android.gms.internal.ads;

import consent.ConsentComponent;
import consent.FormConfig;
import consent.LazyValue;
import consent.PrivacyForm;

/**
 * Stand-in for the consent SDK's form factory: o gives a new PrivacyForm.
 */
public final class cv {
    public final LazyValue o;

    public cv(ConsentComponent component, FormConfig config) {
        this.o = new LazyValue(() -> new PrivacyForm(component));
    }
}
