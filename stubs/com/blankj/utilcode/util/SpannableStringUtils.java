// Stand-in for com.blankj.utilcode.util.SpannableStringUtils (AndroidUtilCode, older versions),
// written from the app's calls: getBuilder(text).setUnderline().create().
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final CharSequence text;
        private boolean underline;

        private Builder(CharSequence text) {
            this.text = text == null ? "" : text;
        }

        public Builder setUnderline() {
            underline = true;
            return this;
        }

        /** The whole text, underlined if asked. */
        public SpannableStringBuilder create() {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            if (underline) {
                builder.setSpan(new UnderlineSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        }
    }
}
