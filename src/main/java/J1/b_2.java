package J1;

/** Holds a component: e() returns it. */
public interface b_2 {
    Object e();
}
