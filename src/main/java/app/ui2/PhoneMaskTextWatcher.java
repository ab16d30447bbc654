/*
 * Reformats a text field's content to the fixed "+7 (###) ###-##-##" mask. Digits are kept only at
 * '#' slots, and the literal mask characters are inserted everywhere else. beforeTextChanged
 * records whether an edit deletes and where it starts. afterTextChanged uses that to decide, when
 * a literal is missing, whether to erase the input before it or to insert the literal again.
 * isFormatting stops the watcher's own edits from re-triggering formatting, and the callback fires
 * only when the result differs from the last one.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import callbacks.TextChangedCallback;

import intrinsics.KotlinIntrinsics;
import kotlin.jvm.functions.Function1;

public final class PhoneMaskTextWatcher implements TextWatcher {

    public final String mask;
    public final Function1 onTextChanged;
    public boolean isFormatting;
    public boolean isDeleting;
    public String lastText;
    public Integer deletePosition;

    public PhoneMaskTextWatcher(final TextChangedCallback function1) {
        super();

        this.mask = "+7 (###) ###-##-##";
        this.onTextChanged = function1;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        KotlinIntrinsics.checkNotNullParameter("editable", editable);
        if (!this.isFormatting) {
            this.isFormatting = true;
            int i = 0;
            String maskText;
            while (true) {
                final int length = editable.length();
                maskText = this.mask;
                // The scan ends at the shorter of the text and the mask, so characters beyond 18
                // are left for the truncation below.
                if (i >= length || i >= maskText.length()) {
                    break;
                }
                if (maskText.charAt(i) == '#') {
                    if (!Character.isDigit(editable.charAt(i))) {
                        // Deleting moves the next character into slot i, so stepping i back makes
                        // the same slot be checked again after the increment.
                        editable.delete(i, i + 1);
                        --i;
                    }
                } else if (editable.charAt(i) != maskText.charAt(i)) {
                    final Integer deletePosition = this.deletePosition;
                    if (deletePosition != null && deletePosition.intValue() == i) {
                        this.deletePosition = null;
                        // a mask character was removed: also drop the neighbouring input before it
                        while (--i >= 0 && i < editable.length() && editable.charAt(i) == maskText.charAt(i)) {
                            editable.delete(i, i + 1);
                        }
                        if (i >= 0 && editable.length() > i) {
                            editable.delete(i, i + 1);
                            // The slot now holds the next character, so it is checked again.
                            --i;
                        }
                    } else {
                        // Typing "9" into an empty field: '+' is inserted at 0, then '7' at 1, ' '
                        // at 2 and '(' at 3, until the 9 reaches slot 4, giving "+7 (9".
                        editable.insert(i, String.valueOf(maskText.charAt(i)));
                    }
                }
                ++i;
            }
            // After a deletion, literals left at the end are stripped so the next backspace
            // removes a digit. For example, "+7 (912) " becomes "+7 (912", and "+7 (" becomes
            // empty.
            if (isDeleting) {
                while (--i >= 0 && i < editable.length() && editable.charAt(i) == maskText.charAt(i)) {
                    editable.delete(i, i + 1);
                }
            }
            if (editable.length() > maskText.length()) {
                editable.delete(maskText.length(), editable.length());
            }
            // Both flags are cleared before the callback, so an edit made from the callback is
            // formatted normally.
            this.isDeleting = false;
            this.isFormatting = false;
            final String s = editable.toString();
            // lastText is null at first, so the first formatted result is always reported.
            if (!KotlinIntrinsics.areEqual(s, lastText)) {
                onTextChanged.invoke(s);
            }
            lastText = s;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        KotlinIntrinsics.checkNotNullParameter("s", charSequence);
        // Skipped during formatting so that the watcher's own deletes and inserts don't overwrite
        // the user's recorded edit.
        if (!this.isFormatting) {
            // Fewer inserted than replaced characters means a deletion. For example, backspacing
            // one character gives a count of 1 and an after of 0, and the start position is
            // stored.
            this.isDeleting = n3 < n2;
            Integer deletePosition;
            if (this.isDeleting) {
                deletePosition = n;
            }
            else {
                deletePosition = null;
            }
            this.deletePosition = deletePosition;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        KotlinIntrinsics.checkNotNullParameter("s", charSequence);
    }
}
