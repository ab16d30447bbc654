/*
 * Keeps the title-optional hint in a public field: the hint setter writes it through
 * setTitleOptional, the getter reads it back, and it is false until set.
 */
package view;

/**
 * AppCompat's action mode, with the title-optional hint kept in a field of its own.
 */
public abstract class ActionMode extends androidx.appcompat.view.ActionMode {
    public boolean titleOptional;

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        setTitleOptional(titleOptional);
    }

    @Override
    public boolean getTitleOptionalHint() {
        return titleOptional;
    }
}
