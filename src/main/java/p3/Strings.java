package p3;

public class Strings {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }
}
