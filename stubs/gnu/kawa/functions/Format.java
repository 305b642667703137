package gnu.kawa.functions;

/**
 * Stand-in for Kawa 1.x's gnu.kawa.functions.Format: formatToString fills each ~A of the format,
 * the first element, with the next element as displayed.
 */
public class Format {
    public static String formatToString(int start, Object... args) {
        String[] pieces = args[start].toString().split("~A", -1);
        StringBuilder out = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            out.append(args[start + i]).append(pieces[i]);
        }
        return out.toString();
    }
}
