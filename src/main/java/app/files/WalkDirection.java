package app.files;

/* 
Order in which a directory and its contents are visited.
*/
public enum WalkDirection {
    /**
     * createIterator maps by ordinal, so reordering these constants swaps the traversal order.
     */
    TOP_DOWN,
    BOTTOM_UP
}
