// Stand-in: a media3 session task whose run() gives its result future (DispatchRunnable variant 3).
package z5;

public interface e_2 {
    t7.v_2 run();
}
