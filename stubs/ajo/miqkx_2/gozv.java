// Stand-in for Retrofit 2's Converter.Factory under the code's name: a thin subtype of the real one.
package ajo.miqkx_2;

public abstract class gozv extends retrofit2.Converter.Factory {
}
