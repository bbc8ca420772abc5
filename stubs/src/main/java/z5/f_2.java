// Stand-in: the media3 session callback handed to a completion (DispatchRunnable variant 3).
package z5;

public interface f_2 {
}
