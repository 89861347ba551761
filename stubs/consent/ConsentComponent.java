package consent;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the consent SDK's component: one per process (its application), holding the
 * consent state and the form source.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;
    public final Application application;
    public final LazyValue stateProvider;
    public final LazyValue formSourceProvider;

    private ConsentComponent(Application application) {
        this.application = application;
        this.stateProvider = new LazyValue(() -> new ConsentState(application));
        this.formSourceProvider = new LazyValue(() -> new FormSource(this));
    }

    public static synchronized ConsentComponent get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }
}
