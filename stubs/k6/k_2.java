// Stand-in for the video library's bandwidth meter (only passed on).
package k6;

public class k_2 {
}
