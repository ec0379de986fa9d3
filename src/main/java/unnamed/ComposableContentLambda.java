/*
 * Composable content lambda that stores every text field setting and, when the composer decides to
 * run it, builds a TextFieldContent lambda from them and passes that lambda to the stored outer
 * content lambda. The outer lambda receives the inner one together with the composer and a changed
 * value of 6. Otherwise the group is skipped.
 */
package unnamed;

public final class ComposableContentLambda implements ComposableFunction2 {


    public final androidx.compose.runtime.internal.a content;
    public final TextFieldValueState state;
    public final LayoutDirection layoutDirection;
    public final int minLines;
    public final int maxLines;
    public final boolean singleLine;
    public final TextStyle style;
    public final ValueChangeCallback onValueChange;
    public final VisualTransformation visualTransformation;
    public final Modifier leadingIcon;
    public final Modifier trailingIcon;
    public final Modifier placeholder;
    public final Modifier label;
    public final KeyboardOptions keyboardOptions;
    public final androidx.compose.foundation.text.selection.f selectionController;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    public final CoroutineScope colors;
    public final Consumer shape;
    public final TextStyleSpec textStyle;
    public final Density decorationBox;

    /**
     * Every argument is stored as given, with no checks. invoke passes all of them except content
     * to TextFieldContent, in the same order as this constructor takes them, so adding or
     * reordering a parameter means changing both places.
     */
    public ComposableContentLambda(androidx.compose.runtime.internal.a content, TextFieldValueState state, LayoutDirection layoutDirection, int minLines, int maxLines, boolean singleLine, TextStyle style, ValueChangeCallback onValueChange, VisualTransformation visualTransformation, Modifier leadingIcon, Modifier trailingIcon, Modifier placeholder, Modifier label, KeyboardOptions keyboardOptions, androidx.compose.foundation.text.selection.f selectionController, boolean enabled, boolean readOnly, InteractionSource interactionSource, CoroutineScope colors, Consumer shape, TextStyleSpec textStyle, Density decorationBox) {
        this.content = content;
        this.state = state;
        this.layoutDirection = layoutDirection;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.style = style;
        this.onValueChange = onValueChange;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.keyboardOptions = keyboardOptions;
        this.selectionController = selectionController;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.decorationBox = decorationBox;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 & 3 = 2, so it is false, while changed = 0 or 3 gives true. Bit 0 of
        // changed is passed as the first argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The inner lambda is created again on each executed pass, so it always captures the
            // current field values rather than those from an earlier composition.
            androidx.compose.runtime.internal.a contentLambda = ObjectUtils.composableLambda(-44346382, new TextFieldContent(this.state, this.layoutDirection, this.minLines, this.maxLines, this.singleLine, this.style, this.onValueChange, this.visualTransformation, this.leadingIcon, this.trailingIcon, this.placeholder, this.label, this.keyboardOptions, this.selectionController, this.enabled, this.readOnly, this.interactionSource, this.colors, this.shape, this.textStyle, this.decorationBox), composer);
            Integer flags = 6;
            this.content.g(contentLambda, composer, flags);
        } else {
            // On a skipped pass the composer jumps to the end of this group, so the content
            // already emitted stays in place and no new TextFieldContent is built.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
