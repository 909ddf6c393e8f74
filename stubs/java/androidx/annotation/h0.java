// Stand-in for androidx.annotation's non-null mark under its shortened name.
package androidx.annotation;

public @interface h0 {
}
