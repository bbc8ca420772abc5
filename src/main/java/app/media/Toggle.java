/*
 * Declares an enabled flag that can be read and set.
 */
package app.media;

public interface Toggle {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
