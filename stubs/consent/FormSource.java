package consent;

import java.util.concurrent.atomic.AtomicReference;

import forms.FormBuilder;

/**
 * Stand-in for the consent SDK's form source: the last configuration and the form builder.
 */
public final class FormSource {
    public final AtomicReference<FormConfig> lastConfig = new AtomicReference<>();
    public final LazyValue builderProvider;

    public FormSource(ConsentComponent component) {
        this.builderProvider = new LazyValue(() -> new FormBuilder(component));
    }
}
