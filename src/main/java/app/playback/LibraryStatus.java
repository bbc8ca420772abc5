/*
 * Fixed title and message texts for three library states: an empty library, offline, and signed
 * out of Jellyfin.
 */
package app.playback;

/** Title and message pairs for library status notices. */
public enum LibraryStatus {
    EMPTY_LIBRARY(
            "Your library is empty",
            "Open Statocyst on your phone to import music or sign in to Jellyfin"
    ),

    OFFLINE(
            "You're offline",
            "Only downloaded and cached songs will play"
    ),

    SIGNED_OUT(
            "Jellyfin is signed out",
            "Open Statocyst on your phone to sign in again"
    );

    public final String title;
    public final String message;

    /**
     * Each constant passes its title first, then its message.
     */
    LibraryStatus(String str, String str2) {
        this.title = str;
        this.message = str2;
    }
}
