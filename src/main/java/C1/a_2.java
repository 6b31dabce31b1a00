package C1;

/** Lifecycle of an activity-retained component. */
public final class a_2 {
}
