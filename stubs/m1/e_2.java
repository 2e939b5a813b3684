// Stand-in for the ads SDK's ad request, which is not rebuilt: built from its builder, it holds nothing.
package m1;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** The request's builder. */
    public static class a_2 {
    }
}
