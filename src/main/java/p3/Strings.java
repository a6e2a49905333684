package p3;

/**
 * Joins three strings with +, so a null part shows up as "null".
 */
public class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
