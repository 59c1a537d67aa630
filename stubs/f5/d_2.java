// Stand-in for the video library's load control (only passed on).
package f5;

public class d_2 {
}
