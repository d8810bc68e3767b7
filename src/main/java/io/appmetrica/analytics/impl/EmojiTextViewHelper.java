/*
 * Lets emoji handling on a TextView be toggled through its input filters and its transformation
 * method. The outer helper always installs a ConfigAwareHelper. That helper forwards to an
 * EnabledHelper only when the static field k of androidx.emoji2.text.c is non-null; otherwise it
 * leaves filters and transformations untouched. EnabledHelper keeps an isEnabled flag, and
 * setEnabled rewrites the TextView's transformation and filter array. The emoji filter and emoji
 * transformation are added when enabled and stripped when disabled. NoOpHelper is the shared base
 * type, and its own methods only throw.
 */
package io.appmetrica.analytics.impl;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class EmojiTextViewHelper {
    /**
     * Declared as the base type, so every call lands on the ConfigAwareHelper overrides.
     */
    public final NoOpHelper delegate;

    public EmojiTextViewHelper(@NonNull final TextView textView) {
        this.delegate = new ConfigAwareHelper(textView);
    }

    public static final class EnabledHelper extends NoOpHelper {

        public final TextView textView;

        public final EmojiInputFilter emojiInputFilter;

        public boolean isEnabled;

        public EnabledHelper(final TextView textView) {
            this.textView = textView;
            // Starts enabled, so the first filterInputs call appends this helper's own
            // emojiInputFilter.
            this.isEnabled = true;
            this.emojiInputFilter = new EmojiInputFilter(textView);
        }

        @NonNull
        @Override
        public final InputFilter[] filterInputs(@NonNull final InputFilter[] filters) {
            // Disabled path: every EmojiInputFilter is removed, not only this helper's instance;
            // e.g. filters [A, E1, B, E2] become [A, B].
            if (!isEnabled) {
                // Created only on the first match, so input without emoji filters allocates
                // nothing and the same array is returned.
                SparseArray<EmojiInputFilter> indices = null;

                for (int i = 0; i < filters.length; i++) {
                    final InputFilter filter = filters[i];
                    if (filter instanceof EmojiInputFilter) {
                        if (indices == null) {
                            indices = new SparseArray<EmojiInputFilter>(1);
                        }
                        indices.put(i, (EmojiInputFilter) filter);
                    }
                }

                if (indices != null) {
                    final int originalLength = filters.length;
                    final InputFilter[] temp = new InputFilter[filters.length - indices.size()];
                    int newIndex = 0;
                    for (int originalIndex = 0; originalIndex < originalLength; originalIndex++) {
                        // indexOfKey is negative for indices that were not recorded, so only
                        // non-emoji filters are copied, in their original order.
                        if (indices.indexOfKey(originalIndex) < 0) {
                            temp[newIndex++] = filters[originalIndex];
                        }
                    }
                    return temp;
                }

                return filters;
            } else {
                // Enabled path: the check is by identity for this helper's own filter, so another
                // EmojiInputFilter instance stays in place and this one is still appended.
                boolean expected = false;
                final int length = filters.length;

                for (int i = 0; i < length; i++) {
                    if (filters[i] == emojiInputFilter) {
                        expected = true;
                        break;
                    }
                }

                if (!expected) {
                    // Appends at the end so existing filters keep their order; e.g. [A, B] becomes
                    // [A, B, emojiInputFilter].
                    final InputFilter[] newArray = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newArray, 0, length);
                    newArray[length] = emojiInputFilter;
                    return newArray;
                } else {
                    return filters;
                }
            }
        }

        @Override
        public final boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public final void applyEnabled(boolean enabled) {
            // Acts only when true; passing false leaves the current transformation as it is.
            if (enabled) {
                textView.setTransformationMethod(
                    wrapTransformation(textView.getTransformationMethod())
                );
            }
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // The flag must be set first, because wrapTransformation and filterInputs both read it
            // to decide whether to add or strip emoji support.
            this.isEnabled = enabled;
            textView.setTransformationMethod(
                wrapTransformation(textView.getTransformationMethod())
            );
            textView.setFilters(filterInputs(textView.getFilters()));
        }

        @Override
        public final TransformationMethod wrapTransformation(final TransformationMethod transformationMethod) {
            // When disabled, an EmojiTransformationMethod is unwrapped to its inner method. When
            // enabled, existing emoji wrappers and password transformations are returned
            // unchanged, so wrapping is never doubled and password masking is never wrapped.
            // Anything else, including null, gets wrapped.
            return !isEnabled ?
                (transformationMethod instanceof EmojiTransformationMethod ?
                    ((EmojiTransformationMethod) transformationMethod).wrapped
                    : transformationMethod)
                :
                (transformationMethod instanceof EmojiTransformationMethod
                    || transformationMethod instanceof PasswordTransformationMethod) ? transformationMethod
                    : new EmojiTransformationMethod(transformationMethod);
        }
    }

    /**
     * Base type whose methods each throw NullPointerException; both subclasses override all five
     * of them.
     */
    public static class NoOpHelper {
        @NonNull
        public InputFilter[] filterInputs(@NonNull final InputFilter[] inputFilter) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void applyEnabled(boolean enabled) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public TransformationMethod wrapTransformation(final TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public static final class ConfigAwareHelper extends NoOpHelper {

        public final EnabledHelper helper;

        public ConfigAwareHelper(TextView textView) {
            helper = new EnabledHelper(textView);
        }

        @NonNull
        @Override
        public final InputFilter[] filterInputs(@NonNull InputFilter[] inputFilter) {
            // While k is null the emoji path is skipped and the filters pass through unchanged.
            if (androidx.emoji2.text.c.k == null) {
                return inputFilter;
            } else {
                return helper.filterInputs(inputFilter);
            }
        }

        @Override
        public final boolean isEnabled() {
            // Reads the flag directly, so it reflects setEnabled calls made even while k was null.
            return helper.isEnabled;
        }

        @Override
        public final void applyEnabled(boolean enabled) {
            if (androidx.emoji2.text.c.k == null) {
                return;
            } else {
                helper.applyEnabled(enabled);
            }

        }

        @Override
        public final void setEnabled(boolean enabled) {
            if (androidx.emoji2.text.c.k == null) {
                // While k is null only the flag is stored and the TextView is not touched, so
                // later calls through the helper see the chosen state.
                helper.isEnabled = enabled;
            } else {
                helper.setEnabled(enabled);
            }
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            if (androidx.emoji2.text.c.k == null) {
                return transformationMethod;
            } else {
                return helper.wrapTransformation(transformationMethod);
            }
        }
    }
}
