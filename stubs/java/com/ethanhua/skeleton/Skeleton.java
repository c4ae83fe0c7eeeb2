// Stand-in for the Skeleton library (com.ethanhua.skeleton): binds a placeholder layout to a view;
// show() puts it in the view's place in its parent, hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * shimmer() and color() ignore their arguments, so the placeholder is drawn plainly with no
 * shimmer. show() does nothing while the view has no parent.
 */
public class Skeleton {
    public static Builder bind(View view) {
        return new Builder(view);
    }

    public static class Builder implements SkeletonScreen {
        private final View view;
        private int layout;
        private View placeholder;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder color(int color) {
            return this;
        }

        @Override
        public SkeletonScreen show() {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null || placeholder != null) return this;
            placeholder = LayoutInflater.from(view.getContext()).inflate(layout, parent, false);
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            parent.addView(placeholder, index, view.getLayoutParams());
            return this;
        }

        @Override
        public void hide() {
            if (placeholder == null) return;
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            parent.removeView(placeholder);
            parent.addView(view, index, placeholder.getLayoutParams());
            placeholder = null;
        }
    }
}
