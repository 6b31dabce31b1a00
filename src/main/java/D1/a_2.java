package D1;

/** Activity component. */
public interface a_2 {
}
