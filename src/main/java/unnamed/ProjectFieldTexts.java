package unnamed;

/** Labels and placeholders of the project edit form's fields. */
public final class ProjectFieldTexts {
    public static final String NAME_LABEL = "Project name";
    public static final String NAME_PLACEHOLDER = "Name of the project";
    public static final String EMAIL_LABEL = "E-mail";
    public static final String EMAIL_PLACEHOLDER = "Contact e-mail of the project";
    public static final String PASSWORD_LABEL = "Password";
    public static final String PASSWORD_PLACEHOLDER = "Password of the project on its server";
    public static final String CONFIRM_LABEL = "Current password";
    public static final String CONFIRM_PLACEHOLDER = "Password this device signs in with";

    private ProjectFieldTexts() {
    }
}
