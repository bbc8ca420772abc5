package app.widget;

/** The quick-picks layouts a widget height selects (RenderFunction case 3). */
public enum PickLayout {
    STRIP,
    ONE_ROW,
    TWO_ROWS
}
