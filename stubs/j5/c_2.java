// Stand-in for the video library's extractors factory (only passed on).
package j5;

public class c_2 {
}
