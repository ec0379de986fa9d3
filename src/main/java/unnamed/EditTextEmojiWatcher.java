/*
 * Text watcher that runs emoji processing on newly typed text in an EditText. While the emoji
 * helper reports load state 0 or 3, it instead registers a lazily created EmojiSpanWatcher for the
 * init callback. processEditText reprocesses the whole text and puts the selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextEmojiWatcher implements TextWatcher {
    public final EditText editText;
    public EmojiSpanWatcher emojiSpanWatcher;
    /**
     * Clearing this turns onTextChanged into a no-op.
     */
    public boolean enabled = true;

    public EditTextEmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Runs only outside the layout editor, when the helper is configured, the text is
        // Spannable and the change did not shrink the text (before <= count).
        if (!editText.isInEditMode() && this.enabled && EmojiCompatHelper.isConfigured() && before <= count && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompatHelper.get().getLoadState();
            if (loadState == 0 || loadState == 3) {
                EmojiCompatHelper emojiCompat = EmojiCompatHelper.get();
                EmojiSpanWatcher emojiSpanWatcher = this.emojiSpanWatcher;
                // One watcher per instance, created on first need and reused for later
                // registrations.
                if (emojiSpanWatcher == null) {
                    emojiSpanWatcher = new EmojiSpanWatcher(editText);
                    this.emojiSpanWatcher = emojiSpanWatcher;
                }
                emojiCompat.registerInitCallback(emojiSpanWatcher);
                return;
            }
            if (loadState != 1) {
                return;
            }
            // Processes only the changed range; for example, start 4 and count 3 covers offsets 4
            // to 7.
            EmojiCompatHelper.get().process(start, count + start, 0, (Spannable) charSequence);
        }
    }

    // Re-processes the whole text once emoji loading has succeeded, keeping the selection.
    public static void processEditText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // Selection offsets are read before processing and set again afterwards, so the same
            // offsets hold once the whole text is reprocessed.
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompatHelper.get().process(0, editable == null ? 0 : editable.length(), 0, editable);
            // Each side is -1 when absent; with one side missing, the other becomes a collapsed
            // cursor, and with both missing nothing is set.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }
}
