package D1;

/** Activity-retained component: b() its lifecycle, a() a builder of activity components. */
public interface b_2 {
    C1.a_2 b();

    G1.a_2 a();
}
