// Stand-in for the image loader's cache strategies under their shortened name.
package e.e.a.u.i;

public enum c_2 {
    ALL
}
