/*
 * Republishes eight composable lambdas from ComposableBlockKit under form-field names, as label
 * and icon pairs for the name, e-mail, password and confirmation fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The project edit form's field texts (ComposableBlock case 1): a field's placeholder (LABEL) and
 * its leading icon (PLACEHOLDER).
 */
public final class ProjectFieldTexts {
    /**
     * Static finals are copied once when the class is initialised, so each constant keeps what the
     * ComposableBlockKit field held at that moment.
     */
    public static final Function2 NAME_LABEL = ComposableBlockKit.nameLabel;
    public static final Function2 NAME_PLACEHOLDER = ComposableBlockKit.nameIcon;
    public static final Function2 EMAIL_LABEL = ComposableBlockKit.emailLabel;
    public static final Function2 EMAIL_PLACEHOLDER = ComposableBlockKit.emailIcon;
    public static final Function2 PASSWORD_LABEL = ComposableBlockKit.passwordLabel;
    public static final Function2 PASSWORD_PLACEHOLDER = ComposableBlockKit.passwordIcon;
    public static final Function2 CONFIRM_LABEL = ComposableBlockKit.confirmLabel;
    public static final Function2 CONFIRM_PLACEHOLDER = ComposableBlockKit.confirmIcon;

    /**
     * Private constructor: the class only carries constants and is never instantiated.
     */
    private ProjectFieldTexts() {
    }
}
