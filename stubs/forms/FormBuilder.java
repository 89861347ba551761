package forms;

import consent.ConsentComponent;
import consent.FormConfig;

/**
 * Stand-in for the consent SDK's form builder.
 */
public final class FormBuilder {
    public FormConfig config;
    public final ConsentComponent component;

    public FormBuilder(ConsentComponent component) {
        this.component = component;
    }
}
