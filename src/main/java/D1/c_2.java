package D1;

/** Fragment component. */
public interface c_2 {
}
