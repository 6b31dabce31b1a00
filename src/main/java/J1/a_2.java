package J1;

/** Marks a generated component. */
public interface a_2 {
}
