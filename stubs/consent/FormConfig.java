package consent;

/**
 * Stand-in for the consent SDK's form configuration, got from a consent-information update.
 */
public final class FormConfig {
}
