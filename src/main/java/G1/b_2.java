package G1;

/** Builds an activity-retained component. */
public interface b_2 {
    D1.b_2 a();
}
