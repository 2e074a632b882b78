// Stand-in for a string helper of the libraries (stubs/): concatenation.
package b3;

public class Strings {
    public static String concat(String s, int i) {
        return s + i;
    }
}
