package com.talvefen.standard.template;

import com.talvefen.yazhi.airpurifying.R;

/**
 * Styleable attribute arrays read by the app's custom views.
 */
public final class StyleableResources {

    private StyleableResources() {
    }

    public static final class UserItemViewStyleable {
        /** Indices: 0 label, 1 logo, 2 mode, 3 text colour. */
        public static final int[] userItemViewAttrs = R.styleable.UserItemView;

        private UserItemViewStyleable() {
        }
    }
}
