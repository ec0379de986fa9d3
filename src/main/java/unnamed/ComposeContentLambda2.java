/*
 * Emits one piece of Compose UI per kind, and each piece is wired to the stored callback: app
 * bars, icon buttons and two shapes of material button call. invoke decodes the Composer and the
 * Integer change flags, then switches on kind. Every branch except 9 first asks
 * composer.shouldExecute and otherwise calls skipToGroupEnd. Each app-bar kind builds a nested
 * ComposeContentLambda2 with a paired kind through the three-argument constructor, keyed by a
 * fixed number in IconCompanion.rememberLambda, so its icon button reuses the same callback. The
 * int constructor pins kind to 9, which delegates to ModifierChain.render.
 */
package unnamed;

/**
 * Composable content lambdas selected by kind; each one wraps the same callback.
 **/
public final class ComposeContentLambda2
        implements ComposableFunction2
{
    /**
     * Chooses the invoke branch; 0 through 27 have their own case, and anything else, including
     * 28, falls to default.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever widget the branch emits, so every nested lambda built from
     * this one triggers the same action.
     */
    public final ActionCallback content;

    // Always builds the kind 9 content; the given kind is not used.
    public ComposeContentLambda2(int ignored, ActionCallback callback)
    {
        kind = 9;
        content = callback;
    }

    /**
     * Returns Unit on every path; the casts below throw ClassCastException for other argument
     * types, and a null flags argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg)
    {
        Composer composer = (Composer)composerArg;
        int flags = ((Integer)flagsArg).intValue();
        ActionCallback callback = content;
        // For flags 2, forceBit is 0 and unchanged is true, so shouldExecute gets false as its
        // second argument; for flags 3, forceBit is 1 and unchanged is false.
        int forceBit = flags & 1;
        boolean unchanged = (flags & 3) == 2;
        Unit unit = Unit.INSTANCE;
        switch(kind)
        {
        // App bar titled from AppBarSingletons whose icon slot is kind 1 content built from this
        // callback; the background comes from the ThemeColors read through ColorSchemeLocal.
        case 0: // '\0'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                SurfaceComposable.appBar(AppBarSingletons.title, null, IconCompanion.rememberLambda(426995112, new ComposeContentLambda2(callback, 1, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 1: // '\001'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, AppBarSingletons.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        // Same app-bar pattern as kind 0, but with the ComposeNodeKind title and kind 3 as its
        // icon content.
        case 2: // '\002'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                SurfaceComposable.appBar(ComposeNodeKind.title, null, IconCompanion.rememberLambda(1330756772, new ComposeContentLambda2(callback, 3, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 3: // '\003'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, ComposeNodeKind.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        // Kinds 4, 5, 14, 15 and 27 pass the callback and a content value to the same material
        // call with identical fixed arguments; only the content differs.
        case 4: // '\004'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                androidx.compose.material.b.h(callback, false, null, ComposeNodeKind.buttonContent, composer, 805306368, 510);
            else
                composer.skipToGroupEnd();
            break;

        case 5: // '\005'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                androidx.compose.material.b.h(callback, false, null, ComposeNodeKind.secondButtonContent, composer, 805306368, 510);
            else
                composer.skipToGroupEnd();
            break;

        // Kinds 6, 8 and 23 are icon buttons that no app-bar branch in this class nests; only the
        // icon source differs.
        case 6: // '\006'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, CancellableContinuationSupport.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        // Kinds 7 and 19 use a different material call, which takes the callback first and the
        // content as its seventh argument.
        case 7: // '\007'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                androidx.compose.material.b.e(callback, null, null, 0L, 0L, null, IconFactory.buttonContent, composer, 12582912);
            else
                composer.skipToGroupEnd();
            break;

        case 8: // '\b'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, IconFactory.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        // The only branch with no shouldExecute check: it always calls ModifierChain.render,
        // passing flags from ComposerUtils.updateChangedFlags(1) rather than the incoming ones.
        case 9: // '\t'
            ModifierChain.render(callback, composer, ComposerUtils.updateChangedFlags(1));
            break;

        case 10: // '\n'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                // Unlike the other app bars, this one passes 390 and 106 as its trailing
                // arguments; its icon is kind 11.
                SurfaceComposable.appBar(AppBarSingletons.secondTitle, null, IconCompanion.rememberLambda(-677495554, new ComposeContentLambda2(callback, 11, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 390, 106);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 11: // '\013'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, AppBarSingletons.secondIcon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        case 12: // '\f'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, ComposeNodeKind.secondIcon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        case 13: // '\r'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                // Pairs with kind 12, not 14, so the icon content is ComposeNodeKind.secondIcon.
                SurfaceComposable.appBar(ComposeNodeKind.secondTitle, null, IconCompanion.rememberLambda(-852564903, new ComposeContentLambda2(callback, 12, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 14: // '\016'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                androidx.compose.material.b.h(callback, false, null, IconCompanion.buttonContent, composer, 805306368, 510);
            else
                composer.skipToGroupEnd();
            break;

        case 15: // '\017'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                androidx.compose.material.b.h(callback, false, null, IconCompanion.secondButtonContent, composer, 805306368, 510);
            else
                composer.skipToGroupEnd();
            break;

        case 16: // '\020'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                // Pairs with kind 17, taking both title and icon from ContentSingletons.
                SurfaceComposable.appBar(ContentSingletons.title, null, IconCompanion.rememberLambda(-2054347238, new ComposeContentLambda2(callback, 17, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 17: // '\021'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, ContentSingletons.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        case 18: // '\022'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                // Pairs with kind 20, skipping 19, which is a separate material-button branch.
                SurfaceComposable.appBar(ListContent.title, null, IconCompanion.rememberLambda(-1452588527, new ComposeContentLambda2(callback, 20, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 19: // '\023'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                androidx.compose.material.b.e(callback, null, null, 0L, 0L, null, ListContent.buttonContent, composer, 12582912);
            else
                composer.skipToGroupEnd();
            break;

        case 20: // '\024'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, ListContent.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        case 21: // '\025'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                SurfaceComposable.appBar(ModifierChain.title, null, IconCompanion.rememberLambda(-1119276031, new ComposeContentLambda2(callback, 22, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 22: // '\026'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, ModifierChain.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        case 23: // '\027'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, CoroutineExceptionHandlers.icon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        case 24: // '\030'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                // The only app bar that takes secondaryBackground instead of primaryBackground;
                // its icon is kind 25.
                SurfaceComposable.appBar(ComposeNodeKind.thirdTitle, null, IconCompanion.rememberLambda(519700215, new ComposeContentLambda2(callback, 25, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).secondaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 25: // '\031'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, ComposeNodeKind.thirdIcon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;

        case 26: // '\032'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
            {
                // Nested content uses kind 28, which has no case and so reaches default, emitting
                // the ContentSingletons.secondIcon button.
                SurfaceComposable.appBar(ContentSingletons.secondTitle, null, IconCompanion.rememberLambda(1980014539, new ComposeContentLambda2(callback, 28, (byte)0), composer), null, ((ThemeColors)composer.consume(ColorSchemeLocal.local)).primaryBackground(), 0L, 0.0F, composer, 1573254, 42);
            } else
            {
                composer.skipToGroupEnd();
            }
            break;

        case 27: // '\033'
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                androidx.compose.material.b.h(callback, false, null, ContentSingletons.buttonContent, composer, 805306368, 510);
            else
                composer.skipToGroupEnd();
            break;

        // Catches kind 28 from the kind 26 app bar and any other unlisted kind.
        default:
            if(composer.shouldExecute(forceBit, unchanged ^ true))
                IconButtons.iconButton(callback, null, false, ContentSingletons.secondIcon, composer, 24576, 14);
            else
                composer.skipToGroupEnd();
            break;
        }
        // Unit is returned whether the branch emitted content or skipped.
        return unit;
    }

    /**
     * The marker byte is never read; this constructor stores kind as given, which is how nested
     * content reaches every branch other than 9.
     */
    public ComposeContentLambda2(ActionCallback callback, int kind, byte marker)
    {
        this.kind = kind;
        content = callback;
    }
}
