/*
 * Classifies fault message strings against fixed tables. isKnownMessage looks for an exact,
 * case-sensitive match in messages, and a null input gives false because equals(null) is false.
 * isDisplayable rejects short coded forms and three listed messages.
 */
package my.company.name.mui2gen.dialog;

public class FaultChecker {
    private static final String codes [] = {"A-1","E-1","E-2","E-3","E-4","E-5"};
    private static final String messages [] = {"Toner Near Empty","J-9","J-7,J-8","A-3","C-9","E-9","n-1","n-2","124311"};

    public static boolean isKnownMessage(String faultMessage) {
        boolean response = false;
        for (String message: messages) {
            if (message.equals(faultMessage)) {
                response = true;
                break;
            }
        }
        return response;
    }

    public static boolean isDisplayable(String faultMessage) {
        // Rejects any 3-character string with '-' in second place (such as "E-1" or "J-9"), any
        // all-digit 6-character string (such as "124311"), any 6-character string starting with
        // "Err", and the entries "Toner Near Empty", "J-9" and "J-7,J-8". So "Paper Jam" returns
        // true, while a null input throws.
        boolean response = ((faultMessage.length() != 3) || (faultMessage.charAt(1) != '-')) &&
            ((faultMessage.length() != 6) || !DialogHelper.isDigits(faultMessage)) &&
            ((faultMessage.length() != 6) || !faultMessage.substring(0,3).equals("Err")) &&
            !faultMessage.equals(messages[0]) && !faultMessage.equals(messages[2]) && !faultMessage.equals(messages[1]);
        return response;
    }
}
