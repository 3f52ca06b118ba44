// Stands in for an unknown library class that only app.review.ReviewFlowTask names (a holder of seven values
// that the shrinker merged into it); no registry here serves it under any name that the code gives.
package n3;

public final class b_2<T> {
    public float a;
    public float b;
    public Object c;
    public Object d;
    public float e;
    public float f;
    public float g;
}
